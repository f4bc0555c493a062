/*
 * On-boarding pager that shows the user manual pages supplied by UserManualAdapter, while
 * OnBoardingFragment drives the paging and calls the hooks here. Reaching the last page or
 * pressing skip closes the hosting activity.
 */
package com.callador.momentum.startup.on_boarding.user_manual

import androidx.fragment.app.FragmentStatePagerAdapter
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.startup.on_boarding.OnBoardingFragment
import com.callador.momentum.startup.on_boarding.user_manual.adapter.UserManualAdapter

class UserManualFragment : OnBoardingFragment() {

    /**
     * lazy delays creating the adapter until getAdapter is first called, when the fragment is
     * attached and requireContext and childFragmentManager work.
     */
    private val adapter by lazy { UserManualAdapter(requireContext(), childFragmentManager) }

    override fun getToolbarTitle() = getString(R.string.tab_onboarding_guide_title)

    override fun getAnalyticsViewType() = ScreenViewType.USER_MANUAL

    override fun getAdapter(): FragmentStatePagerAdapter = adapter

    override fun onPageSelected(position: Int) = showSkipButton()

    override fun onEndReached() = requireActivity().finish()

    override fun onSkipPressed() = requireActivity().finish()
}
