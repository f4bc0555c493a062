/*
 * Shows the guide entry as a tile in the shared simple item layout and routes taps to the guide
 * screen. The binding must be inflated before bindWidgetClickListener runs, since that method
 * reads binding.button.
 */
package com.callador.momentum.dashboard.widgets.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ch.callador.core.dashboard.model.DashboardWidgetType
import com.callador.momentum.R
import com.callador.momentum.dashboard.router.DashboardRouter
import com.callador.momentum.dashboard.widgets.model.DashboardWidgetSimpleItem
import com.callador.momentum.databinding.FragmentDashboardWidgetSimpleItemBinding

class GuideWidgetFragment: Fragment() {

    private lateinit var binding: FragmentDashboardWidgetSimpleItemBinding
    private lateinit var router: DashboardRouter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDashboardWidgetSimpleItemBinding.inflate(inflater, container, false)
        // Lets bound data follow the view lifecycle, which can end while the fragment itself lives
        // on in the back stack.
        binding.lifecycleOwner = viewLifecycleOwner

        router = DashboardRouter(findNavController())
        // The icon's !! throws NullPointerException if the guide drawable resolves to null.
        binding.widget = DashboardWidgetSimpleItem(
            type = DashboardWidgetType.GUIDE,
            icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_dashboard_guide)!!,
            title = getString(R.string.uiHome_button_guide)
        )

        bindWidgetClickListener()

        return binding.root
    }

    private fun bindWidgetClickListener() {
        // Each tap hands off to the router, and the fragment does no navigation itself.
        binding.button.setOnClickListener{
           router.navigateToGuide()
        }
    }
}
