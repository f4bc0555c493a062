/*
 * Turns map-type strings into enum constants with an exact, case-sensitive match.
 */
package ch.callador.core.configuration.enums

enum class MapType(private val type: String) {
    GOOGLE_MAPS("google_maps"), SWISSTOPO("swiss-topo"), UNKNOWN("unknown");

    fun getType() : String {
        return type
    }

    companion object {
        fun from(type: String): MapType {
            // Any unmatched string, such as "swisstopo", returns UNKNOWN.
            return MapType.values().find { it.getType() == type } ?: UNKNOWN
        }
    }
}
