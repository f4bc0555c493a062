/*
 * Derives the obstacles-message flag from the user's type. It re-emits whenever the repository's
 * user-type LiveData changes.
 */
package ch.callador.core.intervention.attendees.use_case.obstacles_message

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import ch.callador.core.user.profile.enums.UserType
import ch.callador.core.user.profile.repository.UserProfileRepository

class ShowObstaclesMessageInMapUseCaseImpl(
    private val userProfileRepository: UserProfileRepository
) :
    ShowObstaclesMessageInMapUseCase {
    override fun showMessage(): LiveData<Boolean> {
        // The mapping runs only while the result is observed. Any type other than HELICOPTER, null
        // included, gives false.
        return Transformations.map(userProfileRepository.userTypeLiveData()) { userType ->
            userType == UserType.HELICOPTER
        }
    }

}
