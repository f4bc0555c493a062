/*
 * Names the view events the team assembly flow emits, here only mission creation.
 */
package com.callador.momentum.intervention.team_assembly.view_model.events

enum class TeamAssemblyEvents {
    MISSION_CREATED
}
