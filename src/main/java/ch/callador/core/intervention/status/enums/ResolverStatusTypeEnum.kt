/*
 * Maps resolver status names to constants that each carry a numeric id and a string value, falling
 * back to UNKNOWN when a name has no match.
 */
package ch.callador.core.intervention.status.enums

import java.io.Serializable

enum class ResolverStatusTypeEnum(val id: Int, val value: String) : Serializable {
    UNKNOWN(-1, ""),
    FIRST(1, "FIRST"),
    NONE(3, "NONE"),
    REFUSED(4, "REFUSED"),
    LAST(5, "LAST"),
    MISSION_CREATED(6, "MISSION_CREATED"),
    FIRST_RESOLVER(7, "FIRST_RESOLVER"),
    ACCEPTED(9, "ACCEPTED"),
    REFUSED_RESOLVER(10, "REFUSED_RESOLVER"),
    IN_CHARGE(11, "IN_CHARGE"),
    /**
     * Ids are unique but not in declaration order (AVAILABLE is 2 yet follows IN_CHARGE at 11), so
     * ordinal and id cannot be swapped.
     */
    AVAILABLE(2, "AVAILABLE"),
    IMMEDIATELY_AVAILABLE(14, "IMMEDIATELY_AVAILABLE"),
    STANDBY(13, "STANDBY"),
    NOT_AVAILABLE(12, "NOT_AVAILABLE"),
    AVAILABLE_RESOLVER(8, "AVAILABLE_RESOLVER"),
    IMMEDIATELY_AVAILABLE_RESOLVER(17, "IMMEDIATELY_AVAILABLE_RESOLVER"),
    STANDBY_RESOLVER(16, "STANDBY_RESOLVER"),
    NOT_AVAILABLE_RESOLVER(15, "NOT_AVAILABLE_RESOLVER"),
    LEFT(18, "LEFT"),
    ONSITE(19, "ONSITE"),
    COMPLETED(20, "COMPLETED");

    companion object {
        fun fromString(value: String) : ResolverStatusTypeEnum {
            return try {
                // valueOf matches constant names exactly and case-sensitively: "ACCEPTED" gives
                // ACCEPTED, while "accepted" throws and ends as UNKNOWN.
                ResolverStatusTypeEnum.valueOf(value)
            } catch (e: Exception) {
                ResolverStatusTypeEnum.UNKNOWN
            }
        }
    }
}
