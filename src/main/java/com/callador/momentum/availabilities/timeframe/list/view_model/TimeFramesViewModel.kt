/*
 * Turns one stream of time-frame state from the engagement use case into display data: a list of
 * availabilities plus loading, empty-message and error flags, alongside popup flags read from
 * other user and settings use cases. The init block routes that state through a mediator, which
 * drops non-success states until fetch() has been called. The list and its three status flags are
 * all derived from the mediator. fetch() raises the flag and starts a reload whose outcome arrives
 * only through the observed state. The last forwarded list is kept so a frame can be found by id
 * for editing.
 */
package com.callador.momentum.availabilities.timeframe.list.view_model

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import ch.callador.core.availabilities.how_to_use.use_case.HowToUseAvailabilitiesPopupDismissUseCase
import ch.callador.core.availabilities.how_to_use.use_case.HowToUseAvailabilitiesPopupIsDismissedUseCase
import ch.callador.core.availabilities.list.use_case.timeframe.ObserveAvailabilityTimeFrameEnabledUseCase
import ch.callador.core.availabilities.timeframe.model.TimeFrame
import ch.callador.core.availabilities.timeframe.model.TimeFrameForEditing
import ch.callador.core.availabilities.timeframe.use_case.get.EngagementManagementTimeFramesUseCase
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.user.availability.use_case.UserProfileIsAvailabilityActiveUseCase
import ch.callador.core.user.profile.use_case.UserContinuousGeolocationIsActiveUseCase
import ch.callador.core.user.profile.use_case.UserContinuousGeolocationStatusUseCase

