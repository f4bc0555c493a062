/*
 * One customer entry of the customers response; id, name and host are non-null strings.
 */
package ch.callador.api.shared.model

data class SharedCustomerResponseDto(
    val id: String,
    val name: String,
    val host: String
)
