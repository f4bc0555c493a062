/*
 * Declares a suspending call that switches the user's availability on.
 */
package ch.callador.core.user.availability.use_case

interface UserProfileActivateAvailabilityUseCase {
    suspend fun activateAvailability()
}
