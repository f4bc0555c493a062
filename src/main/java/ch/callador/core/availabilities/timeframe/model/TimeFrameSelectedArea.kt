/*
 * Serializable id-and-name pair for an area, as held by TimeFrameForEditing.
 */
package ch.callador.core.availabilities.timeframe.model

import java.io.Serializable

data class TimeFrameSelectedArea(
    val id: Int,
    val name: String
):Serializable
