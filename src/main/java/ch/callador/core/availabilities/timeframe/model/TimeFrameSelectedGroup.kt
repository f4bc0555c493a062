/*
 * Serializable id-and-name pair for a group, as held by TimeFrameForEditing.
 */
package ch.callador.core.availabilities.timeframe.model

import java.io.Serializable

data class TimeFrameSelectedGroup(
    val id: Int,
    val name: String
):Serializable
