/*
 * Body that names a user's new status by its name string.
 */
package ch.callador.api.intervention.status.model

data class NewUserStatusTransportDto(val name: String)
