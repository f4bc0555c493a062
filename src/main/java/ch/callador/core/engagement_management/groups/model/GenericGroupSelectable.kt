/*
 * Holds whether a group can be selected, plus an optional reason why not.
 */
package ch.callador.core.engagement_management.groups.model

data class GenericGroupSelectable (
    val isSelectable: Boolean,
    val whyIsNotSelectableMessage: String?
)
