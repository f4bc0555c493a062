/*
 * Contact details of an intervention; any of the fields may be missing.
 */
package ch.callador.api.intervention.detail.model

data class InterventionContactDto(val name: String?, val address: String?, val phone: String?)
