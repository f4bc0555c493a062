/*
 * Shows the groups list screen with pull-to-refresh and a select button that closes the hosting
 * activity. The view model is taken from the hosting activity rather than from this fragment, and
 * the fragment binds it into the layout. The fragment then mirrors the view model's loading,
 * swipe-enabled and groups LiveData onto the views. Checkbox taps go back to the view model:
 * onChecked with the tapped group, or onUnchecked with no argument. Every fetch, whether on first
 * display or on swipe, goes through the view model.
 */
package com.callador.momentum.availabilities.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.availabilities.groups.adapter.GroupsAdapter
import com.callador.momentum.availabilities.groups.view_model.GroupsViewModel
import com.callador.momentum.databinding.FragmentGroupsBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.extensions.addVerticalDivider
import com.callador.momentum.generic.extensions.finishActivity

class GroupsFragment : FragmentHandleToolbar() {

    private lateinit var binding: FragmentGroupsBinding
    private lateinit var adapter: GroupsAdapter

    /*
     * -------------- Overridden methods --------------
     */

    override fun getToolbarTitle(): String {
        return getString(
            R.string.select_groups_title
        )
    }

    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.GROUPS

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGroupsBinding.inflate(inflater, container, false)

        // Binding to the view lifecycle lets LiveData expressions in the layout update, and they
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: observeGroups uses the lateinit adapter, so views come first, and
        // fetchGroups must follow initViewModel because binding.viewModel is null until then,
        // which would make the fetch silently do nothing.
        initViews()

        initViewModel()

        fetchGroups()
    }

    /*
     * -------------- Initializing views --------------
     */

    private fun initViews() {
        initRecyclerView()

        initSwipeRefreshLayout()

        initSelectButton()
    }

    private fun initRecyclerView() {
        binding.recyclerView.addVerticalDivider()

        adapter = GroupsAdapter()

        binding.recyclerView.init(adapter)
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener { fetchGroups() }
    }

    private fun initSelectButton() {
        binding.btnSelect.setOnClickListener { finishActivity() }
    }

    /*
     * -------------- ViewModel --------------
     */

    private fun initViewModel() {
        // Because the instance comes from the activity, any other user of the same activity-scoped
        // view model reads the same state.
        binding.viewModel = GroupsViewModel.getOrCreateFrom(requireActivity())

        observeLoadingState()

        observeSwipeRefreshEnabled()

        observeGroups()
    }

    private fun observeLoadingState() {
        // The spinner follows the loading flag for every fetch, including the first one, which no
        // swipe triggered.
        binding.viewModel?.isLoading?.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
        }
    }

    private fun observeSwipeRefreshEnabled() {
        binding.viewModel?.isSwipeRefreshEnabled?.observe(viewLifecycleOwner) { isEnabled ->
            binding.swipeRefreshLayout.isEnabled = isEnabled
        }
    }

    private fun observeGroups() {
        binding.viewModel?.groups?.observe(viewLifecycleOwner) { groups ->
            adapter.setOnGroupCheckBoxClick()

            binding.recyclerView.updateAdapter(groups)
        }
    }

    private fun GroupsAdapter.setOnGroupCheckBoxClick() {
        this.onGroupCheckboxClick = { group, isChecked ->
            if (isChecked) {
                binding.viewModel?.onChecked(group)
            } else {
                binding.viewModel?.onUnchecked()
            }
        }
    }

    private fun fetchGroups() {
        // The safe call turns this into a no-op while no view model is bound.
        binding.viewModel?.fetch()
    }
}
