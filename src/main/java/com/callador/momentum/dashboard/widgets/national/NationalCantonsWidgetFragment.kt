/*
 * Shows the dashboard tile for the involved cantons. It binds a DashboardWidgetSimpleItem for the
 * header icon and title, and fills a grid from NationalCantonsAdapter. It has no router or click
 * handling, so the tile only displays data.
 */
package com.callador.momentum.dashboard.widgets.national

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ch.callador.core.dashboard.model.DashboardWidgetType
import com.callador.momentum.R
import com.callador.momentum.dashboard.widgets.model.DashboardWidgetSimpleItem
import com.callador.momentum.dashboard.widgets.national.adapter.NationalCantonsAdapter
import com.callador.momentum.databinding.FragmentDashboardWidgetNationalCantonsBinding

class NationalCantonsWidgetFragment : Fragment() {

    private lateinit var binding: FragmentDashboardWidgetNationalCantonsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentDashboardWidgetNationalCantonsBinding.inflate(inflater, container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner

            widget = DashboardWidgetSimpleItem(
                type = DashboardWidgetType.NATIONAL_CANTONS,
                icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_dashboard_national_cantons)!!,
                title = getString(R.string.dashboard_involved_cantons)
            )

            // The grid content comes entirely from NationalCantonsAdapter, and this fragment
            // passes it nothing but the context.
            cantonsGridView.adapter = NationalCantonsAdapter(requireContext())
        }

        return binding.root
    }

}
