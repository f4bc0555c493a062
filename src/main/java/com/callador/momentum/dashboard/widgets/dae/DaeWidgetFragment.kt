/*
 * Shows the DAE entry as a tile in the shared simple item layout and sends taps to the DAE screen
 * through the router. onCreateView inflates the layout, builds the router, fills the binding with
 * type, icon and title, then attaches the listener.
 */
package com.callador.momentum.dashboard.widgets.dae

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

class DaeWidgetFragment: Fragment() {

    private lateinit var binding: FragmentDashboardWidgetSimpleItemBinding
    private lateinit var router: DashboardRouter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDashboardWidgetSimpleItemBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // findNavController throws unless this fragment sits inside a navigation host.
        router = DashboardRouter(findNavController())
        // The !! throws NullPointerException if the DAE drawable resolves to null.
        binding.widget = DashboardWidgetSimpleItem(
            type = DashboardWidgetType.DAE,
            icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_dashboard_dae)!!,
            title = getString(R.string.uiHome_button_dae)
        )

        bindWidgetClickListener()

        return binding.root
    }

    /**
     * Must run after the binding is inflated, because it reads binding.button.
     */
    private fun bindWidgetClickListener() {
        binding.button.setOnClickListener{
           router.navigateToDae()
        }
    }
}
