/*
 * Shows intervention filter types in a list and lets the user switch filters on and off through an
 * InterventionsFiltersViewModel. onCreateView inflates the binding, sets up swipe refresh and the
 * divider, creates the view model, starts observing it and only then fetches, so the observers are
 * in place before the first load. The loading state drives the refresh spinner, and each emission
 * of filter types replaces the adapter. The adapter calls back into this fragment, which forwards
 * each toggle to the view model's enable or disable.
 */
package com.callador.momentum.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import ch.callador.core.intervention.filters.InterventionsFiltersViewModel
import ch.callador.core.intervention.filters.display_model.FilterDisplayModel
import ch.callador.core.intervention.filters.display_model.FilterTypeDisplayModel
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.databinding.FragmentInterventionsFiltersBinding
import com.callador.momentum.filters.adapter.InterventionsFiltersTypeAdapter
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.extensions.addVerticalDivider
import java.lang.ref.WeakReference

class InterventionsFiltersFragment :
    FragmentHandleToolbar(),
    InterventionsFiltersTypeAdapter.Callback {

    private lateinit var binding: FragmentInterventionsFiltersBinding

    override fun getToolbarTitle(): String = getString(R.string.filters)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInterventionsFiltersBinding.inflate(inflater, container, false)
        // Needed so LiveData expressions bound in the layout update while this fragment is active.
        binding.lifecycleOwner = this
        initViews()
        // Must run before fetchFilters, because fetching and both callbacks reach the view model
        // through binding.viewModel and do nothing while it is null.
        initViewModel()
        fetchFilters()
        return binding.root
    }

    private fun initViews() {
        initSwipeRefreshLayout()
        initRecyclerView()
    }

    private fun initSwipeRefreshLayout() = with(binding.swipeRefreshLayout) {
        setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        // Pull to refresh repeats the same fetch as the first load, and the spinner is switched
        // off only by the isLoading observer.
        setOnRefreshListener { fetchFilters() }
    }

    private fun initRecyclerView() {
        binding.recyclerView.addVerticalDivider()
    }

    private fun initViewModel() {
        binding.viewModel =
            InterventionsFiltersViewModel.create(this, BootStrap.getInstance().serviceLocator)
        observeLoadingState()
        observeFilters()
    }

    private fun observeLoadingState() {
        binding.viewModel?.isLoading()?.observe(viewLifecycleOwner, { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
        })
    }

    private fun observeFilters() {
        // A new adapter is built for every emission, so any state held by the previous adapter is
        // dropped on each refresh.
        binding.viewModel?.getFilterTypes()?.observe(viewLifecycleOwner, { filterTypes ->
            binding.recyclerView.adapter =
                InterventionsFiltersTypeAdapter(filterTypes, WeakReference(this))
        })
    }

    private fun fetchFilters() {
        binding.viewModel?.fetch()
    }

    /**
     * Called by the adapter when a filter is switched on, and the view model receives the filter
     * together with its type.
     */
    override fun onFilterEnabled(filterType: FilterTypeDisplayModel, filter: FilterDisplayModel) {
        binding.viewModel?.enable(filterType, filter)
    }

    override fun onFilterDisabled(filterType: FilterTypeDisplayModel, filter: FilterDisplayModel) {
        binding.viewModel?.disable(filterType, filter)
    }
}
