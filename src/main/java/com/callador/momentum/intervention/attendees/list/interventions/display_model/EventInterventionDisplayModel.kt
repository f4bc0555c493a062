package com.callador.momentum.intervention.attendees.list.interventions.display_model

data class EventInterventionDisplayModel(val id: Int, val name: String)
