/*
 * Builds the national guide dashboard tile. The shared simple-item layout gets a
 * DashboardWidgetSimpleItem of type NATIONAL_GUIDE, and its button navigates through
 * DashboardRouter. onCreateView must run before any tap, because the click handler reads the
 * router field that it assigns.
 */
package com.callador.momentum.dashboard.widgets.national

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

class NationalGuideWidgetFragment : Fragment() {

    private lateinit var binding: FragmentDashboardWidgetSimpleItemBinding
    private lateinit var router: DashboardRouter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDashboardWidgetSimpleItemBinding.inflate(inflater, container, false)
        binding.apply {
            // Using the view lifecycle lets bound observables stop updating when the view is
            // destroyed, even if the fragment instance survives.
            lifecycleOwner = viewLifecycleOwner
            router = DashboardRouter(findNavController())

            widget = DashboardWidgetSimpleItem(
                type = DashboardWidgetType.NATIONAL_GUIDE,
                icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_dashboard_national_guide)!!,
                title = getString(R.string.tab_national_guide_title)
            )

            bindWidgetClickListener()
        }

        return binding.root
    }

    private fun bindWidgetClickListener() {
        binding.button.setOnClickListener {
            router.navigateToNationalGuide()
        }
    }

}
