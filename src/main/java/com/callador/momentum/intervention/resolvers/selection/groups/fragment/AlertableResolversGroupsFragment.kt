/*
 * Shows resolver groups in a recycler view and passes user actions on them onward. onCreateView
 * inflates the binding, attaches a view model obtained through its factory, and observes its
 * groups. Each emission either creates the adapter or pushes the new list into the existing one.
 * Clicks on a group navigate through the subclass's router. Selection and deselection go back to
 * the view model by group id.
 */
package com.callador.momentum.intervention.resolvers.selection.groups.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.callador.momentum.databinding.FragmentTeamAssemblyGroupsBinding
import com.callador.momentum.intervention.resolvers.selection.groups.adapter.AlertableResolversGroupsAdapter
import com.callador.momentum.intervention.resolvers.selection.groups.display_model.AlertableResolversGroupDisplayModel
import com.callador.momentum.intervention.resolvers.selection.groups.router.AlertableResolversGroupsRouter
import com.callador.momentum.intervention.resolvers.selection.groups.view_model.AlertableResolversGroupsViewModel

abstract class AlertableResolversGroupsFragment : Fragment() {

    private lateinit var binding: FragmentTeamAssemblyGroupsBinding

    private var adapter: AlertableResolversGroupsAdapter? = null

    abstract val router: AlertableResolversGroupsRouter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTeamAssemblyGroupsBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe LiveData for as long as the view's
        // lifecycle lasts.
        binding.lifecycleOwner = viewLifecycleOwner
        initViewModels()
        return binding.root
    }

    private fun initViewModels() {
        binding.viewModel = AlertableResolversGroupsViewModel.create(this)
        observeGroups()
    }

    private fun observeGroups() {
        binding.viewModel?.groups?.observe(viewLifecycleOwner, { groups ->
            setAdapterToRecyclerView(groups)
        })
    }

    private fun setAdapterToRecyclerView(groups: List<AlertableResolversGroupDisplayModel>) {
        adapter.let {
            when (it) {
                null -> {
                    adapter = AlertableResolversGroupsAdapter(groups)
                    binding.recyclerView.adapter = adapter
                }
                else -> {
                    it.update(groups)
                    // The adapter field lives as long as the fragment, not its view, so after the
                    // view is recreated the existing adapter is reused and reattached to the new
                    // recycler view.
                    if (binding.recyclerView.adapter !== it) {
                        binding.recyclerView.adapter = it
                    }
                }
            }
        }
        // The callbacks are set again on every emission, and the router getter is read only when a
        // click happens.
        adapter?.onGroupClick = { group ->
            router.navigateToRescuersList(group.id, group.name)
        }
        adapter?.onGroupSelected = { group ->
            selectGroup(group.id)
        }
        adapter?.onGroupDeselected = { group ->
            deselectGroup(group.id)
        }
    }

    private fun selectGroup(groupId: Int) {
        binding.viewModel?.selectGroup(groupId)
    }

    private fun deselectGroup(groupId: Int) {
        binding.viewModel?.deselectGroup(groupId)
    }
}
