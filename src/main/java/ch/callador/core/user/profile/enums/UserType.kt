/*
 * Classifies a user kind and turns unrecognized text into UNKNOWN instead of throwing.
 */
package ch.callador.core.user.profile.enums

enum class UserType {
    HUMAN, HELICOPTER, UNKNOWN;

    companion object {
        fun fromString(value: String) =
            try {
                valueOf(value)
            } catch(e: Exception) {
                UNKNOWN
            }

    }
}
