/*
 * Holds at most one selected POI id, as a readable property and as a StateFlow. Selecting a new id
 * replaces the previous one, and deselect sets both back to null.
 */
package ch.callador.core.intervention.markers.service.selection

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PoiSelectionStatus {
    var selectedPoiId: String? = null
        private set

    private val _selectedPoiIdFlow = MutableStateFlow<String?>(null)
    val selectedPoiIdFlow: StateFlow<String?> = _selectedPoiIdFlow

    fun select(id: String) {
        selectedPoiId = id
        _selectedPoiIdFlow.value = id
    }

    fun deselect() {
        selectedPoiId = null
        _selectedPoiIdFlow.value = null
    }

    fun hasPoiSelected() = selectedPoiId != null
}
