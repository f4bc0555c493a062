/*
 * Gives a fragment the state of its engagement profiles. Every derived LiveData maps the same
 * StateData stream from the use case, so the profile, the loading flag and the error visibility
 * change from the same emissions. create scopes the instance to the fragment through
 * ViewModelProvider and its factory.
 */
package com.callador.momentum.engagement_management.profiles.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged

import ch.callador.core.engagement_management.list.use_case.profiles.EngagementProfileUseCase
import ch.callador.core.generic.live_data.StateData

import com.callador.momentum.engagement_management.profiles.view_model.factory.EngagementProfileViewModelFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EngagementProfileViewModel(private val engagementProfileUseCase: EngagementProfileUseCase) : ViewModel() {

    private val _engagementProfiles = engagementProfileUseCase.engagementProfilesStateLiveData()

    /**
     * Only the first profile is shown; a null or empty list yields null.
     */
    val engagementProfile = Transformations.map(_engagementProfiles) { it?.data?.firstOrNull() }.distinctUntilChanged()

    private val _isSwipeRefreshEnabled = MutableLiveData<Boolean>(true)
    val isSwipeRefreshEnabled = _isSwipeRefreshEnabled.distinctUntilChanged()

    val isLoading = Transformations.map(_engagementProfiles) {
        it.status == StateData.StateDataStatus.LOADING
    }.distinctUntilChanged()

    val errorMessageVisibility: LiveData<Boolean> =
        Transformations.map(_engagementProfiles) {
            // ERROR always shows the message. SUCCESS shows it only when data is null or empty, as
            // after a successful fetch of zero profiles. LOADING and any other status hide it.
            if(it.status ==  StateData.StateDataStatus.ERROR) return@map true
            if(it.status ==  StateData.StateDataStatus.SUCCESS) return@map it.data.isNullOrEmpty()

            return@map false
        }.distinctUntilChanged()

    val errorMessageResourceName: LiveData<String> =
        MutableLiveData<String>("generic_error").distinctUntilChanged()


    fun fetch(){

        // Nothing is returned here; any result shows only through what the use case publishes on
        // _engagementProfiles.
        CoroutineScope(Dispatchers.IO).launch {
            engagementProfileUseCase.fetchEngagementProfiles()
        }
    }

    companion object {
        fun create(fragment: Fragment) : EngagementProfileViewModel {
            return ViewModelProvider(fragment, EngagementProfileViewModelFactory(fragment.requireContext())).get(EngagementProfileViewModel::class.java)
        }
    }
}
