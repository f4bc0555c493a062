package ch.callador.core.shared.model

/**
 * Name and host pair built from SharedCustomerDto without its id.
 */
data class SharedCustomerHost (
    val name: String,
    val host: String
)
