/*
 * Builds the display name and certificate expiration from the profile repository's LiveData. A
 * MediatorLiveData observes the first-name and last-name sources. Each change is combined with the
 * current value of the other source into one name, or into null when both are blank. The
 * blank-to-null mapping of the expiration lets observers treat a missing value as absent.
 */
package com.callador.momentum.user.profile.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import ch.callador.core.user.profile.repository.UserProfileRepository
import com.callador.momentum.user.profile.view_model.factory.UserProfileViewModelFactory

class UserProfileViewModel(
    userProfileRepository: UserProfileRepository
) : ViewModel() {

    private val _nameMediatorLiveData = MediatorLiveData<String>()
    fun name(): LiveData<String> = _nameMediatorLiveData

    /**
     * A blank or whitespace-only expiration becomes null, so observers never get an empty string.
     */
    val certificateExpiration = userProfileRepository.certificateExpirationLiveData().map {
        if (it.isBlank()) {
            null
        } else {
            it
        }
    }

    init {
        // Each callback reads the other source's current value, which is null until that source
        // has emitted.
        _nameMediatorLiveData.addSource(userProfileRepository.firstNameLiveData()) {
            postValueToNameMediator(it, userProfileRepository.lastNameLiveData().value)
        }
        _nameMediatorLiveData.addSource(userProfileRepository.lastNameLiveData()) {
            postValueToNameMediator(userProfileRepository.firstNameLiveData().value, it)
        }
    }

    /**
     * Examples: ("A", " ") gives "A", (null, "B") gives "B", ("A", "B") gives "A B", and two
     * blanks give null. postValue delivers on the main thread, and several quick posts may
     * collapse into the last one.
     */
    private fun postValueToNameMediator(firstName: String?, lastName: String?) {
        if (firstName.isNullOrBlank() && lastName.isNullOrBlank()) {
            _nameMediatorLiveData.postValue(null)
            return
        }

        val result = (if (firstName.isNullOrBlank())
            ""
        else
            firstName)
            .let {
                if (lastName.isNullOrBlank())
                    it
                else if (it.isBlank())
                    lastName
                else
                    "$it $lastName"
            }

        _nameMediatorLiveData.postValue(result)
    }

    companion object {
        /**
         * requireContext throws if the fragment is not attached, so this must be called only while
         * the fragment is attached.
         */
        fun create(fragment: Fragment): UserProfileViewModel {
            val factory = UserProfileViewModelFactory(
                context = fragment.requireContext()
            )
            return ViewModelProvider(fragment, factory).get(UserProfileViewModel::class.java)
        }
    }
}
