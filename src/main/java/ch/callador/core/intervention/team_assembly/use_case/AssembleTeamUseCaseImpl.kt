/*
 * Forwards team assembly to the intervention detail repository and adds the current GPS position.
 * A null resolver list is sent as an empty list, and a null location throws NullPointerException
 * before the repository is reached.
 */
package ch.callador.core.intervention.team_assembly.use_case

import ch.callador.core.globals.services.gps.GpsService
import ch.callador.core.intervention.detail.repository.InterventionDetailRepository

class AssembleTeamUseCaseImpl(
    private val interventionDetailRepository: InterventionDetailRepository,
    private val gpsService: GpsService
) : AssembleTeamUseCase {

    override suspend fun assembleTeam(
        interventionId: Int,
        nextUserStatusId: Int,
        notes: String?,
        toAlertResolversIds: List<Int>?
    ) {
        interventionDetailRepository.assembleTeam(
            interventionId,
            nextUserStatusId,
            notes,
            toAlertResolversIds.orEmpty(),
            gpsService.getLocationAsGpsInfo()!!
        )
    }
}
