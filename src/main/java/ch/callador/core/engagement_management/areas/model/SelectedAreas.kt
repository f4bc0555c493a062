/*
 * Keeps the selected area ids in a mutable list without duplicates.
 */
package ch.callador.core.engagement_management.areas.model

class SelectedAreas(private var ids: MutableList<Int>) {
    fun isSelected(areaId: Int): Boolean {
        return ids.contains(areaId)
    }

    fun enable(areaId: Int) {
        if (!ids.contains(areaId)) {
            ids.add(areaId)
        }
    }

    fun disable(areaId: Int) {
        // Removes by value, not by index; an absent id changes nothing.
        ids.remove(areaId)
    }

    fun asList(): List<Int> {
        return ids
    }
}
