/*
 * Supplies a fixed transport list built locally, one entry per TransportType in the order CAR,
 * BIKE, FOOT, with a new list built on each call.
 */
package ch.callador.core.intervention.transports.use_case

import ch.callador.core.intervention.transports.enums.TransportType
import ch.callador.core.intervention.transports.model.Transport

class TransportsFetchUseCaseImpl : TransportsFetchUseCase {

    override fun getTransports(): List<Transport> {
        return listOf(
            Transport(TransportType.CAR),
            Transport(TransportType.BIKE),
            Transport(TransportType.FOOT)
        )
    }
}
