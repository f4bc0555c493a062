/*
 * Joins three name streams from the header use case into one display string for an intervention
 * header, and passes visibility, color, icon and picket state through to the UI. Each source
 * update stores its value in a field and rebuilds the string, so the newest group, in-charge and
 * status names are joined together. create gets the instance through a fragment-scoped provider
 * and factory.
 */
package com.callador.momentum.intervention.user_status.intervention_header.view_model

import android.app.Application

import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.generic.extensions.appendWithComma
import ch.callador.core.intervention.user_status.use_case.InterventionUserStatusHeaderUseCase
import ch.callador.core.user.profile.repository.UserProfileRepository

import com.callador.momentum.intervention.user_status.intervention_header.view_model.factory.InterventionUserStatusHeaderViewModelFactory

/**
 * Intervention Header inner View Model
 */
class InterventionUserStatusHeaderViewModel(
    application: Application,
    interventionUserStatusHeaderUseCase: InterventionUserStatusHeaderUseCase,
    userProfileRepository: UserProfileRepository
) : AndroidViewModel(application) {

    /**
     * These hold the last value seen from each source. Each stays null until its source first
     * emits and is passed to appendWithComma as it is.
     */
    private var groupName: String? = null
    private var inChargeName: String? = null
    private var statusName: String? = null

    private val _groupAndStatusMediator: MediatorLiveData<String> = MediatorLiveData()

    /**
     * A MediatorLiveData observes its sources only while it has active observers, so the stored
     * names refresh only during that time.
     */
    init {
        _groupAndStatusMediator.addSource(interventionUserStatusHeaderUseCase.groupNameLiveData()) {
            groupName = it
            assembleName()
        }
        _groupAndStatusMediator.addSource(interventionUserStatusHeaderUseCase.inChargeNameLiveData()) {
            inChargeName = it
            assembleName()
        }
        _groupAndStatusMediator.addSource(interventionUserStatusHeaderUseCase.statusNameLiveData()) {
            statusName = it
            assembleName()
        }
    }
    // ui
    val isVisible = interventionUserStatusHeaderUseCase.isVisibleLiveData()
    val groupAndStatusName: LiveData<String> = _groupAndStatusMediator
    val color = interventionUserStatusHeaderUseCase.colorLiveData()
    val isPicket: LiveData<Boolean> = userProfileRepository.isPicketLiveData()
    val iconName = interventionUserStatusHeaderUseCase.groupIconNameLiveData()

    /**
     * The nested calls join the names in the order group, in-charge, status. postValue may be
     * called from any thread, and if several posts arrive before the main thread handles them,
     * only the last one is delivered.
     */
    private fun assembleName() {
        _groupAndStatusMediator.postValue(
            groupName.appendWithComma(
                inChargeName.appendWithComma(statusName)
            )
        )
    }

    companion object {
        fun create(
            application: Application,
            fragment: Fragment,
            interventionId: Int
        ): InterventionUserStatusHeaderViewModel {
            val factory = InterventionUserStatusHeaderViewModelFactory(
                application,
                fragment.requireContext(),
                interventionId
            )
            // If this fragment already holds an instance, the provider returns it, and the factory
            // and interventionId are not used.
            return ViewModelProvider(
                fragment,
                factory
            ).get(InterventionUserStatusHeaderViewModel::class.java)
        }
    }
}
