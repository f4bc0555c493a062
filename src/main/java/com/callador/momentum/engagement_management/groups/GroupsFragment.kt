/*
 * Shows the groups of an engagement profile, optionally nested under a parent group, both read
 * from the fragment arguments. When the arguments hold neither, it first loads the profile through
 * EngagementProfileViewModel and writes it back into the arguments. It then builds GroupsViewModel
 * and fetches the groups. Observers bound to the view lifecycle drive the refresh spinner, the
 * blocking loader, the list contents and the error dialogs. Group taps navigate through
 * GroupsRouter, and checkbox taps go to the view model.
 */
package com.callador.momentum.engagement_management.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import ch.callador.core.engagement_management.groups.model.Group
import ch.callador.core.engagement_management.list.model.EngagementProfile

import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentGroupsBinding
import com.callador.momentum.engagement_management.groups.adapter.GroupsAdapter
import com.callador.momentum.engagement_management.groups.router.GroupsRouter
import com.callador.momentum.engagement_management.groups.view_model.GroupsViewModel
import com.callador.momentum.engagement_management.profiles.view_model.EngagementProfileViewModel
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.dialogs.ErrorAlertDialog
import com.callador.momentum.generic.dialogs.GenericErrorAlertDialog
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getSerializableFromArguments
import com.callador.momentum.generic.extensions.addVerticalDivider
import com.callador.momentum.generic.extensions.startBlockingLoader
import com.callador.momentum.generic.extensions.stopBlockingLoader

class GroupsFragment : FragmentHandleToolbar() {

    private lateinit var binding: FragmentGroupsBinding
    /**
     * Created on the first groups emission and reused for later ones; cleared in onDestroyView so
     * a recreated view builds a new adapter for its new RecyclerView.
     */
    private var adapter: GroupsAdapter? = null

