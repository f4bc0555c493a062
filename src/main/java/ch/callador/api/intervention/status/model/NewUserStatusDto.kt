/*
 * User status sent to the API; transport and data may be null.
 */
package ch.callador.api.intervention.status.model

data class NewUserStatusDto(
    val id: Int,
    val transport: NewUserStatusTransportDto?,
    val data: Any?,
)
