/*
 * Status payload with a numeric id and optional data of any type.
 */
package ch.callador.api.intervention.model

data class NewUserStatusDto(
    val id: Int,
    val data: Any?
)
