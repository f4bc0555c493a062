package ch.callador.core.intervention.attendees.model

import java.time.ZonedDateTime

/**
 * Represents a request for the intervention resources (persons, materials ...)
 */
data class AttendeeInterventionResourceRequest(val id: String, val status: String, val creationDateTime: ZonedDateTime)
