/*
 * Turns the use case's single state stream into separate LiveData values for a list screen: the
 * items, a loading flag, an empty flag and an error flag. Each value is a map of the same source,
 * so they all change together on each state emission. fetch only triggers the use case on the IO
 * dispatcher, and its outcome reaches the screen through that shared stream. create obtains the
 * instance through a ViewModelProvider scoped to the given fragment.
 */
package com.callador.momentum.emergency_numbers.list.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map

import ch.callador.core.emergency_numbers.model.EmergencyNumber
import ch.callador.core.emergency_numbers.use_case.EmergencyNumbersUseCase
import ch.callador.core.generic.live_data.StateData

import com.callador.momentum.emergency_numbers.list.view_model.factory.EmergencyNumbersViewModelFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmergencyNumbersViewModel(
    private val emergencyNumbersUseCase: EmergencyNumbersUseCase
) : ViewModel() {

    private val _emergencyNumbers: LiveData<StateData<List<EmergencyNumber>>> =
        emergencyNumbersUseCase.emergencyNumbersStateLiveData()
    /**
     * A null payload maps to an empty list, so observers never get null, even while loading or
     * after an error.
     */
    val emergencyNumbers: LiveData<List<EmergencyNumber>> = _emergencyNumbers.map {
        it.data ?: listOf()
    }

    val isLoading: LiveData<Boolean> = _emergencyNumbers.map { stateData ->
        stateData.status == StateData.StateDataStatus.LOADING
    }

    /**
     * True only for SUCCESS with null or empty data, so the empty message stays hidden while
     * loading and on error.
     */
    val emptyMessageVisibility: LiveData<Boolean> = _emergencyNumbers.map { stateData ->
        stateData.status == StateData.StateDataStatus.SUCCESS && stateData.data.isNullOrEmpty()
    }

    val errorMessageVisibility: LiveData<Boolean> = _emergencyNumbers.map {
        it.status == StateData.StateDataStatus.ERROR
    }

    /**
     * Constant resource names that the view resolves; they never change after construction.
     */
    val emptyMessageResourceName: LiveData<String> = MutableLiveData("no_data_found")
    val errorMessageResourceName: LiveData<String> = MutableLiveData("generic_error")


    fun fetch() {
        // Any return value of fetchEmergencyNumbers is ignored; observers see the outcome only
        // through _emergencyNumbers.
        CoroutineScope(Dispatchers.IO).launch {
            emergencyNumbersUseCase.fetchEmergencyNumbers()
        }
    }

    companion object {
        fun create(fragment: Fragment): EmergencyNumbersViewModel {
            val context = fragment.requireContext()
            val factory = EmergencyNumbersViewModelFactory(context)
            // A provider scoped to the fragment returns the existing instance for that fragment if
            // there is one; the factory is used only to build the first one.
            val viewModel: EmergencyNumbersViewModel =
                ViewModelProvider(fragment, factory).get(EmergencyNumbersViewModel::class.java)
            return viewModel
        }
    }
}
