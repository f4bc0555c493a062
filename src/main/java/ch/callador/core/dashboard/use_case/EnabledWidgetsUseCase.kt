/*
 * Exposes the dashboard widgets to show as observable data.
 */
package ch.callador.core.dashboard.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.dashboard.model.DashboardWidgetType

interface EnabledWidgetsUseCase {

    val widgets: LiveData<List<DashboardWidgetType>>
}
