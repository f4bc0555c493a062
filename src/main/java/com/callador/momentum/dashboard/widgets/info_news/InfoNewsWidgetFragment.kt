/*
 * Builds the info/news dashboard tile. onCreateView inflates the shared simple-item layout and
 * gives it a DashboardWidgetSimpleItem for the icon and title. It then wires the button through a
 * DashboardRouter to the info/news destination. The router must exist before any tap, because
 * bindWidgetClickListener reads it.
 */
package com.callador.momentum.dashboard.widgets.info_news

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

class InfoNewsWidgetFragment : Fragment() {

    private lateinit var binding: FragmentDashboardWidgetSimpleItemBinding
    private lateinit var router: DashboardRouter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDashboardWidgetSimpleItemBinding.inflate(inflater, container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            // findNavController throws IllegalStateException unless this fragment sits inside a
            // navigation host.
            router = DashboardRouter(findNavController())

            widget = DashboardWidgetSimpleItem(
                type = DashboardWidgetType.INFO_NEWS,
                icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_dashboard_info_news)!!,
                title = getString(R.string.uiHome_button_info)
            )

            bindWidgetClickListener()
        }

        return binding.root
    }

    private fun bindWidgetClickListener() {
        binding.button.setOnClickListener {
            router.navigateToInfoNews()
        }
    }
}
