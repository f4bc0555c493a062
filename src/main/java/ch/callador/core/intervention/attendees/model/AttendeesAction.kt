/*
 * Actions that can be applied to attendees, each carrying its wire name.
 */
package ch.callador.core.intervention.attendees.model

/**
 * value is the action name sent to the attendees actions endpoint.
 */
enum class AttendeesAction(val value: String) {
    REALERT("realert")
}
