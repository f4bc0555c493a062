/*
 * References an area by its integer id inside TimeFrameBody.
 */
package ch.callador.api.timeframe.model

data class TimeFrameBodyArea(
    val id: Int,
)
