/*
 * Declares one query that reports whether the user may create interventions.
 */
package ch.callador.core.user.create_intervention

interface UserCanCreateInterventionsUseCase {
    fun userCanCreateIntervention(): Boolean
}
