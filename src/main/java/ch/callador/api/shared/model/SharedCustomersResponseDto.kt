/*
 * Response body wrapping the customer list that ApiSharedCustomersRepository.get reads and
 * converts.
 */
package ch.callador.api.shared.model

data class SharedCustomersResponseDto(
    val customers: List<SharedCustomerResponseDto>
)
