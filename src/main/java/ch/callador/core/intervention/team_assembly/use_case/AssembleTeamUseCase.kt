/*
 * Contract for assembling an intervention's team with a next user status, optional notes and
 * optional resolvers to alert.
 */
package ch.callador.core.intervention.team_assembly.use_case

interface AssembleTeamUseCase {
    suspend fun assembleTeam(
        interventionId: Int,
        nextUserStatusId: Int,
        notes: String?,
        toAlertResolversIds: List<Int>?
    )
}
