/*
 * Tracks selected group ids in a mutable list.
 */
package ch.callador.core.engagement_management.groups.model

class SelectedGroups(
    private var ids: MutableList<Int>
) {

    fun isSelected(groupId: Int): Boolean = ids.contains(groupId)

    fun enable(groupId: Int) {
        // Checking first keeps ids free of duplicates, so enabling twice adds one entry.
        if (!ids.contains(groupId)) {
            ids.add(groupId)
        }
    }

    fun disable(groupId: Int) {
        ids.remove(groupId)
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    fun asList() : List<Int> = ids
}
