/*
 * Supplies the dashboard widgets configured for the customer, before any login-based filtering.
 */
package ch.callador.core.dashboard.repository

import ch.callador.core.dashboard.model.DashboardWidgetType

interface CustomerWidgetsRepository {

    fun getCustomerWidgets(): List<DashboardWidgetType>
}
