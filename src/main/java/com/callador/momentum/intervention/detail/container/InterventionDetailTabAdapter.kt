/*
 * Feeds a ViewPager with one page per entry of activeTabs, creating a fragment for the
 * intervention id and a title for each tab type. Only the mission-information and
 * additional-information tabs have fragments, so any other tab makes getItem throw
 * Resources.NotFoundException. updateTabs replaces the list and calls notifyDataSetChanged so the
 * pager reads the count, pages and titles again.
 */
package com.callador.momentum.intervention.detail.container

import android.content.Context
import android.content.res.Resources

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import ch.callador.core.intervention.detail.enums.InterventionTab

import com.callador.momentum.R
import com.callador.momentum.intervention.detail.additional_info.InterventionDetailAdditionalInfoFragment
import com.callador.momentum.intervention.detail.mission_information.InterventionDetailMissionInformationFragment

/**
 * Pages are built with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the fragment of the visible
 * page reaches the resumed state.
 */
class InterventionDetailTabAdapter(
        private val context: Context,
        private val interventionId: Int,
        private var activeTabs: List<InterventionTab>,
        fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = activeTabs.size

    override fun getItem(position: Int): Fragment = selectTab(activeTabs[position])
            ?: throw Resources.NotFoundException()

    private fun selectTab(interventionTab: InterventionTab): Fragment? = when (interventionTab) {
        InterventionTab.MISSION_INFORMATION -> InterventionDetailMissionInformationFragment.newInstance(
                interventionId
        )
        InterventionTab.ADDITIONAL_INFORMATION -> InterventionDetailAdditionalInfoFragment.newInstance(
                interventionId
        )
        else -> null
    }

    override fun getPageTitle(position: Int): CharSequence = selectTitle(activeTabs[position])
            ?: throw Resources.NotFoundException()

    private fun selectTitle(interventionTab: InterventionTab) = when (interventionTab) {
        InterventionTab.MISSION_INFORMATION -> context.getString(R.string.intervention_mission_information)
        InterventionTab.ADDITIONAL_INFORMATION -> context.getString(R.string.intervention_additional_info)
        InterventionTab.ATTENDEES -> context.getString(R.string.rescuers)
        else -> null
    }

    fun updateTabs(tabs: List<InterventionTab>?) {
        // A null or empty list always clears the tabs and notifies, even when they were already
        // empty; a non-empty list equal element by element to the current one changes nothing.
        if (!tabs.isNullOrEmpty()) {
            //Update views only when new tabs are coming and they are different from old one
            if (activeTabs != tabs) {
                this.activeTabs = tabs
                notifyDataSetChanged()
            }
        } else {
            this.activeTabs = emptyList()
            notifyDataSetChanged()
        }
    }
}
