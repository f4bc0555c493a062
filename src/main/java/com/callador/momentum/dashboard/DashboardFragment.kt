/*
 * Shows a dashboard built from child fragments, one for each widget type emitted by the view
 * model's widgets LiveData. onCreateView inflates the binding, attaches the view model and then
 * starts observing, so the observer can read binding.viewModel. Each emission rebuilds the whole
 * set in one child transaction. That transaction first removes every existing child fragment, then
 * adds a fresh factory-made fragment for each type, in list order.
 */
package com.callador.momentum.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import ch.callador.core.dashboard.model.DashboardWidgetType
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.dashboard.view_model.DashboardViewModel
import com.callador.momentum.dashboard.widgets.factory.DashboardWidgetsFragmentsFactory
import com.callador.momentum.databinding.FragmentDashboardBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar

class DashboardFragment : FragmentHandleToolbar() {

    private lateinit var binding: FragmentDashboardBinding

    override fun getToolbarTitle(): String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the lifecycle owner lets LiveData-bound expressions in the layout follow the
        // view lifecycle.
        binding = FragmentDashboardBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        initViewModel()
        observeWidgets()
        return binding.root
    }

    private fun initViewModel() {
        binding.viewModel = DashboardViewModel.create(requireActivity())
    }

    private fun observeWidgets() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // drawWidgets only runs while this view's binding is current.
        binding.viewModel?.widgets?.observe(viewLifecycleOwner) { widgets ->
            drawWidgets(widgets)
        }
    }

    private fun drawWidgets(widgetsTypes: List<DashboardWidgetType>) {
        val transaction = childFragmentManager.beginTransaction()
        // Redraws are kept off the back stack, so a back press never reverts to an earlier widget
        // list.
        transaction.disallowAddToBackStack()

        // Removals are queued ahead of the adds in the same transaction. So if the list was [A]
        // and [A, B] is emitted, the container ends with A and B, not A, A and B. An empty list
        // leaves the container empty.
        removeAllWidgets(transaction)
        createWidgetsFragments(widgetsTypes).forEach {
            transaction.add(binding.widgetsContainer.id, it)
        }
        transaction.commit()
    }

    private fun createWidgetsFragments(widgetsTypes: List<DashboardWidgetType>): List<Fragment> {
        return widgetsTypes.map { DashboardWidgetsFragmentsFactory.createWidget(it) }
    }

    private fun removeAllWidgets(transaction: FragmentTransaction) {
        if (isAdded) {
            childFragmentManager.fragments.forEach {
                transaction.remove(it)
            }
        }
    }

    override fun getAnalyticsViewType(): ScreenViewType {
        return ScreenViewType.DASHBOARD
    }
}
