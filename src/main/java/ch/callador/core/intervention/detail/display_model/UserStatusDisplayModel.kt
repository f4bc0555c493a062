/*
 * Describes one resolver status option with its label, an optional type and whether it is shown.
 */
package ch.callador.core.intervention.detail.display_model

import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

data class UserStatusDisplayModel(
    val id: Int,
    val label: String,
    val type: ResolverStatusTypeEnum?,
    val isVisible: Boolean
)
