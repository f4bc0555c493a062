/*
 * Hosts the emergency-call screen by placing two child fragments into the layout: one for the
 * user's location above and one for the emergency-number list. It also sets the toolbar title and
 * adds an empty menu. It reports no analytics screen type itself; the list fragment inside reports
 * its own.
 */
package com.callador.momentum.emergency_numbers.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentEmergencyNumbersContainerBinding
import com.callador.momentum.emergency_numbers.list.EmergencyNumbersFragment
import com.callador.momentum.emergency_numbers.location.EmergencyNumbersLocationFragment
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.extensions.addMenuProvider
import com.callador.momentum.generic.extensions.replaceFragment

class EmergencyNumbersContainerFragment : FragmentHandleToolbar() {

    private lateinit var binding: FragmentEmergencyNumbersContainerBinding

    /**
     * The toolbar title comes from a string resource.
     */
    override fun getToolbarTitle() = getString(R.string.tab_call_title)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentEmergencyNumbersContainerBinding.inflate(inflater, container, false)

        // A fresh location fragment and a fresh list fragment are placed into the two container
        // views each time the view is created.
        replaceFragment(R.id.containerUserLocation, EmergencyNumbersLocationFragment.newInstance())
        replaceFragment(R.id.containerEmergencyNumbers, EmergencyNumbersFragment.newInstance())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu is empty and the handler returns false, so no menu item is ever handled here.
        addMenuProvider(R.menu.menu_empty) { false }
    }

    /**
     * Null means this container reports no screen type of its own.
     */
    override fun getAnalyticsViewType(): ScreenViewType? = null
}
