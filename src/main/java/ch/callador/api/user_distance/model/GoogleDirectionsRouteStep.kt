/*
 * One route step. travelMode is read from the JSON field travel_mode through SerializedName.
 */
package ch.callador.api.user_distance.model

import com.google.gson.annotations.SerializedName

data class GoogleDirectionsRouteStep(
    val distance: GoogleDirectionsDistance,
    val duration: GoogleDirectionsDuration,
    @SerializedName("travel_mode") val travelMode: String
)
