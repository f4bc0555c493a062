/*
 * Carries a user's engagement management state as one active flag.
 */
package ch.callador.api.user.profile.model

data class UserEngagementManagementDto(val active: Boolean)
