/*
 * Formats a latitude/longitude pair as display text in both Swiss LV03 and WGS-84 notation, once
 * for the current values and once, through toStringPair, for the old values.
 */
package ch.callador.core.intervention.detail.display_model

import ch.callador.core.generic.data_class.DoublePair
import ch.callador.core.generic.data_class.StringPair
import ch.callador.core.generic.util.SwissCoordinates
import java.io.Serializable

class InterventionDetailCoordinatesDisplayModel(
    val latitude: DoublePair,
    val longitude: DoublePair
) : Serializable {

    override fun toString(): String {
        val latOld = latitude.value
        val lonOld = longitude.value
        // Both coordinates must be non-null; if either is missing, the text is empty.
        return if (latOld != null && lonOld != null)
            getStringCoordinates(latOld, lonOld)
        else
            ""
    }

    /**
     * The first element is the current text from toString, and the second is built from oldValue;
     * each is empty when either coordinate is missing.
     */
    fun toStringPair(): StringPair {
        return StringPair(
            toString(),
            if (latitude.oldValue != null && longitude.oldValue != null)
                getStringCoordinates(latitude.oldValue!!, longitude.oldValue!!)
            else
                ""
        )
    }

    /**
     * Produces two lines, the LV03 conversion joined by a comma and then the raw WGS-84 numbers,
     * e.g. "LV03: …" then "WGS-84: 46.9, 7.4".
     */
    private fun getStringCoordinates(latitude: Double, longitude: Double): String {
        return StringBuilder().apply {
            append("LV03: ")
            append(SwissCoordinates.wgs84ToLv03AsString(latitude, longitude, ", "))
            append("\n")
            append("WGS-84: ")
            append(latitude)
            append(", ")
            append(longitude)
        }.toString()
    }
}
