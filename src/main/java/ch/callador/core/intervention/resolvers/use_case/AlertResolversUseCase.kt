/*
 * Alerts the given resolvers of an intervention.
 */
package ch.callador.core.intervention.resolvers.use_case

interface AlertResolversUseCase {

    /**
     * Throws when the alert was not accepted.
     */
    suspend fun alert(interventionId: Int, resolverIds: List<Int>)
}
