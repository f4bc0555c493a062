/*
 * Creates a UserProfileViewModel backed by the user profile repository, which
 * ServiceLocatorApiProduction builds from the factory's Context. create ignores modelClass, so
 * request only UserProfileViewModel.
 */
package com.callador.momentum.user.profile.view_model.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.api.ServiceLocatorApiProduction
import com.callador.momentum.user.profile.view_model.UserProfileViewModel

class UserProfileViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return UserProfileViewModel(ServiceLocatorApiProduction.getUserProfileRepository(context)) as T
    }
}
