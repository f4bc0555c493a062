/*
 * Lists the events the re-alert screen can send to its view.
 */
package com.callador.momentum.intervention.attendees.realert.events

enum class RealertEvents {
    REALERT_SUCCEEDED;
}
