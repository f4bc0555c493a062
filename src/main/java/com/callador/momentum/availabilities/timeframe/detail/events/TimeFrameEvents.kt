/*
 * Lists two time frame events, saved and deleted, and neither carries any data.
 */
package com.callador.momentum.availabilities.timeframe.detail.events

enum class TimeFrameEvents {
  TIME_FRAME_SAVED,
  TIME_FRAME_DELETED,
}
