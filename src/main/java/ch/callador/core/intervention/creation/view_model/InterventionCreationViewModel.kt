/*
 * Keeps the intervention creation screen's state in LiveData: notes, selected resolver ids, an
 * alert-button flag, a blocking-loading flag and one-shot events. Selection methods keep the id
 * list and the button flag in step. alertResolvers sends the notes, the ids and the current GPS
 * location through the use case on an IO coroutine. It then clears loading and emits
 * MISSION_CREATED, or the shared handler reports a failure.
 */
package ch.callador.core.intervention.creation.view_model

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.generic.event.Event
import ch.callador.core.globals.services.gps.GpsService
import ch.callador.core.intervention.creation.enums.InterventionCreationEvents
import ch.callador.core.intervention.creation.factory.InterventionCreationViewModelFactory
import ch.callador.core.intervention.creation.model.InterventionCreationDataDto
import ch.callador.core.intervention.creation.model.ResolverIdDto
import ch.callador.core.intervention.detail.use_case.InterventionDetailUseCase
import ch.callador.core.service_locator.ServiceLocator
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InterventionCreationViewModel(
    private val interventionDetailUseCase: InterventionDetailUseCase,
    private val gpsService: GpsService,
) : ViewModel() {
    /**
     * Keyed with CoroutineExceptionHandler.Key so launched coroutines use it as their handler; it
     * receives this so it can write the internal loading and error fields.
     */
    private val genericErrorHandler = GenericCoroutineExceptionHandler(
        CoroutineExceptionHandler.Key,
        this
    )

    internal val _errorEvent = MutableLiveData<Event<Error>>()
    val errorEvent: LiveData<Event<Error>> = _errorEvent

    private val _viewEvent = MutableLiveData<Event<InterventionCreationEvents>>()
    val viewEvent: LiveData<Event<InterventionCreationEvents>> = _viewEvent

    internal val _isBlockingLoading = MutableLiveData(false)
    val isBlockingLoading: LiveData<Boolean> = _isBlockingLoading

    val notes = MutableLiveData<String>()

    /**
     * This list holds the selection, and _selectedResolvers is posted this same list instance
     * after each change.
     */
    private val _selectedResolversIds = mutableListOf<Int>()
    private val _selectedResolvers = MutableLiveData<List<Int>>()
    /**
     * Maps the list to its size, or to null when it is empty: [3, 7] gives 2, and [] gives null.
     */
    val selectedResolversCount: LiveData<Int?> = Transformations.map(_selectedResolvers) {
        it.takeIf { !it.isNullOrEmpty() }?.count()
    }

    private val _alertResolversButtonEnabled = MutableLiveData<Boolean>()
    val alertResolversButtonEnabled: LiveData<Boolean> = _alertResolversButtonEnabled

    /**
     * Returns the live list, not a copy, so changes made through it post no LiveData update.
     */
    fun getSelectedResolversIds() = _selectedResolversIds

    /**
     * Duplicate ids are ignored, and each new id enables the alert button.
     */
    fun selectResolver(resolverId: Int) {
        if(!_selectedResolversIds.contains(resolverId)) {
            _selectedResolversIds.add(resolverId)
            _selectedResolvers.postValue(_selectedResolversIds)

            _alertResolversButtonEnabled.postValue(true)
        }
    }

    /**
     * Ids that are not selected are ignored; the button is disabled only once the last id is
     * removed, e.g. [4] minus 4 leaves a count of 0.
     */
    fun deselectResolver(resolverId: Int) {
        if(_selectedResolversIds.contains(resolverId)) {
            _selectedResolversIds.remove(resolverId)
            _selectedResolvers.postValue(_selectedResolversIds)

            if(_selectedResolversIds.count() == 0) {
                _alertResolversButtonEnabled.postValue(false)
            }
        }
    }

    fun alertResolvers(interventionId: Int, nextUserStatusId: Int) {
        val dto = InterventionCreationDataDto(notes = notes.value ?: "", resolverIds = _selectedResolversIds.map { ResolverIdDto(it) })

        _isBlockingLoading.postValue(true)

        // If the use case or the location lookup throws, the last two steps are skipped, and
        // genericErrorHandler posts the error and clears loading instead.
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            interventionDetailUseCase.createIntervention(interventionId, nextUserStatusId, dto, gpsService.getLocationAsGpsInfo())
            _isBlockingLoading.postValue(false)
            _viewEvent.postValue(Event(InterventionCreationEvents.MISSION_CREATED))
        }
    }

    companion object {
        /**
         * Stores the instance in the activity's ViewModelStore through the factory; getFrom passes
         * no factory and returns that stored instance.
         */
        fun create(activity: FragmentActivity, serviceLocator: ServiceLocator): InterventionCreationViewModel {
            val factory = InterventionCreationViewModelFactory(
                activity,
                serviceLocator,
            )

            return ViewModelProvider(activity, factory).get(InterventionCreationViewModel::class.java)
        }

        fun getFrom(activity: FragmentActivity): InterventionCreationViewModel {
            return ViewModelProvider(activity).get(InterventionCreationViewModel::class.java)
        }
    }
}
