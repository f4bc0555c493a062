/*
 * Builds a GroupsViewModel for one engagement profile, taking its groups use case (keyed by the
 * profile id) and its areas use case from the production service locator, and passing the
 * profile's showAreas flag. When a parent group was given, it is set on the new view model before
 * the view model is returned.
 */
package com.callador.momentum.engagement_management.groups.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.engagement_management.groups.model.Group
import ch.callador.core.engagement_management.list.model.EngagementProfile

import com.callador.momentum.engagement_management.groups.view_model.GroupsViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class GroupsViewModelFactory(private val context: Context,
                             private val engagementProfile: EngagementProfile,
                             private val parentGroup: Group?)
    : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        GroupsViewModel(ServiceLocatorProduction.getGroupsUseCase(context, engagementProfile.id),
            ServiceLocatorProduction.getEngagementManagementAreasInGroupsUseCase(context),
            engagementProfile.showAreas
        ).apply {
            this@GroupsViewModelFactory.parentGroup?.let {
                this.setParentGroup(it)
            }
            // The cast is unchecked, so whatever modelClass is asked for, a GroupsViewModel comes
            // back; callers must request only that class.
            return this as T
        }

    }
}
