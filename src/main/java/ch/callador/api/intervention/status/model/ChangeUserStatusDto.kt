/*
 * Wrapper body that nests the new user status under current.
 */
package ch.callador.api.intervention.status.model

data class ChangeUserStatusDto(
    val current: NewUserStatusDto,
)
