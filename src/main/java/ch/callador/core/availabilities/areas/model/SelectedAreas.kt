/*
 * Tracks selected area ids in a mutable list.
 */
package ch.callador.core.availabilities.areas.model

class SelectedAreas(
    private var ids: MutableList<Int>
) {
    fun isSelected(areaId: Int): Boolean {
        return ids.contains(areaId)
    }

    fun enable(areaId: Int) {
        // Skipping present ids keeps enable from adding repeats.
        if (!ids.contains(areaId)) {
            ids.add(areaId)
        }
    }

    fun disable(areaId: Int) {
        ids.remove(areaId)
    }

    fun asList(): List<Int> {
        // Returns the backing list itself, so later changes show through.
        return this.ids
    }
}
