/*
 * References a group by integer id; TimeFrameBody allows it to be null.
 */
package ch.callador.api.timeframe.model

data class TimeFrameBodyGroup(
    val id: Int,
)
