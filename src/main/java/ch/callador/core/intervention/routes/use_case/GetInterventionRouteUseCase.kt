package ch.callador.core.intervention.routes.use_case

import android.location.Location
import ch.callador.core.intervention.routes.model.Route

interface GetInterventionRouteUseCase {

    suspend fun get(from: Location, to: Location): Route
}
