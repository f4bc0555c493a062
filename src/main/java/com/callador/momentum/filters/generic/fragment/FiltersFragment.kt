/*
 * Abstract fragment that shows filter types in a pull-to-refresh list, backed by a view model that
 * each subclass supplies. onCreateView inflates the binding, wires the views, obtains the view
 * model, subscribes to its LiveData and then starts a fetch. The observers mirror the loading,
 * error and filter-type state onto the swipe spinner, the error text and the RecyclerView. Toggles
 * made in the list come back through the adapter callback and are forwarded to the view model. The
 * view model must be assigned before any fetch or callback runs, because it is a lateinit
 * property.
 */
package com.callador.momentum.filters.generic.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callador.momentum.R
import com.callador.momentum.databinding.FragmentFiltersBinding
import com.callador.momentum.filters.generic.adapter.FiltersTypeAdapter
import com.callador.momentum.filters.generic.display_model.FilterDisplayModel
import com.callador.momentum.filters.generic.display_model.FilterTypeDisplayModel
import com.callador.momentum.filters.generic.view_model.FiltersViewModel
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.extensions.addVerticalDivider
import java.lang.ref.WeakReference

abstract class FiltersFragment :
    FragmentHandleToolbar(),
    FiltersTypeAdapter.Callback {

    // ---------------------------------------------------------------------------------
    // ------------------------------ CLASS ATTRIBUTES ---------------------------------
    // ---------------------------------------------------------------------------------
    private lateinit var binding: FragmentFiltersBinding
    /**
     * Assigned only in initViewModel; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: FiltersViewModel

    // ---------------------------------------------------------------------------------
    // ---------------------------------- OVERRIDE -------------------------------------
    // ---------------------------------------------------------------------------------
    override fun getToolbarTitle(): String {
        return getString(R.string.filters)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Sets Layout
        binding = FragmentFiltersBinding.inflate(inflater, container, false)
        // Ties data-binding updates to the view lifecycle instead of the fragment's, which
        // outlives its view.
        binding.lifecycleOwner = viewLifecycleOwner

        // Init views, Views Model and Observers
        initViews()
        // Must come before fetchFilters, which dereferences viewModel.
        initViewModel()

        // Loads filters
        fetchFilters()

        return binding.root
    }

    // ---------------------------------------------------------------------------------
    // ----------------------------------- VIEWS ---------------------------------------
    // ---------------------------------------------------------------------------------
    private fun initViews() {
        initSwipeRefreshLayout()
        initRecyclerView()
    }

    private fun initSwipeRefreshLayout() {
        // Pull-to-refresh repeats the initial fetch; the spinner is turned off only by the
        // isLoading observer, not here.
        binding.swipeRefreshLayout.setOnRefreshListener { fetchFilters() }
    }

    private fun initRecyclerView() {
        binding.recyclerView.addVerticalDivider()
    }


    // ---------------------------------------------------------------------------------
    // ------------------------------- VIEW MODEL --------------------------------------
    // ---------------------------------------------------------------------------------
    private fun initViewModel() {
        // The subclass decides which concrete view model and data source back this screen.
        viewModel = getFiltersViewModel()

        observeLoadingState()
        observeError()
        observeFilters()
    }

    private fun observeLoadingState() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // stale binding is never touched.
        viewModel.isLoading.observe(
            viewLifecycleOwner,
            { isLoading ->
                binding.swipeRefreshLayout.isRefreshing = isLoading
            }
        )
    }

    private fun observeError() {
        viewModel.errorMessageVisibility.observe(
            viewLifecycleOwner,
            { isVisible ->
                binding.txtError.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        )

        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            { errorMsgRes ->
                binding.txtError.text = errorMsgRes
            }
        )
    }

    private fun observeFilters() {
        // Each emission replaces the adapter with a new one, so the whole list is rebuilt from the
        // latest filter types.
        viewModel.filterTypes.observe(
            viewLifecycleOwner,
            { filterTypes ->
                binding.recyclerView.adapter =
                    FiltersTypeAdapter(
                        requireContext(),
                        filterTypes,
                        WeakReference(this)
                    )
            }
        )
    }


    // ---------------------------------------------------------------------------------
    // ---------------------------------- ACTIONS --------------------------------------
    // ---------------------------------------------------------------------------------
    private fun fetchFilters() {
        viewModel.fetch()
    }


    // ---------------------------------------------------------------------------------
    // ---------------------------------- CALLBACK -------------------------------------
    // ---------------------------------------------------------------------------------
    override fun onFilterEnabled(
        filterType: FilterTypeDisplayModel,
        filter: FilterDisplayModel
    ) {
        // Passes both the type and the filter so the view model can find the filter within its
        // group.
        viewModel.enable(filterType, filter)
    }

    override fun onFilterDisabled(
        filterType: FilterTypeDisplayModel,
        filter: FilterDisplayModel
    ) {
        // Mirrors onFilterEnabled; the view model owns the resulting state change.
        viewModel.disable(filterType, filter)
    }

    /**
     * Called once per onCreateView; the returned view model drives all observers and actions here.
     */
    abstract fun getFiltersViewModel(): FiltersViewModel
}
