/*
 * Holds selected group ids; enable adds an id only if it is missing, and asList returns that same
 * list.
 */
package ch.callador.core.availabilities.groups.model

class SelectedGroups(
    private var ids: MutableList<Int>
) {
    fun isSelected(groupId: Int) = ids.contains(groupId)
    fun enable(groupId: Int) { if (!ids.contains(groupId)) ids.add(groupId) }
    fun disable(groupId: Int) { ids.remove(groupId) }
    fun asList(): List<Int> { return ids }
}
