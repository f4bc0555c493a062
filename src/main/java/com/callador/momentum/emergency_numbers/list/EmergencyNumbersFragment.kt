/*
 * Shows the list of emergency numbers, with pull-to-refresh, and dials a number when its row is
 * tapped. onCreateView only inflates the binding. onViewCreated sets up the list and the refresh
 * gesture, attaches a view model, observes its loading flag and its list, and then asks it to
 * fetch. Each list it delivers replaces the adapter. The refresh spinner follows the view model's
 * loading state, and pulling down fetches again.
 */
package com.callador.momentum.emergency_numbers.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ch.callador.core.emergency_numbers.model.EmergencyNumber

import com.callador.momentum.analytics.AnalyticsBaseFragment
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentEmergencyNumbersBinding
import com.callador.momentum.emergency_numbers.list.view_model.EmergencyNumbersViewModel
import com.callador.momentum.generic.extensions.addVerticalDivider
import com.callador.momentum.generic.utils.PhoneUtils

class EmergencyNumbersFragment : AnalyticsBaseFragment() {

    private lateinit var binding: FragmentEmergencyNumbersBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmergencyNumbersBinding.inflate(inflater, container, false)
        // Ties the layout's LiveData bindings to the view lifecycle, so they stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        // The view model must be set before the fetch below, because fetchEmergencyNumbers
        // dereferences binding.viewModel with !!.
        initViewModel()

        fetchEmergencyNumbers()
    }

    private fun initViews() {
        initRecyclerView()
        initSwipeRefreshLayout()
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            addVerticalDivider()
        }
    }

    private fun initSwipeRefreshLayout() {
        // Pulling down runs the same fetch as the first load. The spinner then follows isLoading.
        binding.swipeRefreshLayout.setOnRefreshListener { fetchEmergencyNumbers() }
    }

    private fun initViewModel() {
        binding.viewModel = EmergencyNumbersViewModel.create(this)
        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed.
        observeLoadingState()
        observeEmergencyNumbers()
    }

    private fun fetchEmergencyNumbers() {
        binding.viewModel!!.fetch()
    }

    private fun observeLoadingState() {
        binding.viewModel!!.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
        }
    }

    private fun observeEmergencyNumbers() {
        // Every emission builds a new adapter instead of updating the old one.
        binding.viewModel!!.emergencyNumbers.observe(viewLifecycleOwner) { emergencyNumbers ->
            setAdapterToRecyclerView(emergencyNumbers)
        }
    }

    private fun setAdapterToRecyclerView(emergencyNumbers: List<EmergencyNumber>) {
        binding.recyclerView.adapter = EmergencyNumbersAdapter(emergencyNumbers).apply {
            // The context is read when the row is tapped, so requireContext throws if the fragment
            // has been detached by then.
            onPhoneNumberClick = { phoneNumber -> PhoneUtils.dial(requireContext(), phoneNumber) }
        }
    }

    /**
     * This screen reports the EMERGENCY_NUMBERS screen type.
     */
    override fun getAnalyticsViewType() = ScreenViewType.EMERGENCY_NUMBERS

    companion object {
        /**
         * The container fragment creates this fragment through this factory.
         */
        fun newInstance() = EmergencyNumbersFragment()
    }
}
