/*
 * Hosts the heart-rate screen, which shows the pro and basic heart-rate fragments stacked in two
 * containers of one inflated layout. It also sets the toolbar title, reports the RATE analytics
 * screen type and installs an empty toolbar menu.
 */
package com.callador.momentum.heart_rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentHeartRateContainerBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.extensions.addFragment
import com.callador.momentum.generic.extensions.addMenuProvider
import com.callador.momentum.heart_rate.basic.BasicHeartRateFragment
import com.callador.momentum.heart_rate.pro.ProHeartRateFragment

class HeartRateContainerFragment : FragmentHandleToolbar() {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHeartRateContainerBinding

    override fun getToolbarTitle(): String = getString(R.string.tab_rate_title)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHeartRateContainerBinding.inflate(inflater, container, false)

        // Both children are added on every onCreateView call, whatever savedInstanceState holds.
        addFragment(R.id.containerProHeartRate, ProHeartRateFragment.newInstance())
        addFragment(R.id.containerBasicHeartRate, BasicHeartRateFragment.newInstance())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Empty toolbar menu
        addMenuProvider(R.menu.menu_empty) { false }
    }

    override fun getAnalyticsViewType() = ScreenViewType.RATE
}
