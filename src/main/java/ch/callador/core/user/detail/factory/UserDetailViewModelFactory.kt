/*
 * Builds every requested ViewModel as a UserDetailViewModel. It is wired to the repository that
 * the service locator returns for the stored context, whatever modelClass is asked for.
 */
package ch.callador.core.user.detail.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.service_locator.ServiceLocator
import ch.callador.core.user.detail.UserDetailViewModel

class UserDetailViewModelFactory(
    private val context: Context,
    private val serviceLocator: ServiceLocator
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return UserDetailViewModel(
            serviceLocator.getUserDetailRepository(
                context
            )
        ) as T
    }
}
