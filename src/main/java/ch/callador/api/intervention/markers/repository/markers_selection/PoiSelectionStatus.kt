/*
 * Tracks at most one selected POI id: select replaces any earlier id, deselect clears it, and null
 * means none.
 */
package ch.callador.api.intervention.markers.repository.markers_selection

class PoiSelectionStatus {

    var selectedPoiId: String? = null
        private set

    fun select(id: String) {
        selectedPoiId = id
    }

    fun deselect() {
        selectedPoiId = null
    }

    fun hasPoiSelected(): Boolean {
        return selectedPoiId != null
    }
}
