/*
 * Derives the intervention user status header from the repository's intervention detail StateData.
 * Color and visibility are MediatorLiveData that init wires once. Each of the four text getters
 * returns a fresh map transformation that stores the last SUCCESS value in a shared private field.
 * CREATED and LOADING therefore re-emit the stored value, and ERROR clears it. A change of the
 * picket flag only re-runs the visibility check, and that check reads the intervention detail
 * alone.
 */
package ch.callador.core.intervention.user_status.use_case

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.detail.model.InterventionDetail
import ch.callador.core.intervention.detail.model.isActive
import ch.callador.core.intervention.detail.repository.InterventionDetailRepository
import ch.callador.core.user.profile.repository.UserProfileRepository

class InterventionUserStatusHeaderUseCaseImpl(
    interventionDetailRepository: InterventionDetailRepository,
    userProfileRepository: UserProfileRepository
) : InterventionUserStatusHeaderUseCase {

    companion object {
        /**
         * Fallback color posted when a successful detail carries neither a role color nor a status
         * color.
         */
        private const val DEFAULT_COLOR = "#EEEEEE"
    }

    /**
     * Last values seen on SUCCESS, shared by every LiveData the matching getter returns, so a
     * later getter call starts from whatever an earlier one stored.
     */
    private var groupName: String? = null
    private var groupIconName: String? = null
    private var inChargeName: String? = null
    private var statusName: String? = null

    /**
     * Single upstream feeding the color, the visibility and all four text getters.
     */
    private val _interventionDetail: LiveData<StateData<InterventionDetail>> =
        interventionDetailRepository.interventionStateLiveData()
    private val _isPicket: LiveData<Boolean> = userProfileRepository.isPicketLiveData()

    /**
     * postValue delivers on the main thread later, and when several posts happen before delivery
     * only the last one reaches observers.
     */
    private val _colorLiveData = MediatorLiveData<String?>()
    private val _isVisibleLiveData = MediatorLiveData<Boolean>()

    init {
        _colorLiveData.addSource(_interventionDetail) { data ->

            when (data.status) {
                StateData.StateDataStatus.SUCCESS -> {
                    // Only the first user role is consulted, and with no role color and no status
                    // color the header falls back to DEFAULT_COLOR.
                    val userStatus = data.data?.userStatus?.current?.color
                    val color = data.data?.userRoles?.firstOrNull()?.color

                    // The role color takes precedence over the user status color
                    if (color != null) {
                        _colorLiveData.postValue(color)
                    } else if (userStatus != null) {
                        _colorLiveData.postValue(userStatus)
                    } else {
                        _colorLiveData.postValue(DEFAULT_COLOR)
                    }
                }
                // ERROR clears the color, while CREATED and LOADING leave the last posted color in
                // place.
                StateData.StateDataStatus.ERROR -> _colorLiveData.postValue(null)
                else -> Unit
            }
        }

        // Both sources share one check, so a picket change re-evaluates visibility against the
        // current intervention state.
        _isVisibleLiveData.addSource(_interventionDetail) {
            calculateVisibility()
        }

        _isVisibleLiveData.addSource(_isPicket) {
            calculateVisibility()
        }
    }

    private fun calculateVisibility() {
        val isActive = _interventionDetail.value?.data?.status?.isActive() ?: false

        // ERROR is checked first, so it hides the header whatever isActive says.
        if (_interventionDetail.value?.status == StateData.StateDataStatus.ERROR) {
            hideUserStatusHeader()
            return
        }

        // While loading, the current visibility is kept
        if (_interventionDetail.value?.status ?: null == StateData.StateDataStatus.LOADING) {
            return
        }

        // Reached for SUCCESS, CREATED or a null state, so the header shows only when the detail's
        // status counts as active, and a missing value, data or status counts as inactive.
        if (!isActive) {
            hideUserStatusHeader()
            return
        }

        showUserStatusHeader()
    }

    private fun showUserStatusHeader() {
        _isVisibleLiveData.postValue(true)
    }

    private fun hideUserStatusHeader() {
        _isVisibleLiveData.postValue(false)
    }

    override fun groupNameLiveData(): LiveData<String?> {
        // Example: SUCCESS with groups A then B emits A's label, a later LOADING emits A's label
        // again, and ERROR emits null.
        return _interventionDetail.map {
            when (it.status) {
                StateData.StateDataStatus.CREATED -> Unit
                StateData.StateDataStatus.LOADING -> Unit
                StateData.StateDataStatus.SUCCESS -> {
                    groupName = it.data?.groups?.firstOrNull()?.label
                }
                StateData.StateDataStatus.ERROR -> {
                    groupName = null
                }
            }

            return@map groupName
        }
    }

    override fun groupIconNameLiveData(): LiveData<String?> {
        return _interventionDetail.map {
            when (it.status) {
                StateData.StateDataStatus.CREATED -> Unit
                StateData.StateDataStatus.LOADING -> Unit
                StateData.StateDataStatus.SUCCESS -> {
                    // Being in charge picks the in-charge icon even when the group has its own
                    // icon. Otherwise the first group's icon gets the bl_ prefix, so icon x
                    // becomes bl_x, and bl_default is used when the group has no icon.
                    groupIconName = when {
                        isInCharge(it) -> "bl_elup_in_charge"
                        it.data?.groups?.firstOrNull()?.icon != null -> "bl_${
                            it.data?.groups?.firstOrNull()?.icon
                        }"
                        else -> "bl_default"
                    }
                }
                StateData.StateDataStatus.ERROR -> {
                    groupIconName = null
                }
            }

            return@map groupIconName
        }
    }

    /**
     * Counts the user as in charge whenever the first role has a non-null name, matching the case
     * where inChargeNameLiveData emits a non-null name on SUCCESS.
     */
    private fun isInCharge(it: StateData<InterventionDetail>) =
        it.data?.userRoles?.firstOrNull()?.name != null

    override fun inChargeNameLiveData(): LiveData<String?> {
        return _interventionDetail.map {
            when (it.status) {
                StateData.StateDataStatus.CREATED -> Unit
                StateData.StateDataStatus.LOADING -> Unit
                StateData.StateDataStatus.SUCCESS -> {
                    inChargeName = it.data?.userRoles?.firstOrNull()?.name
                }
                StateData.StateDataStatus.ERROR -> {
                    inChargeName = null
                }
            }

            return@map inChargeName
        }
    }

    override fun statusNameLiveData(): LiveData<String?> {
        return _interventionDetail.map {
            when (it.status) {
                StateData.StateDataStatus.CREATED -> Unit
                StateData.StateDataStatus.LOADING -> Unit
                StateData.StateDataStatus.SUCCESS -> {
                    // Read from the current user status, so a SUCCESS without a current status
                    // emits null.
                    statusName = it.data?.userStatus?.current?.name
                }
                StateData.StateDataStatus.ERROR -> {
                    statusName = null
                }
            }

            return@map statusName
        }
    }

    /**
     * Returns the same instance on every call, unlike the text getters.
     */
    override fun colorLiveData(): LiveData<String?> {
        return _colorLiveData
    }

    override fun isVisibleLiveData(): LiveData<Boolean> {
        return _isVisibleLiveData
    }
}
