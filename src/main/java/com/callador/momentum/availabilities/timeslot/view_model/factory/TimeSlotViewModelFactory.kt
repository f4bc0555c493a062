/*
 * Lets ViewModelProvider create a TimeSlotViewModel from the locator's use case and a recap
 * generator.
 */
package com.callador.momentum.availabilities.timeslot.view_model.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callador.momentum.availabilities.timeslot.recap.SimpleRecapGenerator
import com.callador.momentum.availabilities.timeslot.view_model.TimeSlotViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class TimeSlotViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The time frame use case comes from the locator without the context, which goes only to
        // SimpleRecapGenerator; modelClass is not consulted, and the cast is unchecked.
        return TimeSlotViewModel(
            ServiceLocatorProduction.getEngagementManagementTimeFrameAlreadyCreatedStructureUseCase(),
            SimpleRecapGenerator(context)
        ) as T
    }
}
