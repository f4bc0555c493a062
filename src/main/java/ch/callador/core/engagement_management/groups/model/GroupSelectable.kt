/*
 * Serializable selectability flag and reason, so it can be stored inside a Serializable Group.
 */
package ch.callador.core.engagement_management.groups.model

import java.io.Serializable

data class GroupSelectable (
    val isSelectable: Boolean,
    val whyIsNotSelectableMessage: String?
) : Serializable
