package ch.callador.core.shared.model

/**
 * Shared customer record with id; the converter drops the id.
 */
data class SharedCustomerDto (
    val id: String,
    val name: String,
    val host: String
)
