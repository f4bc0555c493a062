/*
 * Group attached to a time frame, with a numeric id and a name.
 */
package ch.callador.core.availabilities.timeframe.model

data class TimeFrameGroup(
    val id: Int,
    val name: String
)
