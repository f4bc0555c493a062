/*
 * Maps resolver status types to icon drawables, giving the plain and resolver variants of a status
 * the same icon.
 */
package com.callador.momentum.intervention.user_status.extensions

import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

import com.callador.momentum.R

/** Returns the resource id of the icon to display for the status type */
fun ResolverStatusTypeEnum.iconResourceId(): Int? = when (this) {
    // Available and immediately available both show the waiting icon.
    ResolverStatusTypeEnum.AVAILABLE, ResolverStatusTypeEnum.AVAILABLE_RESOLVER,
    ResolverStatusTypeEnum.IMMEDIATELY_AVAILABLE, ResolverStatusTypeEnum.IMMEDIATELY_AVAILABLE_RESOLVER -> R.drawable.ic_status_waiting

    ResolverStatusTypeEnum.REFUSED, ResolverStatusTypeEnum.REFUSED_RESOLVER -> R.drawable.ic_status_refused

    ResolverStatusTypeEnum.MISSION_CREATED, ResolverStatusTypeEnum.ACCEPTED -> R.drawable.ic_status_team_assembled

    // IN_CHARGE alone has its own icon; any type not listed falls to else and yields null.
    ResolverStatusTypeEnum.IN_CHARGE -> R.drawable.ic_elup_in_charge

    else -> null
}
