/*
 * Treats an intervention as active when its capitalized recordState equals
 * InterventionStatusEnum.ACTIVE.value; Java callers see InterventionKt.
 */
@file:JvmName("InterventionKt")

package ch.callador.core.intervention.list.model

import ch.callador.core.generic.extensions.capitalized
import ch.callador.core.intervention.status.enums.InterventionStatusEnum

fun Intervention.isActive() =
    recordState?.capitalized() == InterventionStatusEnum.ACTIVE.value
