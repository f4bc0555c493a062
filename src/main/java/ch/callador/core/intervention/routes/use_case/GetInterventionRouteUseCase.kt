/*
 * Declares the use case for routing to an intervention; its parameters take the destination first,
 * then the start.
 */
package ch.callador.core.intervention.routes.use_case

import android.location.Location
import ch.callador.core.intervention.routes.model.Route

interface GetInterventionRouteUseCase {

    /** The route from [from], where the user is, to [to], the intervention. */
    suspend fun get(to: Location, from: Location): Route
}
