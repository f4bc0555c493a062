/*
 * Shows the engagement profiles list with pull-to-refresh, driven by a view model held on the data
 * binding. onCreateView inflates the binding and builds the router. onViewCreated then sets up the
 * views, creates the view model with its observers, and fetches, in that order, because the
 * observers and fetch go through binding.viewModel and do nothing while it is null. Each emitted
 * list replaces the adapter; row taps navigate to the detail screen and switch taps enable or
 * disable the profile.
 */
package com.callador.momentum.engagement_profiles.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import ch.callador.core.engagement_profiles.EngagementProfileViewModel
import ch.callador.core.engagement_profiles.model.EngagementProfile
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.databinding.FragmentEngagementProfilesBinding
import com.callador.momentum.engagement_profiles.router.EngagementProfileRouter
import com.callador.momentum.generic.alerts.GenericErrorAlertDialog
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.extensions.addVerticalDivider

class EngagementProfilesFragment : FragmentHandleToolbar() {
    private lateinit var binding: FragmentEngagementProfilesBinding
    private lateinit var engagementProfileRouter: EngagementProfileRouter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEngagementProfilesBinding.inflate(inflater, container, false).apply {
            // Lets LiveData expressions in the layout update while this fragment is active.
            lifecycleOwner = this@EngagementProfilesFragment
        }
        engagementProfileRouter = EngagementProfileRouter(findNavController())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModel()
        // First load, using the same path as a pull refresh.
        fetchEngagementProfiles()
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.engagement_profiles)
    }

    private fun initViews() {
        initRecyclerView()
        initSwipeRefreshLayout()
    }

    private fun initRecyclerView() {
        binding.recyclerView.addVerticalDivider()
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        binding.swipeRefreshLayout.setOnRefreshListener {
            fetchEngagementProfiles()
        }
    }

    private fun initViewModel() {
        // Set on the binding so the layout and every observer read the same instance; built from
        // the app-wide service locator.
        binding.viewModel = EngagementProfileViewModel.create(
            this,
            BootStrap.instance.serviceLocator
        )
        observeLoadingState()
        observeEngagementProfiles()
        observeErrors()
    }

    private fun fetchEngagementProfiles() {
        binding.viewModel?.fetch()
    }

    private fun observeLoadingState() {
        // The loading flag drives the spinner for both the first fetch and pull refreshes;
        // observers tied to viewLifecycleOwner stop when the view is destroyed.
        binding.viewModel?.isLoading?.observe(viewLifecycleOwner, Observer {
            binding.swipeRefreshLayout.isRefreshing = it
        })
    }

    private fun observeEngagementProfiles() {
        binding.viewModel?.engagementProfiles?.observe(viewLifecycleOwner, Observer {
            setAdapterToRecyclerView(it)
        })
    }

    private fun observeErrors() {
        binding.viewModel?.errorEvent?.observe(viewLifecycleOwner, Observer {
            // The dialog appears only when ifNotHandled is non-null; the event's content itself is
            // not used.
            it.ifNotHandled?.run {
                GenericErrorAlertDialog.show(requireContext())
            }
        })
    }

    /**
     * Builds a fresh adapter for every emission over a mutable copy, so the adapter's list is
     * separate from the emitted one.
     */
    private fun setAdapterToRecyclerView(emergencyNumbers: List<EngagementProfile>) {
        val adapter = EngagementProfilesAdapter(emergencyNumbers.toMutableList())
        setEngagementProfileClick(adapter)
        setEngagementProfileSwitchClick(adapter)
        binding.recyclerView.adapter = adapter
    }

    private fun setEngagementProfileClick(adapter: EngagementProfilesAdapter) {
        adapter.onEngagementProfileClick = {
            engagementProfileRouter.navigateToDetail(it)
        }
    }

    private fun setEngagementProfileSwitchClick(adapter: EngagementProfilesAdapter) {
        // enabled is the switch's state after the tap: checked calls enable, unchecked calls
        // disable.
        adapter.onEngagementProfileSwitchClick = { engagementProfile, enabled ->
            if (enabled) {
                binding.viewModel?.enable(engagementProfile)
            } else {
                binding.viewModel?.disable(engagementProfile)
            }
        }
    }
}
