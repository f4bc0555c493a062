/*
 * Builds MainToolbarViewModel for ViewModelProvider, taking the authorization and user-profile
 * repositories from the production service locators with the given context.
 */
package com.callador.momentum.legacy.activity.main.toolbar.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.api.ServiceLocatorApiProduction
import ch.callador.lib_storage.ServiceLocatorStorageProduction

import com.callador.momentum.legacy.activity.main.toolbar.view_model.MainToolbarViewModel

import java.lang.ref.WeakReference

@Suppress("UNCHECKED_CAST")
class MainToolbarViewModelFactory(
    private val context: Context,
) : ViewModelProvider.Factory {
    /**
     * Whatever class is requested, a MainToolbarViewModel is returned cast to T, which is why the
     * unchecked-cast warning is suppressed.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        MainToolbarViewModel(
            WeakReference(context),
            ServiceLocatorStorageProduction.getAuthorizationRepository(context),
            ServiceLocatorApiProduction.getUserProfileRepository(context)
        ) as T
}
