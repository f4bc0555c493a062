/*
 * Declares the source of the intervention statuses the app offers.
 */
package ch.callador.core.intervention.status.repository

import ch.callador.core.intervention.status.enums.InterventionStatusEnum

interface InterventionStatusRepository {

    fun getInterventionStatus(): List<InterventionStatusEnum>
}
