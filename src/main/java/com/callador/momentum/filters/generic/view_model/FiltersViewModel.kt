/*
 * Turns one FiltersUseCase's state stream into LiveData for a filters screen. The same stream is
 * mapped three ways: into display-model filter types, a loading flag and an error-visibility flag.
 * The error text is a fixed string, read once from the context. fetch starts loading, and enable
 * and disable pass type and filter ids to the use case. The companion helpers get the instance
 * through a ViewModelProvider scoped to the fragment, using either the interventions factory or
 * the attendees factory.
 */
package com.callador.momentum.filters.generic.view_model

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map

import ch.callador.core.filters.generic.use_case.FiltersUseCase
import ch.callador.core.generic.live_data.StateData

import com.callador.momentum.R
import com.callador.momentum.filters.generic.converter.toFilterTypeDisplayModel
import com.callador.momentum.filters.generic.display_model.FilterDisplayModel
import com.callador.momentum.filters.generic.display_model.FilterTypeDisplayModel
import com.callador.momentum.filters.generic.view_model.factory.AttendeesFiltersViewModelFactory
import com.callador.momentum.filters.generic.view_model.factory.InterventionsFiltersViewModelFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FiltersViewModel(
    context: Context,
    private val filtersUseCase: FiltersUseCase
) : ViewModel() {

    val filterTypes = filtersUseCase.filtersStateLiveData().map {
        // A state with no data, such as while loading or after an error, maps to an empty list, so
        // observers never receive null here.
        it.data?.toFilterTypeDisplayModel() ?: emptyList()
    }

    val isLoading = filtersUseCase.filtersStateLiveData().map {
        it.status == StateData.StateDataStatus.LOADING
    }

    val errorMessageVisibility = filtersUseCase.filtersStateLiveData().map {
        it.status == StateData.StateDataStatus.ERROR
    }

    /**
     * This is not derived from the state, so it stays the same message; only
     * errorMessageVisibility decides whether it shows.
     */
    val errorMessage: LiveData<String> = MutableLiveData(context.getString(R.string.generic_error))

    companion object {

        fun createForInterventions(fragment: Fragment): FiltersViewModel {
            val context = fragment.requireContext()
            // ViewModelProvider returns the instance already stored for this fragment if there is
            // one, so the factory's create runs only on the first request.
            return ViewModelProvider(
                fragment,
                InterventionsFiltersViewModelFactory(context)
            ).get(FiltersViewModel::class.java)
        }

        fun createForAttendees(fragment: Fragment, interventionId: Int): FiltersViewModel {
            val context = fragment.requireContext()
            // Because the instance is reused per fragment, a later call on the same fragment with
            // a different interventionId still returns the first view model.
            return ViewModelProvider(
                fragment,
                AttendeesFiltersViewModelFactory(context, interventionId)
            ).get(FiltersViewModel::class.java)
        }

    }

    fun fetch() {
        // Each call launches on a new IO scope rather than waiting for a result, and the outcome
        // reaches the UI only through the LiveData fields mapped above.
        CoroutineScope(Dispatchers.IO).launch {
            filtersUseCase.fetchAll()
        }
    }

    fun enable(filterType: FilterTypeDisplayModel, filter: FilterDisplayModel) {
        filtersUseCase.enable(filterType.id, filter.id)
    }

    fun disable(filterType: FilterTypeDisplayModel, filter: FilterDisplayModel) {
        filtersUseCase.disable(filterType.id, filter.id)
    }

}
