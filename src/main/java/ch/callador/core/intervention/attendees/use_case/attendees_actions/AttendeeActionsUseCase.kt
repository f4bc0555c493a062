/*
 * Declares a single operation that returns the resolver statuses offered as common next actions.
 */
package ch.callador.core.intervention.attendees.use_case.attendees_actions

import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

interface AttendeeActionsUseCase {
    fun getCommonActionsByNextStatus(): List<ResolverStatusTypeEnum>
}
