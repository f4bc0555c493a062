/*
 * Core form of an intervention contact; every field is optional.
 */
package ch.callador.core.intervention.detail.model

data class InterventionContact(
    val name: String?,
    val address: String?,
    val phone: String?
)
