/*
 * Core form of extra intervention detail: a key and an optional value.
 */
package ch.callador.core.intervention.detail.model

data class InterventionAdditionalInfo(
    val key: String,
    val value: String?
)
