/*
 * Event value marking that a mission was created; it carries no data.
 */
package com.callador.momentum.intervention.creation.groups.view_event

enum class InterventionCreationEvent {
    MISSION_CREATED
}
