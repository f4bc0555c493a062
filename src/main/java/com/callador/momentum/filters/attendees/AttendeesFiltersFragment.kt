/*
 * Supplies the generic filters screen with a view model built for one intervention's attendees,
 * and tags the screen for analytics as the attendees filters view.
 */
package com.callador.momentum.filters.attendees

import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.filters.generic.fragment.FiltersFragment
import com.callador.momentum.filters.generic.view_model.FiltersViewModel
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getIntFromIntentExtras

class AttendeesFiltersFragment : FiltersFragment() {

    /**
     * Has no backing field, so the id is read from the extras again on every access.
     */
    private val interventionId: Int
        get() = getIntFromIntentExtras(ArgumentsKeys.INTERVENTION_ID)

    override fun getFiltersViewModel(): FiltersViewModel =
        FiltersViewModel.createForAttendees(
            this,
            interventionId = interventionId
        )
    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.ATTENDEES_FILTERS
}
