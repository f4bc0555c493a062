/*
 * Lists the two intervention statuses, each with the server id and record state it carries.
 */
package ch.callador.core.intervention.status.enums

/**
 * id is the server's intervention status id as text; value is the capitalised record state.
 */
enum class InterventionStatusEnum(val id: String, val value: String) {
    ACTIVE("1", "Active"),
    CLOSED("2", "Closed")
}
