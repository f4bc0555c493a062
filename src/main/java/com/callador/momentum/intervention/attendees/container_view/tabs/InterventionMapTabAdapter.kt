/*
 * Supplies the intervention pager's pages and titles from an ordered list of tab kinds.
 * newInstance picks the first list from the coordinates and flags. getItem builds a new fragment
 * for each tab from the stored intervention data. updateTabs can swap the list later, and since
 * every page is reported as gone, each such change makes the pager rebuild all its pages.
 */
package com.callador.momentum.intervention.attendees.container_view.tabs

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.callador.momentum.R
import com.callador.momentum.intervention.attendees.container_view.tabs.InterventionMapTab.ATTENDEES
import com.callador.momentum.intervention.attendees.container_view.tabs.InterventionMapTab.MAP
import com.callador.momentum.intervention.attendees.container_view.tabs.InterventionMapTab.POI
import com.callador.momentum.intervention.attendees.list.interventions.EventInterventionsFragment
import com.callador.momentum.intervention.attendees.map.AttendeesMapFragment
import com.callador.momentum.intervention.detail.display_model.InterventionDetailCoordinatesDisplayModel
import com.callador.momentum.intervention.markers.InterventionMarkersFragment

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed state;
 * the pages beside it stay started.
 */
class InterventionMapTabAdapter private constructor(
    private val context: Context,
    private val interventionId: Int,
    private val interventionCoordinates: InterventionDetailCoordinatesDisplayModel?,
    private val isInterventionLocationRough: Boolean,
    private val needShowAttendees: Boolean,
    private val canDoActionsOnAttendees: Boolean,
    private val needShowPoi: Boolean,
    private var activeTabs: List<InterventionMapTab>,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = activeTabs.size

    /**
     * POSITION_NONE makes notifyDataSetChanged drop and recreate every page, so a tab that is
     * removed or moved never keeps its old fragment.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun getItem(position: Int): Fragment {
        return when (activeTabs[position]) {
            // MAP has to be in activeTabs only when the adapter holds coordinates, or this
            // non-null assertion throws; newInstance adds MAP only in that case.
            MAP -> AttendeesMapFragment.newInstance(
                interventionId,
                interventionCoordinates!!,
                isInterventionLocationRough,
                needShowAttendees
            )
            ATTENDEES -> EventInterventionsFragment.newInstance(interventionId, canDoActionsOnAttendees)
            POI -> InterventionMarkersFragment.newInstance(interventionId)
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return selectTitle(activeTabs[position])
    }

    private fun selectTitle(interventionTab: InterventionMapTab): String =
        when (interventionTab) {
            MAP -> context.getString(R.string.map)
            ATTENDEES -> context.getString(R.string.intervention_attendees)
            POI -> context.getString(R.string.pois)
        }

    /**
     * Null and empty lists are treated the same: the tabs are cleared and the pager is always
     * notified, even if it was already empty.
     */
    fun updateTabs(tabs: List<InterventionMapTab>?) {
        if (tabs.isNullOrEmpty()) {
            activeTabs = emptyList()
            notifyDataSetChanged()
            return
        }

        // The lists are compared element by element. For example, [MAP, ATTENDEES] against the
        // same list causes no rebuild, while [ATTENDEES] replaces the list and triggers one.
        if (activeTabs != tabs) {
            activeTabs = tabs
            notifyDataSetChanged()
        }
    }

    companion object {
        fun newInstance(
            context: Context,
            fragmentManager: FragmentManager,
            interventionId: Int,
            interventionCoordinates: InterventionDetailCoordinatesDisplayModel?,
            isInterventionLocationRough: Boolean,
            needShowAttendees: Boolean,
            canDoActionsOnAttendees: Boolean,
            needShowPoi: Boolean
        ): InterventionMapTabAdapter {
            // The tabs are added in a fixed order: MAP, then ATTENDEES, then POI. For example,
            // with null coordinates, needShowAttendees true and needShowPoi false, the result is
            // [ATTENDEES] and getCount returns 1.
            val tabs = arrayListOf<InterventionMapTab>()

            if (interventionCoordinates != null) {
                tabs.add(MAP)
            }

            if (needShowAttendees) {
                tabs.add(ATTENDEES)
            }

            if (needShowPoi) {
                tabs.add(POI)
            }

            return InterventionMapTabAdapter(
                context,
                interventionId,
                interventionCoordinates,
                isInterventionLocationRough,
                needShowAttendees,
                canDoActionsOnAttendees,
                needShowPoi,
                tabs,
                fragmentManager
            )
        }
    }

}
