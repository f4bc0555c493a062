/*
 * Turns the repository's false into a plain Exception that names the intervention. A refusal for
 * intervention 42 reads: Alerting resolvers of intervention 42 failed.
 */
package ch.callador.core.intervention.resolvers.use_case

import ch.callador.core.intervention.resolvers.repository.ResolversRepository

class AlertResolversUseCaseImpl(
    private val resolversRepository: ResolversRepository
) : AlertResolversUseCase {

    override suspend fun alert(interventionId: Int, resolverIds: List<Int>) {
        if (!resolversRepository.alertResolvers(interventionId, resolverIds))
            throw Exception("Alerting resolvers of intervention $interventionId failed")
    }
}
