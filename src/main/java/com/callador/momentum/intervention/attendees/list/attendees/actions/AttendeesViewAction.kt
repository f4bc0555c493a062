/*
 * Maps action codes 1 to 3 onto named view actions; fromInt throws when no code matches.
 */
package com.callador.momentum.intervention.attendees.list.attendees.actions

enum class AttendeesViewAction(
    val value: Int
) {
    INFO(1),
    REALERT(2),
    ALERT(3);

    companion object {
        fun fromInt(value: Int) = values().first { it.value == value }
    }
}
