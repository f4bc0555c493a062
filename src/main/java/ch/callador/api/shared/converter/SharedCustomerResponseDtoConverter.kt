/*
 * Maps API shared customer responses to core customer DTOs.
 */
package ch.callador.api.shared.converter

import ch.callador.api.shared.model.SharedCustomerResponseDto
import ch.callador.core.shared.model.SharedCustomerDto

/**
 * Order and size are kept; an empty list gives an empty list.
 */
fun List<SharedCustomerResponseDto>.toSharedCustomersDto(): List<SharedCustomerDto> {
    return map {
        SharedCustomerDto(
            it.id,
            it.name,
            it.host
        )
    }
}
