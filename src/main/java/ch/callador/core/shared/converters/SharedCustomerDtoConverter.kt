/*
 * Maps shared-customer data between layers: DTOs become SharedCustomerHost values without their
 * id, and hosts become display models. Both mappings copy name and host unchanged and keep list
 * order and size.
 */
package ch.callador.core.shared.converters

import ch.callador.core.shared.display_model.SharedCustomerDisplayModel
import ch.callador.core.shared.model.SharedCustomerDto
import ch.callador.core.shared.model.SharedCustomerHost

fun List<SharedCustomerHost>.toSharedCustomersDisplayModel(): List<SharedCustomerDisplayModel> {
    return map {
        SharedCustomerDisplayModel(
            name = it.name,
            host = it.host
        )
    }
}

fun List<SharedCustomerDto>.toSharedCustomersHosts(): List<SharedCustomerHost> {
    return map {
        SharedCustomerHost(
            name = it.name,
            host = it.host
        )
    }
}
