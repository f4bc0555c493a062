/*
 * Adapts the generic filters screen to interventions by giving it its analytics screen type and a
 * view model built by the interventions factory.
 */
package com.callador.momentum.filters.interventions

import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.filters.generic.fragment.FiltersFragment
import com.callador.momentum.filters.generic.view_model.FiltersViewModel

class InterventionsFiltersFragment : FiltersFragment() {

    override fun getAnalyticsViewType() = ScreenViewType.INTERVENTIONS_FILTERS

    override fun getFiltersViewModel() = FiltersViewModel.createForInterventions(fragment = this)

}
