/*
 * Area referenced by a time frame, with a numeric id and a name.
 */
package ch.callador.core.availabilities.timeframe.model

data class TimeFrameArea(
    val id: Int,
    val name: String
)
