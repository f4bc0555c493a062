/*
 * Says whether a group can be selected and, if not, optionally why.
 */
package ch.callador.core.availabilities.groups.model

data class GenericGroupSelectable(
    val isSelectable: Boolean,
    val whyIsNotSelectableMessage: String?
)
