/*
 * Shows the geolocation settings screen as a toolbar fragment made of three child fragments:
 * engagement management, location permissions and optimizations. Each child is placed into its own
 * container in the inflated layout. The toolbar title and the analytics screen type reach
 * FragmentHandleToolbar through the two overrides.
 */
package com.callador.momentum.settings.sub_menu.geolocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentSettingsGeolocationBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.extensions.replaceFragment
import com.callador.momentum.settings.sub_menu.geolocation.engagement_management.SettingsEngagementManagementFragment
import com.callador.momentum.settings.sub_menu.geolocation.optimizations.SettingsOptimizationsFragment
import com.callador.momentum.settings.sub_menu.geolocation.permissions.SettingsGeolocationPermissionsFragment

class SettingsGeolocationFragment : FragmentHandleToolbar() {

    private lateinit var binding: FragmentSettingsGeolocationBinding

    override fun getToolbarTitle(): String = getString(R.string.option_geolocation)

    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.SETTINGS_GEOLOCATION

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment system adds the returned root to the
        // container itself.
        binding = FragmentSettingsGeolocationBinding.inflate(inflater, container, false)
        // Ties data-binding observation to the view lifecycle, so it stops when the view is
        // destroyed even if the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        // Runs on every onCreateView, so the three children are placed again whenever the view is
        // re-inflated.
        addFragments()
        return binding.root
    }

    private fun addFragments() {
        replaceFragment(
            R.id.containerEngagementManagementSettings,
            SettingsEngagementManagementFragment.newInstance()
        )
        replaceFragment(
            R.id.containerLocationPermissions,
            SettingsGeolocationPermissionsFragment.newInstance()
        )
        replaceFragment(
            R.id.containerOptimizations,
            SettingsOptimizationsFragment.newInstance()
        )
    }
}
