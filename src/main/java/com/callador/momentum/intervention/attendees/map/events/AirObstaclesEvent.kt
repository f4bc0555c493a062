/*
 * Commands that tell the map view to show or hide the air obstacles layer.
 */
package com.callador.momentum.intervention.attendees.map.events

enum class AirObstaclesEvent {
    ENABLE_LAYER,
    DISABLE_LAYER
}
