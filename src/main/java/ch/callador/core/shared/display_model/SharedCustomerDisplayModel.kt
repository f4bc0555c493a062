package ch.callador.core.shared.display_model

/**
 * Customer name and host for display, without any identifier.
 */
data class SharedCustomerDisplayModel(
    val name: String,
    val host: String
)
