/*
 * Holds the dashboard's list of enabled widget types for the UI, and is built through a factory so
 * the use case can be passed in.
 */
package com.callador.momentum.dashboard.view_model

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.dashboard.model.DashboardWidgetType
import ch.callador.core.dashboard.use_case.EnabledWidgetsUseCase
import com.callador.momentum.dashboard.view_model.factory.DashboardViewModelFactory

class DashboardViewModel(enabledWidgetsUseCase: EnabledWidgetsUseCase) : ViewModel() {

    companion object {
        fun create(activity: FragmentActivity): DashboardViewModel {
            val factory = DashboardViewModelFactory(activity)
            // Scoped to the activity, so every caller within it gets the same instance.
            return ViewModelProvider(activity, factory).get(DashboardViewModel::class.java)
        }
    }

    /**
     * Emits only when the new list differs by equals, so observers skip repeated identical lists.
     */
    val widgets: LiveData<List<DashboardWidgetType>> =
        Transformations.distinctUntilChanged(enabledWidgetsUseCase.widgets)
}
