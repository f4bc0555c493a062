/*
 * The current status id, optional next status ids and an optional label for the next button.
 */
package ch.callador.api.intervention.detail.model

import ch.callador.api.api.patch.model.Id

data class InterventionUserStatusDto(val current: Id, val next: List<Id>?, val nextButtonLabel: String?)
