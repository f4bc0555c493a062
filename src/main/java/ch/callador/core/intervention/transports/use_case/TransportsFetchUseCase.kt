/*
 * Contract for getting the list of available transports synchronously.
 */
package ch.callador.core.intervention.transports.use_case

import ch.callador.core.intervention.transports.model.Transport

interface TransportsFetchUseCase {
    fun getTransports(): List<Transport>
}
