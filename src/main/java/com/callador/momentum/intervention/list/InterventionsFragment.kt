/*
 * Hosts the intervention list screen. The view model is bound to the layout: its loading flag
 * drives the swipe-refresh spinner, and its intervention list feeds an adapter created on first
 * delivery, whose item taps navigate to a preview. fetch() runs on resume and on pull-to-refresh.
 * fetchWithoutLoadingBy() runs on each polling tick between resume and pause, and also whenever a
 * local push broadcast arrives. The receiver lives from onCreateView to onDestroy, and a boolean
 * resource decides whether the filter menu is offered.
 */
package com.callador.momentum.intervention.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController

import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentInterventionsBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.extensions.addMenuProvider
import com.callador.momentum.generic.extensions.addVerticalDivider
import com.callador.momentum.generic.extensions.startPolling
import com.callador.momentum.generic.extensions.stopPolling
import com.callador.momentum.intervention.list.adapter.InterventionsAdapter
import com.callador.momentum.intervention.list.display_model.InterventionDisplayModel
import com.callador.momentum.intervention.list.view_model.InterventionsViewModel
import com.callador.momentum.intervention.router.InterventionRouter

class InterventionsFragment : FragmentHandleToolbar() {
    lateinit var binding: FragmentInterventionsBinding
    /**
     * Kept across view recreation, so a returning view reuses the existing adapter rather than
     * building a new one.
     */
    private var adapter: InterventionsAdapter? = null
    private var interventionRouter: InterventionRouter? = null
    /**
     * The same handler is given to startPolling and stopPolling, so onPause can cancel what
     * onResume scheduled.
     */
    private val pollingHandler = Handler(Looper.getMainLooper())

    override fun getToolbarTitle(): String {
        return getString(R.string.tab_intervention_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentInterventionsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        interventionRouter = InterventionRouter(findNavController())
        initViews()
        initViewModel()
        // Removing the receiver first means a view recreated on the same fragment instance ends up
        // with a single registration rather than two.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(interventionNotificationReceived)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            interventionNotificationReceived, IntentFilter(".emergency.push.incoming")
        )
        return binding.root
    }

    override fun getAnalyticsViewType() = ScreenViewType.INTERVENTIONS_LIST

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When filters are enabled, exactly one of the two filter items is visible. This depends
        // on the view model already set in onCreateView, because hasActiveFilters is read through
        // a non-null assertion.
        addMenuProvider(getMenuLayout(), { menu ->
            if (showFilters()) {
                menu.findItem(R.id.item_filters).isVisible =
                    !binding.viewModel!!.hasActiveFilters()
                menu.findItem(R.id.item_filters_selected).isVisible =
                    binding.viewModel!!.hasActiveFilters()
            }
        }, { itemId ->
            when (itemId) {
                R.id.item_filters, R.id.item_filters_selected -> {
                    interventionRouter?.navigateToInterventionFilters(requireContext())
                    true
                }
                else -> {
                    false
                }
            }
        })
    }

    /**
     * Falls back to an empty menu when filters are disabled, so the visibility callback above
     * finds nothing to toggle.
     */
    private fun getMenuLayout(): Int = if (showFilters()) {
        R.menu.menu_intervention_list_fragment
    } else {
        R.menu.menu_empty
    }

    private fun showFilters() = resources.getBoolean(R.bool.show_intervention_filters)

    override fun onResume() {
        super.onResume()
        // Re-runs menu preparation on every resume, so the filter icon is recomputed from
        // hasActiveFilters.
        requireActivity().invalidateOptionsMenu()
        fetchData()
        startPolling(pollingHandler) {
            fetchDataPolling()
        }
    }

    override fun onPause() {
        super.onPause()
        stopPolling(pollingHandler)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreateView. Because it uses the fragment lifetime
        // rather than the view lifetime, broadcasts can still reach the receiver after the view is
        // destroyed.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(interventionNotificationReceived)
    }

    private fun initViews() {
        binding.swipeRefreshLayout.setOnRefreshListener { fetchData() }
        initRecyclerView()
    }

    private val interventionNotificationReceived = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            fetchDataPolling()
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.addVerticalDivider()
        // On the first view the adapter is still null, so nothing is attached here. On a recreated
        // view, the retained adapter is reattached immediately, before new data arrives.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = adapter
        }
    }

    private fun initViewModel() {
        binding.viewModel = InterventionsViewModel.create(this)
        observeLoadingState()
        observeInterventions()
    }

    private fun observeLoadingState() {
        binding.viewModel?.isLoading?.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = it
        }
    }

    private fun observeInterventions() {
        binding.viewModel?.interventions?.observe(viewLifecycleOwner) {
            setAdapterToRecyclerView(it!!)
        }
    }

    private fun setAdapterToRecyclerView(interventions: List<InterventionDisplayModel>) {
        // The first emission creates and attaches the adapter. Later emissions, for example a
        // polling result, only call update on the existing one.
        adapter?.update(interventions) ?: run {
            adapter = InterventionsAdapter(interventions)
            // Only the intervention id is passed to the router, which opens the preview from the
            // list.
            adapter?.onInterventionSelected = { intervention ->
                interventionRouter!!.navigateFromListToPreview(intervention.id)
            }
            binding.recyclerView.adapter = adapter
        }
    }

    private fun fetchData() {
        binding.viewModel?.fetch()
    }

    private fun fetchDataPolling() {
        binding.viewModel?.fetchWithoutLoadingBy()
    }

    companion object {
        @JvmStatic
        fun setLabel(
            input: String?, label: TextView, text: String?
        ) {
            // Visibility is decided by input, but the displayed value is text. TextUtils.isEmpty
            // treats both null and "" as empty, and in either case the label's parent is hidden
            // instead of the label itself.
            if (TextUtils.isEmpty(input)) {
                (label.parent as View).visibility = View.GONE
            } else {
                (label.parent as View).visibility = View.VISIBLE
                label.text = text
            }
        }
    }
}
