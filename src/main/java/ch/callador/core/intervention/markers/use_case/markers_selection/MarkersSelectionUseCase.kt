package ch.callador.core.intervention.markers.use_case.markers_selection

/**
 * Write side of marker selection; reading the current selection is done through
 * SelectedMarkerUseCase.
 */
interface MarkersSelectionUseCase {

    /**
     * Selects a marker.
     *
     * @param id String of Marker selected
     */
    fun select(id: String)

    /**
     * Deselects a marker.
     */
    fun deselect()

    /**
     * Figure out if there's a selected marker.
     *
     * @return boolean true if there is a selected marker
     */
    fun hasSelected(): Boolean
}
