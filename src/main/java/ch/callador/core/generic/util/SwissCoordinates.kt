/*
 * Converts WGS-84 latitude and longitude in decimal degrees to Swiss LV03 grid values using fixed
 * polynomial formulas, and formats the result as text. Each of the y, x and height functions
 * handles its inputs the same way. It turns both angles into a packed degree-minute-second form,
 * then into total arc seconds, then into two scaled auxiliary values, and evaluates its own
 * polynomial on them. The string helpers round y and x to whole numbers.
 */
package ch.callador.core.generic.util

import java.text.DecimalFormat

class SwissCoordinates {

    companion object {

        fun coordinatesAsStringDescription(latitude: Double, longitude: Double): String {
            // The output has two lines. The first is the LV03 pair as unsplit y, x joined by a
            // comma. The second is the WGS-84 input exactly as given.
            return "LV03: ${wgs84ToLv03AsString(latitude, longitude, ", ")}\nWGS-84: $latitude, $longitude"
        }

        private fun wgs84ToLv03(latitude: Double, longitude: Double, ellHeight: Double): DoubleArray {
            // The array order is y, x, height, and the string helpers read only index 0 and index
            // 1.
            return doubleArrayOf(
                    wgsToChY(latitude, longitude),
                    wgsToChX(latitude, longitude),
                    wgsToChH(latitude, longitude, ellHeight)
            )
        }

        /**
         * The height input is fixed at zero, so the third element holds only the height formula's
         * constant and linear terms.
         */
        fun wgs84ToLv03(latitude: Double, longitude: Double): DoubleArray {
            return wgs84ToLv03(latitude, longitude, 0.0)
        }

        fun wgs84ToLv03AsString(latitude: Double, longitude: Double, ellHeight: Double, divider: String, formatNumbers: Boolean): String {
            val result = wgs84ToLv03(latitude, longitude, ellHeight)
            // The pattern pads to at least six digits and rounds to a whole number, so 600072.37
            // becomes 600072.
            val df = DecimalFormat("000000")
            // Only y and x reach the text. The height element is computed but never formatted.
            val y = df.format(result[0])
            val x = df.format(result[1])
            return if (formatNumbers) {
                // Splitting after the third character gives groups such as "600 072". This relies
                // on the pattern's minimum of six characters.
                val yStart = y.subSequence(0, 3)
                val yEnd = y.substring(3)
                val xStart = x.subSequence(0, 3)
                val xEnd = x.substring(3)
                "$yStart $yEnd$divider$xStart $xEnd"
            } else {
                "$y$divider$x"
            }
        }

        fun wgs84ToLv03AsString(latitude: Double, longitude: Double, divider: String): String {
            return wgs84ToLv03AsString(latitude, longitude, 0.0, divider, false)
        }

        private fun wgsToChY(lat: Double, lng: Double): Double {
            val la = decToSexAngle(lat)
            val lo = decToSexAngle(lng)

            val lat_sec = sexAngleToSeconds(la)
            val lng_sec = sexAngleToSeconds(lo)

            // The arc seconds are shifted by fixed offsets and divided by 10000. This keeps the
            // auxiliary values small for the polynomial terms.
            val y_aux = (lat_sec - 169028.66) / 10000
            val x_aux = (lng_sec - 26782.5) / 10000

            return 600072.37 + 211455.93 * x_aux - 10938.51 * x_aux * y_aux - 0.36 * x_aux * Math.pow(y_aux, 2.0) - 44.54 * Math.pow(x_aux, 3.0)
        }

        /**
         * Packs decimal degrees as degrees plus minutes/100 plus seconds/10000. For example,
         * 7.4375 has 0.4375 × 60 = 26.25, which gives 26 minutes and 15 seconds, so the result is
         * 7.2615.
         */
        private fun decToSexAngle(dec: Double): Double {
            val deg = Math.floor(dec).toInt().toDouble()
            val min = Math.floor((dec - deg) * 60).toInt().toDouble()
            val sec = ((dec - deg) * 60 - min) * 60

            return deg + min / 100 + sec / 10000
        }

        /**
         * Unpacks the packed form into total arc seconds. For example, 7.2615 gives 15 + 26 × 60 +
         * 7 × 3600 = 26775, which equals 7.4375 × 3600. The round trip therefore matches degrees ×
         * 3600 up to rounding.
         */
        private fun sexAngleToSeconds(dms: Double): Double {
            val deg = Math.floor(dms)
            var min = Math.floor((dms - deg) * 100)
            // Packed seconds stay below 60, give or take rounding; a remainder near 100 means the
            // minutes were floored one short.
            if (((dms - deg) * 100 - min) * 100 >= 99.0) min += 1.0
            val sec = ((dms - deg) * 100 - min) * 100

            return sec + min * 60.0 + deg * 3600.0
        }

        /**
         * Recomputes the same auxiliary values as wgsToChY and evaluates the polynomial for the x
         * value.
         */
        private fun wgsToChX(lat: Double, lng: Double): Double {
            val la = decToSexAngle(lat)
            val lo = decToSexAngle(lng)

            val lat_sec = sexAngleToSeconds(la)
            val lng_sec = sexAngleToSeconds(lo)

            val y_aux = (lat_sec - 169028.66) / 10000
            val x_aux = (lng_sec - 26782.5) / 10000

            return 200147.07 + 308807.95 * y_aux + 3745.25 * Math.pow(x_aux, 2.0) + 76.63 * Math.pow(y_aux, 2.0) - 194.56 * Math.pow(x_aux, 2.0) * y_aux + 119.79 * Math.pow(y_aux, 3.0)
        }

        private fun wgsToChH(lat: Double, lng: Double, h: Double): Double {
            val la = decToSexAngle(lat)
            val lo = decToSexAngle(lng)

            val lat_sec = sexAngleToSeconds(la)
            val lng_sec = sexAngleToSeconds(lo)

            val y_aux = (lat_sec - 169028.66) / 10000
            val x_aux = (lng_sec - 26782.5) / 10000

            // Adds a constant and linear auxiliary terms to the given height h. Public callers
            // pass h = 0, so they get only that correction.
            return h - 49.55 + x_aux * 2.73 + y_aux * 6.94
        }

    }
}
