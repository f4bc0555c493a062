/*
 * Publishes the customer's widget list filtered by login state: each value from the authentication
 * LiveData stores the flag and rebuilds the list. Nothing is emitted until that source delivers a
 * value while the mediator is observed.
 */
package ch.callador.core.dashboard.use_case

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ch.callador.core.dashboard.model.DashboardWidgetType
import ch.callador.core.dashboard.repository.CustomerWidgetsRepository
import ch.callador.core.user.authentication.repository.IsUserAuthenticatedRepository

class EnabledWidgetsUseCaseImpl(
    private val customerWidgetsRepository: CustomerWidgetsRepository,
    isUserAuthenticatedRepository: IsUserAuthenticatedRepository
) : EnabledWidgetsUseCase {

    private val _widgets = MediatorLiveData<List<DashboardWidgetType>>()
    override val widgets: LiveData<List<DashboardWidgetType>> = _widgets

    /**
     * Starts as false, but the authentication callback always sets it before the first list is
     * built.
     */
    private var isAuthenticated: Boolean = false

    init {
        _widgets.addSource(isUserAuthenticatedRepository.isAuthenticatedLiveData()) {
            isAuthenticated = it
            updateWidgets()
        }
    }

    private fun updateWidgets() {
        val widgets = customerWidgetsRepository
            .getCustomerWidgets()
            .filter { it.isWidgetEnabled() }
        // postValue hands the list over asynchronously, so widgets.value can still be stale right
        // after this call.
        _widgets.postValue(widgets)
    }

    // The profile widget is only shown to authenticated users, the login widget only to anonymous ones.
    private fun DashboardWidgetType.isWidgetEnabled(): Boolean = when (this) {
        DashboardWidgetType.PROFILE -> isAuthenticated
        DashboardWidgetType.LOGIN -> !isAuthenticated
        else -> true
    }

}
