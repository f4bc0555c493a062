/*
 * The kinds of page the intervention pager can show.
 */
package com.callador.momentum.intervention.attendees.container_view.tabs

enum class InterventionMapTab {
    MAP, ATTENDEES, POI
}
