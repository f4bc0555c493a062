/*
 * Backs an areas screen by exposing the use case's area state as LiveData, mapped into list,
 * loading, empty and error flags, and by sending check and uncheck actions to the use case on IO
 * coroutines. A parent area or group set through the setters changes what fetch loads and how the
 * screen looks, so the setters should run before fetch. Each write action raises the blocking
 * loading flag first and clears it when the action ends, or in the error handler if it throws.
 */
package ch.callador.core.areas

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.areas.factory.AreasViewModelFactory
import ch.callador.core.areas.model.Area
import ch.callador.core.areas.use_case.AreasUseCase
import ch.callador.core.generic.event.Event
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.groups.model.Group
import ch.callador.core.service_locator.ServiceLocator
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AreasViewModel(
    private val areasUseCase: AreasUseCase
) : ViewModel() {

    /**
     * Null means the top-level list, and fetch then loads all areas; it is set only by
     * setParentArea.
     */
    private var parentArea: Area? = null
    private var parentGroup: Group? = null

    /**
     * Only the check and uncheck coroutines use this handler. Any exception posts a generic error
     * event and clears the blocking loader so the screen is not left locked.
     */
    private val genericErrorHandler = CoroutineExceptionHandler { _, _ ->
        _errorEvent.postValue(Event(Error("generic_error")))
        _isBlockingLoading.postValue(false)
    }

    //region Error Event
    private val _errorEvent = MutableLiveData<Event<Error>>()
    val errorEvent: LiveData<Event<Error>>
        get() = _errorEvent
    //endregion

    val areaAll = areasUseCase.areaAllLiveData()

    private val _areaAllFlagVisibility = MutableLiveData(true)
    val areaAllFlagVisibility: LiveData<Boolean> get() = _areaAllFlagVisibility

    private val _parentGroupName = MutableLiveData("")
    val parentGroupName: LiveData<String> get() = _parentGroupName

    /**
     * Starts hidden because of the empty default and shows only when the group name has
     * non-whitespace text.
     */
    val parentGroupNameVisibility: LiveData<Boolean> =
        Transformations.map(_parentGroupName) { it.isNotBlank() }

    //region Areas
    private val _areas = areasUseCase.areasStateLiveData()

    /**
     * Null data becomes an empty list, so observers never receive null.
     */
    val areas: LiveData<List<Area>> = Transformations.map(_areas) {
        it.data ?: emptyList()
    }
    //endregion

    //region Loading
    val isLoading =
        Transformations.map(_areas) { it.status == StateData.StateDataStatus.LOADING }

    private val _isBlockingLoading = MutableLiveData(false)
    val isBlockingLoading: LiveData<Boolean>
        get() = _isBlockingLoading

    private val _isSwipeRefreshEnabled = MutableLiveData(true)
    val isSwipeRefreshEnabled: LiveData<Boolean>
        get() = _isSwipeRefreshEnabled
    //endregion

    //region Area List Messages
    val emptyMessageVisibility: LiveData<Boolean> = Transformations.map(_areas) { stateData ->
        stateData.status == StateData.StateDataStatus.SUCCESS && stateData.data.isNullOrEmpty()
    }

    /**
     * Together with the line above: the empty message needs SUCCESS with null or empty data, and
     * the error message needs ERROR, so during LOADING both stay hidden.
     */
    val errorMessageVisibility: LiveData<Boolean> = Transformations.map(_areas) { stateData ->
        stateData.status == StateData.StateDataStatus.ERROR
    }

    /**
     * These are fixed resource names that are never changed after construction.
     */
    val emptyMessageResourceName: LiveData<String> =
        MutableLiveData("no_data_found")

    val errorMessageResourceName: LiveData<String> =
        MutableLiveData("generic_error")
    //endregion

    //region Listeners
    internal fun setParentArea(parentArea: Area) {
        this.parentArea = parentArea
        // Uses value rather than postValue, so this must be called on the main thread. A sub-area
        // list hides the all-areas flag and turns off swipe refresh.
        _areaAllFlagVisibility.value = false
        _isSwipeRefreshEnabled.value = false
    }

    internal fun setParentGroup(parentGroup: Group) {
        this.parentGroup = parentGroup
        // postValue lets this run from any thread, and parentGroupNameVisibility updates from it.
        _parentGroupName.postValue(parentGroup.name)
    }

    fun fetch() {
        // Invalidates the use case's data before fetching all areas
        if (parentArea == null) {
            areasUseCase.invalidate()
        }

        // With a parent set, only that area's children are fetched by id. Otherwise everything is
        // fetched after the invalidate above.
        CoroutineScope(Dispatchers.IO).launch {
            parentArea?.also {
                areasUseCase.fetchBy(it.id)
            } ?: areasUseCase.fetchAll()
        }
    }

    fun onChecked(area: Area) {
        _isBlockingLoading.postValue(true)

        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            // The change goes to the area's leafs, not to the tapped area itself.
            areasUseCase.enableAreas(area.leafs)
            _isBlockingLoading.postValue(false)
        }
    }

    fun onUnchecked(area: Area) {
        _isBlockingLoading.postValue(true)

        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            areasUseCase.disableAreas(area.leafs)
            _isBlockingLoading.postValue(false)
        }
    }

    fun onAllAreasChecked() {
        _isBlockingLoading.postValue(true)

        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            // Sets the single all-areas flag instead of changing each area.
            areasUseCase.checkAreaAllFlag()
            _isBlockingLoading.postValue(false)
        }
    }

    fun onAllAreasUnchecked() {
        _isBlockingLoading.postValue(true)

        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            areasUseCase.unCheckAreaAllFlag()
            _isBlockingLoading.postValue(false)
        }
    }
    //endregion

    companion object {

        /**
         * Returns a [Fragment] specific [ViewModel] instance.
         */
        fun create(
            fragment: Fragment,
            serviceLocator: ServiceLocator,
            engagementProfileUuid: String,
            parentArea: Area?,
            parentGroup: Group?
        ): AreasViewModel {
            // The factory builds the view model with the parent area, group and profile UUID.
            val factory = AreasViewModelFactory(
                fragment.requireContext(),
                serviceLocator,
                engagementProfileUuid,
                parentArea,
                parentGroup
            )

            // If the fragment already holds an AreasViewModel, that instance is returned and the
            // factory's arguments are not used.
            return ViewModelProvider(fragment, factory).get(AreasViewModel::class.java)
        }
    }
}