import com.callador.momentum.R
import com.callador.momentum.availabilities.timeframe.list.converter.toTimeFrameForEditing
import com.callador.momentum.availabilities.timeframe.list.converter.toTimeFramesDisplayModel
import com.callador.momentum.availabilities.timeframe.list.display_model.AvailabilityDisplayModel
import com.callador.momentum.availabilities.timeframe.list.view_model.factory.TimeFramesViewModelFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class TimeFramesViewModel(context: Context,
                          private val engagementManagementTimeFramesUseCase: EngagementManagementTimeFramesUseCase,
                          userContinuousGeolocationStatusUseCase: UserContinuousGeolocationStatusUseCase,
                          userContinuousGeolocationIsActiveUseCase: UserContinuousGeolocationIsActiveUseCase,
                          userProfileIsAvailabilityActiveUseCase: UserProfileIsAvailabilityActiveUseCase,
                          howToUseAvailabilitiesPopupIsDismissedUseCase: HowToUseAvailabilitiesPopupIsDismissedUseCase,
                          private val howToUseAvailabilitiesPopupDismissUseCase: HowToUseAvailabilitiesPopupDismissUseCase,
                          observeAvailabilityTimeFrameEnabledUseCase: ObserveAvailabilityTimeFrameEnabledUseCase) :
  ViewModel() {

  companion object {
    /**
     * ViewModelProvider scoped to the fragment hands back the same instance while that fragment's
     * store lives, so the factory only runs for the first request.
     */
    fun create(fragment: Fragment): TimeFramesViewModel {
      val context = fragment.requireContext()
      val factory = TimeFramesViewModelFactory(context)
      return ViewModelProvider(fragment, factory)[TimeFramesViewModel::class.java]
    }

  }

  /**
   * Overwritten with each forwarded state's data, so after fetch() a loading or error state with
   * no data can reset it to null.
   */
  private var _timeFrames: List<TimeFrame>? = null
  /**
   * Only fetch() writes this and it is never set back to false, so once raised every later state
   * is forwarded.
   */
  private var showLoading = false

  private val _timeFramesMediatorLiveData = MediatorLiveData<StateData<List<TimeFrame>>>()

  init {
    // Forward state changes once a fetch was requested, otherwise only successful ones
    val data = engagementManagementTimeFramesUseCase.timeFramesStateLiveData()
    // Before fetch(), LOADING and ERROR states are swallowed, so the screen shows neither spinner
    // nor error until a fetch is requested.
    _timeFramesMediatorLiveData.addSource(data) {
      if (showLoading || it.status == StateData.StateDataStatus.SUCCESS) {
        _timeFrames = it.data
        _timeFramesMediatorLiveData.postValue(it)
      }
    }
  }

  /**
   * combine emits only after all three flows have produced a value, then recomputes on any change;
   * userContinuousGeolocationStatusUseCase.isEnabled() is polled at each recomputation, not
   * observed.
   */
  val availabilities: LiveData<List<AvailabilityDisplayModel>> = combine(
    _timeFramesMediatorLiveData.asFlow(),
    observeAvailabilityTimeFrameEnabledUseCase.isTimeFrameEnabledLiveData().asFlow(),
    userContinuousGeolocationIsActiveUseCase.isActiveLiveData.asFlow()
  ) { timeFrames, isTimeFrameEnabled, isGeolocationActive ->
      val labelCommonAvailabilities = context.getString(R.string.all_areas)
      // A state without data, or a converter result of null, both produce an empty list.
      timeFrames.data?.let {
        return@combine it.toTimeFramesDisplayModel(
          labelCommonAvailabilities,
          isTimeFrameEnabled,
          userContinuousGeolocationStatusUseCase.isEnabled(),
          isGeolocationActive
        ) ?: listOf()
      }
      listOf()
    }.asLiveData()

  val isLoading: LiveData<Boolean> = _timeFramesMediatorLiveData.map { it.status == StateData.StateDataStatus.LOADING && showLoading }
  /**
   * True only for a successful state whose list is null or empty; loading or error states hide the
   * message.
   */
  val emptyMessageVisibility: LiveData<Boolean> =
    _timeFramesMediatorLiveData.map { it.status == StateData.StateDataStatus.SUCCESS && it.data.isNullOrEmpty() }
  val genericErrorMessageVisibility: LiveData<Boolean> =
    _timeFramesMediatorLiveData.map { it.status == StateData.StateDataStatus.ERROR }

  val showAlertingOffPopup: LiveData<Boolean> =
    userProfileIsAvailabilityActiveUseCase.isActiveLiveData().map { !it }
  /**
   * distinctUntilChanged stops a repeated geolocation value from re-emitting; the popup also stays
   * false whenever the status use case reports geolocation disabled.
   */
  val showGeolocationOffPopup: LiveData<Boolean> =
    userContinuousGeolocationIsActiveUseCase.isActiveLiveData.distinctUntilChanged().map {
      userContinuousGeolocationStatusUseCase.isEnabled() && !it
    }

  /**
   * Shown while the dismissed flag is false; closeHowToUsePopup asks the use case to set it.
   */
  val showHowToUsePopup: LiveData<Boolean> = howToUseAvailabilitiesPopupIsDismissedUseCase.isDismissed().map { !it }

  /**
   * Resolved once at construction, so the text keeps the locale in effect then.
   */
  val emptyMessage: LiveData<String> = MutableLiveData(context.getString(R.string.no_availabilities_found))
  val genericErrorMessage: LiveData<String> = MutableLiveData(context.getString(R.string.generic_error))

  fun fetch() {
    showLoading = true
    // The result is not returned here; it reaches observers through timeFramesStateLiveData and
    // the mediator.
    CoroutineScope(Dispatchers.IO).launch {
      engagementManagementTimeFramesUseCase.getAll()
    }
  }

  fun getTimeFrameForEditing(timeFrameId: String): TimeFrameForEditing? {
    // Null when no list has been forwarded yet or no id matches; with duplicate ids the first
    // match wins.
    return _timeFrames?.firstOrNull { it.id == timeFrameId }?.toTimeFrameForEditing()
  }

  fun closeHowToUsePopup() {
    howToUseAvailabilitiesPopupDismissUseCase.dismiss()
  }
}
