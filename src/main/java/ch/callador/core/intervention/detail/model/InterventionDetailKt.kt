@file:JvmName("InterventionDetailKt")

package ch.callador.core.intervention.detail.model

import ch.callador.core.intervention.status.enums.InterventionStatusEnum

/**
 * Returns true if the current status of the given intervention is active.
 */
fun InterventionStatus.isActive() = this.id.toString() == InterventionStatusEnum.ACTIVE.id
