/*
 * Exposes a user's display name and certificate expiration as LiveData for a fragment to observe.
 * The name is rebuilt whenever either the first-name or the last-name stream from the repository
 * emits, but the text is taken from the repository's current User snapshot, not from the emitted
 * value. Blank results become null, so observers get one "nothing to show" value. Instances come
 * from create, which goes through a factory so that ViewModelProvider keeps one instance per
 * fragment scope.
 */
package ch.callador.core.user.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.service_locator.ServiceLocator
import ch.callador.core.user.detail.factory.UserDetailViewModelFactory
import ch.callador.core.user.detail.repository.UserDetailRepository

class UserDetailViewModel(private val userDetailRepository: UserDetailRepository) :
    ViewModel() {

    companion object {

        fun create(fragment: Fragment, serviceLocator: ServiceLocator): UserDetailViewModel {
            // requireContext throws if the fragment is not attached yet, so create must be called
            // after attachment.
            val context = fragment.requireContext()

            val factory = UserDetailViewModelFactory(
                context, serviceLocator
            )
            return ViewModelProvider(fragment, factory).get(UserDetailViewModel::class.java)
        }
    }

    /**
     * A single mediator merges both name sources, so observers see one combined value instead of
     * two partial ones.
     */
    private val _nameMediatorLiveData = MediatorLiveData<String?>()

    init {
        // The emitted value is ignored, and both sources run the same rebuild.
        _nameMediatorLiveData.addSource(userDetailRepository.getFirstNameLiveData()) {
            postValueToNameMediator()
        }

        _nameMediatorLiveData.addSource(userDetailRepository.getLastNameLiveData()) {
            postValueToNameMediator()
        }
    }

    fun name(): LiveData<String?> = _nameMediatorLiveData

    /**
     * The value is read again from getUser() on each trigger. A null user, or a user whose first
     * and last names are both blank, posts null.
     */
    private fun postValueToNameMediator() {
        val user = userDetailRepository.getUser()

        if (user == null) {
            _nameMediatorLiveData.postValue(null)
            return
        }


        val firstName = user.firstName
        val lastName = user.lastName

        if (firstName.isBlank() && lastName.isBlank())
            _nameMediatorLiveData.postValue(null)
        else {
            // Examples: first "Ann" and last " " give "Ann"; first "" and last "Lee" give "Lee";
            // first "Ann" and last "Lee" give "Ann Lee".
            val name = when {
                firstName.isBlank() -> ""
                else -> firstName
            }

            val fullName = when {
                lastName.isBlank() -> name
                name.isBlank() -> lastName
                else -> "$name $lastName"
            }

            // postValue hands the value to the main thread, so several quick triggers may reach
            // observers only as the last value.
            _nameMediatorLiveData.postValue(fullName)
        }

    }

    /**
     * The mapping runs only while the result is observed, and it turns empty or blank expiration
     * text into null.
     */
    val certificateExpiration: LiveData<String?> =
        Transformations.map(userDetailRepository.getCertificateExpirationLiveData()) {
            when {
                it.isNullOrBlank() -> null
                else -> it
            }
        }
}
