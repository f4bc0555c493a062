package ch.callador.core.engagement_management.timeframe.model

import java.io.Serializable

/**
 * Representing a [TimeFrameSelectedGroup].
 */
data class TimeFrameSelectedGroup(
  val id: Int
) : Serializable
