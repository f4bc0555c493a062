package ch.callador.core.intervention.user_distance.model

/**
 * The UserDistance data class representation.
 *
 */
data class UserDistance(val text: String, val value: Int)
