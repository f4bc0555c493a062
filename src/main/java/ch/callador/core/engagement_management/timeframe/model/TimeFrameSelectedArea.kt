package ch.callador.core.engagement_management.timeframe.model

import java.io.Serializable

/**
 * Representing a [TimeFrameSelectedArea].
 */
data class TimeFrameSelectedArea(
  val id: Int
) : Serializable
