/*
 * Returns every InterventionStatusEnum constant in declaration order, ACTIVE then CLOSED, as a new
 * list on each call.
 */
package ch.callador.core.intervention.status.repository

import ch.callador.core.intervention.status.enums.InterventionStatusEnum

class InterventionStatusRepositoryImpl : InterventionStatusRepository {

    override fun getInterventionStatus(): List<InterventionStatusEnum> = InterventionStatusEnum.values().toList()
}
