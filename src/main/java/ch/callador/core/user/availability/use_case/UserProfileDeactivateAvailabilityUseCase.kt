/*
 * Declares a suspending call that switches the user's availability off.
 */
package ch.callador.core.user.availability.use_case

interface UserProfileDeactivateAvailabilityUseCase {
    suspend fun deactivateAvailability()
}
