/*
 * Combines the repository's attendee stream with local checked and selected ids into one stream of
 * attendees, each copied with two flags: whether its id is checked and whether it is the selected
 * one. A MediatorLiveData rebuilds that list whenever any of its three sources changes, reading
 * the latest value of the other two. The check, uncheck, select and deselect methods change a
 * private field and then post it to its LiveData, which triggers the rebuild. Status changes read
 * the attendees back from the mediator's current value, pick each attendee's next status by action
 * id, and send the result to the repository.
 */
package ch.callador.core.intervention.attendees.use_case

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState
import ch.callador.core.intervention.attendees.model.AttendeeWithNewStatus
import ch.callador.core.intervention.attendees.model.InterventionAttendee
import ch.callador.core.intervention.attendees.model.InterventionAttendeeWithStates
import ch.callador.core.intervention.attendees.repository.InterventionAttendeesRepository
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

class InterventionAttendeesUseCaseImpl(
    private val interventionAttendeesRepository: InterventionAttendeesRepository
) : InterventionAttendeesUseCase {

    /**
     * Backing values for the LiveData below; getCheckedAttendees and getSelectedAttendees read
     * these fields directly, so they see a change before the posted value is delivered.
     */
    private var _selectedAttendeeId:             Int? = null
    private val _selectedAttendeeIdLiveData      = MutableLiveData<Int?>()
    /**
     * This same list instance is posted every time, so the LiveData holds a reference to this
     * mutable list, not a snapshot.
     */
    private val _checkedAttendeesIds:            MutableList<Int> = mutableListOf()
    private val _checkedAttendeesIdsLiveData     = MutableLiveData<List<Int>>()
    /**
     * Written only by postValueToAttendeesMediator.
     */
    private val _attendeesMediatorStateLiveData  = MediatorLiveData<StateData<List<InterventionAttendeeWithStates>>>()


    init {

        // Each source passes its own new value and reads the other two from their LiveData, so
        // whichever changes last drives a full rebuild.
        _attendeesMediatorStateLiveData.addSource(interventionAttendeesRepository.attendeesStateLiveData()) {
            postValueToAttendeesMediator(
                it,
                _checkedAttendeesIdsLiveData.value,
                _selectedAttendeeIdLiveData.value
            )
        }

        _attendeesMediatorStateLiveData.addSource(_checkedAttendeesIdsLiveData) {
            postValueToAttendeesMediator(
                interventionAttendeesRepository.attendeesStateLiveData().value,
                it,
                _selectedAttendeeIdLiveData.value
            )
        }

        _attendeesMediatorStateLiveData.addSource(_selectedAttendeeIdLiveData) {
            postValueToAttendeesMediator(
                interventionAttendeesRepository.attendeesStateLiveData().value,
                _checkedAttendeesIdsLiveData.value,
                it
            )
        }

        // Until this post is delivered the checked source is null, and
        // postValueToAttendeesMediator emits nothing, so the mediator stays empty even if the
        // repository already has data.
        _checkedAttendeesIdsLiveData.postValue(_checkedAttendeesIds)
        _selectedAttendeeIdLiveData.postValue(_selectedAttendeeId)
    }

    override fun attendeesStateLiveData(): LiveData<StateData<List<InterventionAttendeeWithStates>>> {
        return _attendeesMediatorStateLiveData
    }

    private fun postValueToAttendeesMediator(
        attendeesStateData: StateData<List<InterventionAttendee>>?,
        checkedAttendees: List<Int>?,
        selectedAttendee: Int?) {

        // Requires both repository state and checked ids; a null selection is allowed and means no
        // attendee is selected.
        if (attendeesStateData != null && checkedAttendees != null) {

            when(attendeesStateData.status) {

                // An ERROR state must carry a non-null error.
                StateData.StateDataStatus.ERROR -> postErrorState(
                    _attendeesMediatorStateLiveData,
                    attendeesStateData.error!!
                )

                StateData.StateDataStatus.LOADING -> postLoadingState(_attendeesMediatorStateLiveData)

                else -> {

                    // Any status other than ERROR or LOADING is treated as success and must carry
                    // non-null data.
                    val statusMapped = createAttendeesWithCheckedState(
                        attendeesStateData.data!!,
                        checkedAttendees,
                        selectedAttendee
                    )

                    postSuccessState(
                        _attendeesMediatorStateLiveData,
                        statusMapped
                    )
                }
            }
        }
    }

    private fun createAttendeesWithCheckedState(
        attendees: List<InterventionAttendee>,
        checkedAttendees: List<Int>,
        selectedAttendee: Int?): List<InterventionAttendeeWithStates> {

        // Example: ids 1, 2, 3 with checked [2] and selected 3 give (1: not checked, not
        // selected), (2: checked, not selected), (3: not checked, selected).
        return attendees.map {
            InterventionAttendeeWithStates(
                it.id,
                it.firstName,
                it.lastName,
                it.phone,
                it.status,
                it.groups,
                it.latitude,
                it.longitude,
                checkedAttendees.contains(it.id),
                selectedAttendee != null && selectedAttendee == it.id
            )
        }
    }

    override suspend fun fetchAttendeesBy(interventionId: Int) {
        interventionAttendeesRepository.fetchAttendeesBy(
            interventionId
        )
    }

    override fun selectAttendee(id: Int) {
        _selectedAttendeeId = id
        _selectedAttendeeIdLiveData.postValue(_selectedAttendeeId)
    }

    override fun deselectAttendee() {
        _selectedAttendeeId = null
        _selectedAttendeeIdLiveData.postValue(_selectedAttendeeId)
    }

    override fun checkAttendee(id: Int) {
        // An id that is already checked is ignored and nothing is posted, so no rebuild happens.
        if (!_checkedAttendeesIds.contains(id)) {
            _checkedAttendeesIds.add(id)
            _checkedAttendeesIdsLiveData.postValue(_checkedAttendeesIds)
        }
    }

    /**
     * Replaces the whole checked set instead of adding to it.
     */
    override fun checkAttendees(ids: List<Int>) {
        _checkedAttendeesIds.clear()
        _checkedAttendeesIds.addAll(ids)
        _checkedAttendeesIdsLiveData.postValue(_checkedAttendeesIds)
    }

    override fun uncheckAttendee(id: Int) {
        if (_checkedAttendeesIds.contains(id)) {
            _checkedAttendeesIds.remove(id)
            _checkedAttendeesIdsLiveData.postValue(_checkedAttendeesIds)
        }
    }

    override fun uncheckAttendees() {
        _checkedAttendeesIds.clear()
        _checkedAttendeesIdsLiveData.postValue(_checkedAttendeesIds)
    }

    override suspend fun changeStatusToSelectedAttendee(
        interventionId: Int,
        actionIds: List<Int>): Boolean {

        // Null only when the mediator has no value or no data; with data but no selection the list
        // is empty, and an empty change is still sent to the repository.
        if (getSelectedAttendees() == null)
            return false

        return changeStatusToAttendees(
            getSelectedAttendees()!!,
            actionIds,
            interventionId
        )
    }

    override suspend fun changeStatusToCheckedAttendees(
        interventionId: Int,
        actionIds: List<Int>): Boolean {

        // Same rule as for the selection: with data but nothing checked, an empty list reaches the
        // repository.
        if (getCheckedAttendees() == null)
            return false

        return changeStatusToAttendees(
            getCheckedAttendees()!!,
            actionIds,
            interventionId
        )
    }

    private suspend fun changeStatusToAttendees(
        attendees: List<InterventionAttendeeWithStates>,
        actionIds: List<Int>,
        interventionId: Int
    ): Boolean {

        // Each attendee must have a status and a next list with an entry whose type id is in
        // actionIds; first takes the earliest match and throws when there is none. The id sent is
        // the next status's own id, not its type id.
        val attendeeWithNewStatus = attendees.map { attendee ->
            val status = attendee.status!!.next!!
                .first { actionIds.contains(it.type!!.id) }

            AttendeeWithNewStatus(
                attendee.id.toString(),
                status.id
            )
        }

        return interventionAttendeesRepository.changeAttendeesStatus(
            interventionId,
            attendeeWithNewStatus
        )

    }

    /**
     * Returns an empty list when nothing is checked or no data is loaded.
     */
    override fun getCommonNextStatusAmongCheckedAttendees(): List<ResolverStatusTypeEnum>? {
        return InterventionAttendeesCommonActions.get(getCheckedAttendees())
    }

    override fun getCommonNextStatusOfSelectedAttendee(): List<ResolverStatusTypeEnum>? {
        return InterventionAttendeesCommonActions.get(getSelectedAttendees())
    }

    private fun getCheckedAttendees(): List<InterventionAttendeeWithStates>? {

        // Filters by the private id list rather than each item's checked flag, so a new check
        // counts even before the rebuilt list is posted.
        return _attendeesMediatorStateLiveData.value
            ?.data
            ?.filter { _checkedAttendeesIds.contains(it.id) }

    }

    private fun getSelectedAttendees(): List<InterventionAttendeeWithStates>? {

        // With no selection this filter matches nothing and gives an empty list rather than null.
        return _attendeesMediatorStateLiveData.value
            ?.data
            ?.filter { _selectedAttendeeId != null && _selectedAttendeeId == it.id }

    }
}
