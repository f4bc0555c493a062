/*
 * Carries one user status for display, with a nullable type, icon and colour; being Serializable,
 * it can be stored in a Bundle.
 */
package com.callador.momentum.intervention.user_status.display_model

import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

import java.io.Serializable

data class UserStatusDisplayModel(
    val id: Int,
    val label: String,
    val type: ResolverStatusTypeEnum?,
    val isVisible: Boolean,
    val iconResourceId: Int?,
    val color: String?,
    val transportRequired: Boolean
) : Serializable
