/*
 * Shows the app logo tile on the dashboard by inflating its layout, setting no data on the binding
 * and attaching no click handler.
 */
package com.callador.momentum.dashboard.widgets.app_logo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.callador.momentum.databinding.FragmentDashboardWidgetAppLogoBinding

class AppLogoWidgetFragment : Fragment() {

    private lateinit var binding: FragmentDashboardWidgetAppLogoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDashboardWidgetAppLogoBinding.inflate(inflater, container, false)
        // Ties binding updates to the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }
}
