package ch.callador.core.user.authentication.use_case

import androidx.lifecycle.LiveData

interface IsUserAuthenticatedUseCase {
    /**
     * Snapshot read; observe the LiveData to follow changes.
     */
    val isAuthenticated: Boolean
    val isAuthenticatedLiveData: LiveData<Boolean>
}
