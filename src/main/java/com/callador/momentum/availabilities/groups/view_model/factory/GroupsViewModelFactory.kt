/*
 * Lets ViewModelProvider create a GroupsViewModel wired from the production service locator.
 */
package com.callador.momentum.availabilities.groups.view_model.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callador.momentum.availabilities.groups.view_model.GroupsViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class GroupsViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    /**
     * Builds a new GroupsViewModel with the groups use case for this context on every call;
     * modelClass is not consulted, and the cast to T is unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GroupsViewModel(ServiceLocatorProduction.getGroupsUseCase(context)) as T
    }
}
