/*
 * Extra intervention detail as a key with an optional value.
 */
package ch.callador.api.intervention.detail.model

data class InterventionAdditionalInfoDto(val key: String, val value: String?)
