package com.callador.momentum.intervention.attendees.list.attendees.resource_request.display_model

/**
 * Display model representing detailed [InterventionResourceRequest].
 */
data class InterventionResourceRequestDetailedDisplayModel(
        val formattedCreationTime: String,
        val status: String
)
