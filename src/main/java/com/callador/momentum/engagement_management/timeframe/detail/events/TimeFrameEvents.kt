/*
 * Lists two time-frame outcomes, saved and deleted, as enum constants.
 */
package com.callador.momentum.engagement_management.timeframe.detail.events

enum class TimeFrameEvents {
    TIME_FRAME_SAVED,
    TIME_FRAME_DELETED
}
