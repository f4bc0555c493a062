/*
 * Holds one resolver status entry: numeric id, label, visibility flag and an optional type.
 */
package ch.callador.core.intervention.detail.model

import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

data class UserStatus(
  val id: Int,
  val label: String,
  val visible: Boolean,
  val type: ResolverStatusTypeEnum?
)