    private lateinit var groupsRouter: GroupsRouter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGroupsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The router is rebuilt for each new view from this fragment's NavController.
        groupsRouter = GroupsRouter(this.findNavController())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        // Picks the start path: load the profile first, or go straight to groups.
        if (needToGetEngagementProfileId()) {
            initEngagementProfileViewModel()
        } else {
            initGroupsViewModel()
        }
    }

    /**
     * A parent group alone is enough to skip profile loading, so whoever passes a parent group
     * must also pass the profile that initGroupsViewModel needs.
     */
    private fun needToGetEngagementProfileId() =
        parentGroup == null && engagementProfile == null


    override fun onDestroyView() {
        super.onDestroyView()

        adapter = null
    }

    /*
     * -------------------------------------------------------
     *  UI
     * -------------------------------------------------------
     */
    private fun initViews() {
        initRecyclerView()
        initSwipeRefreshLayout()
    }

    override fun getToolbarTitle() = getString(R.string.groups_title)
    override fun getAnalyticsViewType() = ScreenViewType.GROUPS

    private fun initRecyclerView() {
        binding.recyclerView.addVerticalDivider()
    }

    private fun initSwipeRefreshLayout() {
        // Re-checked on every pull. Once the profile is stored in the arguments this returns
        // false, so later pulls fetch groups instead of the profile.
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (needToGetEngagementProfileId()) {
                fetchEngagementProfile()
            } else {
                fetchGroups()
            }
        }
    }

    /*
     * -------------------------------------------------------
     *  Engagement profile
     * -------------------------------------------------------
     */
    private fun initEngagementProfileViewModel() {
        // Only the profile view model exists at this point, so the observe helpers below register
        // observers for it alone.
        binding.engagementProfileViewModel = EngagementProfileViewModel.create(this)

        observeLoadingState()
        observeSwipeRefreshEnabled()
        observeEngagementProfile()

        fetchEngagementProfile()
    }

    private fun observeEngagementProfile() {
        binding.engagementProfileViewModel?.engagementProfile
            ?.observe(viewLifecycleOwner, Observer { engagementProfile ->
                if (engagementProfile != null) {
                    // Storing the profile makes the engagementProfile getter return it from now
                    // on, which satisfies the non-null requirement in initGroupsViewModel and
                    // flips needToGetEngagementProfileId to false.
                    arguments?.putSerializable(ArgumentsKeys.ENGAGEMENT_PROFILE.key, engagementProfile)
                    initGroupsViewModel()
                } else {
                    // No profile means no groups; needToShowAreas yields false here because
                    // groupsViewModel is still unset.
                    attachEmptyAdapterToEnablePullToRefresh()
                }
            })
    }

    private fun attachEmptyAdapterToEnablePullToRefresh() {
        binding.recyclerView.adapter = GroupsAdapter(emptyList(), needToShowAreas())
    }

    private fun fetchEngagementProfile() {
        binding.engagementProfileViewModel?.fetch()
    }

    /*
     * -------------------------------------------------------
     *  Groups
     * -------------------------------------------------------
     */
    private fun initGroupsViewModel() {
        // Requires the profile in the arguments, either passed in or stored by
        // observeEngagementProfile; parentGroup is null at the top level.
        binding.groupsViewModel = GroupsViewModel.create(
            this,
            engagementProfile!!,
            parentGroup
        )

        // On the profile path these helpers run a second time, so the profile view model's loading
        // and swipe-enabled data each get an extra observer alongside the new groups ones.
        observeLoadingState()
        observeBlockingLoadingState()
        observeSwipeRefreshEnabled()
        observeGroups()
        observeErrors()

        fetchGroups()
    }

    private fun observeLoadingState() {
        binding.engagementProfileViewModel?.isLoading?.observe(viewLifecycleOwner, Observer {
            // Both view models write the same spinner state, so whichever emits last decides it.
            binding.swipeRefreshLayout.isRefreshing = it
        })

        binding.groupsViewModel?.isLoading?.observe(viewLifecycleOwner, Observer {
            binding.swipeRefreshLayout.isRefreshing = it
        })
    }

    private fun observeBlockingLoadingState() {
        binding.groupsViewModel?.isBlockingLoading?.observe(viewLifecycleOwner, Observer { isVisible ->
            if (isVisible) {
                startBlockingLoader()
            } else {
                stopBlockingLoader()
            }
        })
    }

    private fun observeSwipeRefreshEnabled() {
        binding.engagementProfileViewModel?.isSwipeRefreshEnabled
            ?.observe(viewLifecycleOwner, Observer {
                binding.swipeRefreshLayout.isEnabled = it
            })

        binding.groupsViewModel?.isSwipeRefreshEnabled?.observe(viewLifecycleOwner, Observer {
            binding.swipeRefreshLayout.isEnabled = it
        })
    }

    private fun observeGroups() {
        binding.groupsViewModel?.groups?.observe(viewLifecycleOwner, Observer { groups ->
            setAdapterToRecyclerView(groups, needToShowAreas())
        })
    }

    /**
     * False until groupsViewModel has been set.
     */
    private fun needToShowAreas() =
        binding.groupsViewModel?.showAreas ?: false

    private fun setAdapterToRecyclerView(groups: List<Group>, showAreas: Boolean) {
        // Only the first emission creates the adapter with showAreas and the click handlers. Later
        // emissions just pass the new list to update, so showAreas keeps its first value.
        if (adapter != null) {
            adapter!!.update(groups)
        } else {
            adapter = GroupsAdapter(groups, showAreas).also {
                setOnGroupClick(it)
                setOnLeafGroupClick(it)
                setOnGroupCheckBoxClick(it)
                binding.recyclerView.adapter = it
            }
        }
    }

    private fun setOnGroupClick(adapter: GroupsAdapter) {
        // Opens another groups screen whose parent is the tapped group, carrying the same profile.
        adapter.setOnGroupClick { group ->
            groupsRouter.navigateToGroup(
                engagementProfile = engagementProfile!!,
                parentGroup = group
            )
        }
    }

    private fun setOnLeafGroupClick(adapter: GroupsAdapter) {
        // A leaf group leads to areas, and the route passes only the profile id.
        adapter.setOnLeafGroupClick { group ->
            groupsRouter.navigateToArea(
                engagementProfileId = engagementProfile!!.id,
                parentGroup = group
            )
        }
    }

    private fun setOnGroupCheckBoxClick(adapter: GroupsAdapter) {
        adapter.setOnGroupCheckboxClick { group, isChecked ->
            if (isChecked) {
                // Checkbox state is only forwarded; the fragment keeps no record of checked
                // groups.
                binding.groupsViewModel?.onChecked(group)
            } else {
                binding.groupsViewModel?.onUnchecked(group)
            }
        }
    }

    private fun fetchGroups() {
        binding.groupsViewModel?.fetch()
    }

    /*
     * -------------------------------------------------------
     *  Errors
     * -------------------------------------------------------
     */
    private fun observeErrors() {
        binding.groupsViewModel?.errorEvent
            ?.observe(viewLifecycleOwner, Observer { errorEvent ->
                errorEvent.ifNotHandled?.let { error ->
                    val message = error.message
                    // Shows the error's own message when it has one, otherwise the generic dialog.
                    if (message != null) {
                        ErrorAlertDialog.show(requireContext(), message)
                    } else {
                        GenericErrorAlertDialog.show(requireContext())
                    }
                }
            })
    }

    /*
     * -------------------------------------------------------
     *  Arguments
     * -------------------------------------------------------
     */
    private val engagementProfile: EngagementProfile?
        get() = getSerializableFromArguments<EngagementProfile>(ArgumentsKeys.ENGAGEMENT_PROFILE)

    /**
     * Read again from the arguments on every access, like engagementProfile; null when the screen
     * is opened at the top level.
     */
    private val parentGroup: Group?
        get() = getSerializableFromArguments<Group>(ArgumentsKeys.GROUP)
}
