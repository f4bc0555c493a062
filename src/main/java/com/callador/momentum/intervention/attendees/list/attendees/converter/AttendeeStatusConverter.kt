/*
 * Groups attendee statuses into at most two actions, deny then accept, each holding its matching
 * statuses, a flag from commonNextStatus and a localized label.
 */
package com.callador.momentum.intervention.attendees.list.attendees.converter

import android.content.Context

import ch.callador.core.intervention.attendees.status.model.AttendeesStatus
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

import com.callador.momentum.R
import com.callador.momentum.intervention.attendees.list.attendees.actions.AttendeesActionDisplayModel

fun List<AttendeesStatus>.toAttendeesActionsDisplayModel(context: Context, commonNextStatus: List<ResolverStatusTypeEnum>): List<AttendeesActionDisplayModel> {
    val actions: MutableList<AttendeesActionDisplayModel> = mutableListOf()
    // An action is added only when some status matches, so an input with no matches yields an
    // empty list.
    val denied = filter { it.type == ResolverStatusTypeEnum.REFUSED_RESOLVER }
    if (denied.isNotEmpty()) {
        actions.add(AttendeesActionDisplayModel(denied, commonNextStatus.contains(ResolverStatusTypeEnum.REFUSED_RESOLVER), context.getString(R.string.deny)))
    }

    // MISSION_CREATED and ACCEPTED both count as accepted, and the flag is true if either is in
    // commonNextStatus.
    val accepted = filter { it.type == ResolverStatusTypeEnum.MISSION_CREATED || it.type == ResolverStatusTypeEnum.ACCEPTED }
    if (accepted.isNotEmpty()) {
        actions.add(AttendeesActionDisplayModel(accepted, commonNextStatus.contains(ResolverStatusTypeEnum.MISSION_CREATED) || commonNextStatus.contains(ResolverStatusTypeEnum.ACCEPTED), context.getString(R.string.accept)))
    }


    return actions
}
