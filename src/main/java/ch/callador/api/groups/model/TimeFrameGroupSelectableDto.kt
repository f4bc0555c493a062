/*
 * Whether a time-frame group can be selected, with an optional reason.
 */
package ch.callador.api.groups.model

data class TimeFrameGroupSelectableDto(
        val value: Boolean,
        val errorMessage: String?
)
