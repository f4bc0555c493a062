/*
 * Feeds the use case's attendee state through a mediator and derives every screen value from it
 * with Transformations.map. The showLoading flag is shared between the fetch methods and the
 * mediator: each fetch sets it first, and the mediator and isLoading read it when states arrive.
 * User actions go to the use case. Status changes run on an IO coroutine and then trigger a fetch
 * with the loading indicator.
 */
package ch.callador.core.intervention.attendees.view_model

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.attendees.converter.toAttendeesActionsDisplayModel
import ch.callador.core.intervention.attendees.converter.toInterventionAttendeeDisplayModel
import ch.callador.core.intervention.attendees.converter.toInterventionAttendeesDisplayModel
import ch.callador.core.intervention.attendees.display_model.AttendeesActionDisplayModel
import ch.callador.core.intervention.attendees.display_model.InterventionAttendeeDisplayModel
import ch.callador.core.intervention.attendees.factory.InterventionAttendeesViewModelFactory
import ch.callador.core.intervention.attendees.model.InterventionAttendeeWithStates
import ch.callador.core.intervention.attendees.use_case.InterventionAttendeesUseCase
import ch.callador.core.service_locator.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InterventionAttendeesViewModel(
    private val interventionAttendeesUseCase: InterventionAttendeesUseCase,
): ViewModel() {
    companion object {
        /**
         * The provider is scoped to the given activity, so calls with the same activity get the
         * same instance; the factory builds it from the service locator.
         */
        fun create(activity: FragmentActivity, serviceLocator: ServiceLocator): InterventionAttendeesViewModel {
            return ViewModelProvider(activity, InterventionAttendeesViewModelFactory(activity, serviceLocator))
                .get(InterventionAttendeesViewModel::class.java)
        }
    }

    /**
     * Holds the mode of the latest fetch request, not of the fetch that produced a given state,
     * because states are checked against it only when they arrive.
     */
    private var showLoading: Boolean = false

    private val _attendees = MediatorLiveData<StateData<List<InterventionAttendeeWithStates>>>()

    private val _showInterventionDetail = MutableLiveData(false)
    val showInterventionDetail: LiveData<Boolean> = _showInterventionDetail

    init {
        // When fetching without the loading indicator, only successful results are forwarded
        _attendees.addSource(interventionAttendeesUseCase.attendeesStateLiveData()) {
            // The check reduces to showLoading or SUCCESS. In silent mode, LOADING and ERROR
            // states are dropped, so the screen keeps the last list it was given.
            if (showLoading || !showLoading && it.status == StateData.StateDataStatus.SUCCESS)
                _attendees.postValue(it)
        }
    }

    val attendees: LiveData<List<InterventionAttendeeDisplayModel>> = Transformations.map(_attendees) {
        // A null state, as posted by destroy, or null data both map to an empty list.
        it?.data?.toInterventionAttendeesDisplayModel() ?: listOf()
    }

    val attendeesActions: LiveData<List<AttendeesActionDisplayModel>> = Transformations.map(_attendees) {
        it?.data?.getAllUniqueNextStatusForCheckedAttendees() ?: listOf()
    }

    val selectedAttendee: LiveData<InterventionAttendeeDisplayModel?> = Transformations.map(_attendees) {
        // Yields null when no attendee has the selected flag; onAttendeePressed and
        // deselectAttendee rely on that null to pick their branch.
        it?.data?.firstOrNull { attendeeWithStates ->
            attendeeWithStates.selected
        }?.toInterventionAttendeeDisplayModel()
    }

    val selectedAttendeesActions: LiveData<List<AttendeesActionDisplayModel>> = Transformations.map(_attendees) {
        it?.data?.getAllUniqueNextStatusForSelectedAttendees() ?: listOf()
    }

    val selectAllStatus: LiveData<Boolean> = Transformations.map(_attendees) {
        val data = it?.data
        // True only when every attendee is checked. An empty list gives true because 0 == 0, and
        // null data gives false. For example, 3 checked out of 4 gives false.
        data != null && data.count { attendeeWithStates ->
            attendeeWithStates.checked
        } == data.size
    }

    val isLoading: LiveData<Boolean> = Transformations.map(_attendees) {
        // The indicator shows only for LOADING states that arrive while showLoading is true.
        it?.status == StateData.StateDataStatus.LOADING && showLoading
    }
    val emptyMessageResourceName: LiveData<String> = MutableLiveData("no_data_found")
    val emptyMessageVisibility: LiveData<Boolean> = Transformations.map(_attendees) {
        // Shown only after a successful fetch with null or empty data, so it stays hidden while
        // loading or on error.
        it?.status == StateData.StateDataStatus.SUCCESS && it.data.isNullOrEmpty()
    }

    val errorMessageResourceName: LiveData<String> = MutableLiveData("generic_error")
    val errorMessageVisibility: LiveData<Boolean> = Transformations.map(_attendees) {
        it?.status == StateData.StateDataStatus.ERROR
    }

    /**
     * Gathers next statuses from every attendee in the list, with no filter on checked. It drops
     * entries without a type and removes duplicates by equality. For example, next lists [A,B] and
     * [B,C] give [A,B,C], which are then converted using the use case's common next status.
     */
    private fun List<InterventionAttendeeWithStates>.getAllUniqueNextStatusForCheckedAttendees(): List<AttendeesActionDisplayModel> {
        return this.filter {
            it.status?.next != null
        }.mapNotNull { it.status?.next }
            .flatten().filter { it.type != null }
            .distinct()
            .toAttendeesActionsDisplayModel(interventionAttendeesUseCase.commonNextStatusAmongCheckedAttendees)
    }

    /**
     * Same as above, but only attendees with the selected flag contribute.
     */
    private fun List<InterventionAttendeeWithStates>.getAllUniqueNextStatusForSelectedAttendees(): List<AttendeesActionDisplayModel> {
        return this.filter {
            it.selected
        }.filter { it.status?.next != null }
            .mapNotNull { it.status?.next }
            .flatten()
            .filter { it.type != null }
            .distinct()
            .toAttendeesActionsDisplayModel(interventionAttendeesUseCase.commonNextStatusOfSelectedAttendee)
    }

    fun fetchBy(interventionId: Int) {
        // Set before launching so that the LOADING state from this fetch passes the mediator and
        // shows the indicator.
        showLoading = true
        CoroutineScope(Dispatchers.IO).launch {
            interventionAttendeesUseCase.fetchAttendeesBy(interventionId)
        }
    }

    fun fetchWithoutLoadingBy(interventionId: Int) {
        showLoading = false
        CoroutineScope(Dispatchers.IO).launch {
            interventionAttendeesUseCase.fetchAttendeesBy(interventionId)
        }
    }

    fun checkAttendee(id: Int) {
        interventionAttendeesUseCase.checkAttendee(id)
    }

    fun checkAttendees() {
        if (attendees.value != null) {
            // The ids come from the displayed list, so every attendee currently shown gets
            // checked.
            interventionAttendeesUseCase.checkAttendees(attendees.value!!.map { it.id })
        }
    }

    fun uncheckAttendee(id: Int) {
        interventionAttendeesUseCase.uncheckAttendee(id)
    }

    fun uncheckAttendees() {
        interventionAttendeesUseCase.uncheckAttendees()
    }

    fun onCheckedAttendeesActionPressed(interventionId: Int, action: AttendeesActionDisplayModel) {
        // Statuses without a type are skipped; the ids keep the order of action.nextStatus.
        val nextStatusTypeIds = action.nextStatus.filter { it.type != null }
            .map { it.type!!.id }

        CoroutineScope(Dispatchers.IO).launch {
            // The change is made first, while the attendees are still checked. Only afterwards are
            // the checks cleared and the list refetched with the loading indicator.
            interventionAttendeesUseCase.changeStatusToCheckedAttendees(interventionId, nextStatusTypeIds)
            uncheckAttendees()
            fetchBy(interventionId)
        }
    }

    fun onSelectedAttendeeActionPressed(interventionId: Int, action: AttendeesActionDisplayModel) {
        val nextStatusTypeIds = action.nextStatus.filter { it.type != null }
            .map { it.type!!.id }

        CoroutineScope(Dispatchers.IO).launch {
            interventionAttendeesUseCase.changeStatusToSelectedAttendee(interventionId, nextStatusTypeIds)
            // Unlike the checked path, this path does not clear any checks before refetching.
            fetchBy(interventionId)
        }
    }

    fun onMapPressed() {
        deselectIntervention()
        deselectAttendee()
    }

    fun onAttendeePressed(id: Int) {
        deselectIntervention()
        // Acts as a toggle: while any attendee is selected, pressing any attendee, even a
        // different id, only deselects instead of switching.
        if (selectedAttendee.value == null) {
            interventionAttendeesUseCase.selectAttendee(id)
        } else {
            deselectAttendee()
        }
    }

    fun onInterventionPressed() {
        deselectAttendee()
        // The non-null assertion relies on the initial value of false.
        _showInterventionDetail.postValue(!_showInterventionDetail.value!!)
    }

    fun onGreyBackgroundPressed() {
        deselectAttendee()
        deselectIntervention()
    }

    private fun deselectAttendee() {
        if (selectedAttendee.value != null)
            interventionAttendeesUseCase.deselectAttendee()
    }

    private fun deselectIntervention() {
        if (_showInterventionDetail.value!!)
            _showInterventionDetail.postValue(false)
    }

    fun destroy() {
        deselectAttendee()
        deselectIntervention()
        // Posting null makes the derived values reset: attendees and actions become empty,
        // selectAllStatus turns false, and the loading, empty and error flags turn false.
        _attendees.postValue(null)
        showLoading = false
    }
}
