package com.callador.momentum.intervention.resolvers.selection.groups.converter

import ch.callador.core.generic.tree.TreeNodeState
import ch.callador.core.intervention.attendees.model.AttendeeGroup
import ch.callador.core.intervention.resolvers.model.SelectableResolver

import com.callador.momentum.intervention.resolvers.selection.groups.display_model.AlertableResolversGroupDisplayModel

/**
 * Converts the list of [SelectableResolver] into a sorted and unique list of
 * [AlertableResolversGroupDisplayModel]
 */
internal fun List<SelectableResolver>.toTeamAssemblyGroupsDisplayModel(): List<AlertableResolversGroupDisplayModel> {
    return if (this.isEmpty()) {
        emptyList()
    } else {
        // Do the conversion
        val groupsDisplayModel = mutableListOf<AlertableResolversGroupDisplayModel>()
        // Flat map of groups
        val unfilteredGroups = mutableListOf<AttendeeGroup>().apply {
            // A group shared by several resolvers appears once per resolver here; distinct() below
            // collapses them by AttendeeGroup equality.
            this@toTeamAssemblyGroupsDisplayModel.forEach { addAll(it.areaGroups) }
        }
        // Take unique groups
        val uniqueGroups = unfilteredGroups.distinct()
        // Iterate and construct group display model list
        uniqueGroups.forEach { group ->
            groupsDisplayModel.add(
                AlertableResolversGroupDisplayModel(
                    id = group.id,
                    name = group.name,
                    counter = this.filter { it.areaGroups.contains(group) }.counter(),
                    state = this.filter { it.areaGroups.contains(group) }.groupState()
                )
            )
        }
        // Sorting uses String order, so it is case-sensitive: uppercase names come before
        // lowercase ones.
        if (groupsDisplayModel.size > 1) {
            // Order models with names
            groupsDisplayModel.sortBy { it.name }
        }
        // Move "All" group to the top
        groupsDisplayModel.moveGroupAllAsFirstItem()

        groupsDisplayModel
    }
}

/**
 * Keeps the "All" group as first item. The group "All" has id = -1.
 */
private fun MutableList<AlertableResolversGroupDisplayModel>.moveGroupAllAsFirstItem() {
    // Runs after sorting so "All" is first whatever its name; a list without id -1 stays as
    // sorted.
    find { it.id == -1 }?.let { allAttendees ->
        removeAt(indexOf(allAttendees))
        add(0, allAttendees)
    }
}

/**
 * Create the counter in the bracket for the given group passed in parameter
 */
private fun List<SelectableResolver>.counter() = "(${this.countSelected()}/${this.count()})"

/**
 * Count the amount of [SelectableResolver] which are selected with the given list
 */
private fun List<SelectableResolver>.countSelected() = this.count { it.selected }

/**
 * Establish the state of a group comparing the selected attendee VS the total of the current group
 */
private fun List<SelectableResolver>.groupState(): TreeNodeState {
    val selected = this.countSelected()
    // Example: 3 resolvers in the group with 2 selected gives "(2/3)" from counter() and
    // INDETERMINATE here. Checking 0 first makes an empty list UNSELECTED, though each group here
    // has at least one resolver.
    return when (selected) {
        0 -> TreeNodeState.UNSELECTED
        this.count() -> TreeNodeState.SELECTED
        else -> TreeNodeState.INDETERMINATE
    }
}
