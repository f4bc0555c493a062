package com.callador.momentum.intervention.attendees.list.attendees.resource_request.display_model

/**
 * Display model representing collapsed [InterventionResourceRequest].
 */
data class InterventionResourceRequestCollapsedDisplayModel(
        val formattedCreationTime: String
)
