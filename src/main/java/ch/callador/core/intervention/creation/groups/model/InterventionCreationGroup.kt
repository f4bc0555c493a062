/*
 * Holds one group that can be chosen for a new intervention.
 */
package ch.callador.core.intervention.creation.groups.model

/**
 * Color and icon name may be null; the id and name are always set.
 */
data class InterventionCreationGroup (val id: Int, val name: String, val color: String?, val iconName: String?)
