/*
 * Builds an AreasViewModel for a ViewModelProvider, injecting an areas use case from
 * ServiceLocatorProduction chosen by the view type. Both modes need engagementProfileUuid, group
 * mode also needs parentGroup, and parentArea and parentGroup pass through to the view model.
 */
package com.callador.momentum.engagement_management.areas.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.engagement_management.areas.model.Area
import ch.callador.core.engagement_management.areas.use_case.AreasUseCaseImpl
import ch.callador.core.engagement_management.groups.model.Group

import com.callador.momentum.engagement_management.areas.enums.AreasViewType
import com.callador.momentum.engagement_management.areas.view_model.AreasViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class AreasViewModelFactory(
    private val context: Context,
    private val areasViewType: AreasViewType,
    private val engagementProfileUuid: String? = null,
    private val parentArea: Area? = null,
    private val parentGroup: Group? = null
) : ViewModelProvider.Factory {

    /**
     * modelClass is never consulted, so every request yields an AreasViewModel cast to the
     * requested type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // As an expression, this when must cover every AreasViewType value, so a new value needs
        // its own branch.
        val areasUseCase: AreasUseCaseImpl = when (areasViewType) {
            AreasViewType.AREAS -> ServiceLocatorProduction.getAreasUseCase(
                context = context,
                engagementProfileUuid = engagementProfileUuid!!
            )
            // A null parentGroup or engagementProfileUuid throws NullPointerException here, before
            // any view model exists.
            AreasViewType.AREAS_IN_GROUPS -> ServiceLocatorProduction.getGroupAreasUseCase(
                context = context,
                engagementProfileUuid = engagementProfileUuid!!,
                groupId = parentGroup!!.id
            )
        }
        return AreasViewModel(
            areasUseCase = areasUseCase,
            parentArea = parentArea,
            parentGroup = parentGroup
        ) as T
    }
}
