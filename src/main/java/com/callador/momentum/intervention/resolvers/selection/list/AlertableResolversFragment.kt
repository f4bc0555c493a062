/*
 * Shows the resolvers of one group in a list where each row can be ticked or dialled, with a
 * select-all checkbox above it. The group id, group name and analytics type come from the fragment
 * arguments, and the id is used to create the view model, which is bound into the layout. The view
 * model's resolvers stream feeds the adapter. Ticks on single rows or on select-all go back to the
 * view model one id at a time, so the view model holds the selection state. The binding must exist
 * before initViews and initViewModels run.
 */
package com.callador.momentum.intervention.resolvers.selection.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentTeamAssemblyResolversBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.byResourceName
import com.callador.momentum.generic.extensions.getIntFromArguments
import com.callador.momentum.generic.extensions.getSerializableFromArguments
import com.callador.momentum.generic.extensions.getStringFromArguments
import com.callador.momentum.generic.utils.PhoneUtils
import com.callador.momentum.intervention.resolvers.selection.list.adapter.AlertableResolversAdapter
import com.callador.momentum.intervention.resolvers.selection.list.display_model.AlertableResolverDisplayModel
import com.callador.momentum.intervention.resolvers.selection.list.view_model.AlertableResolversViewModel

class AlertableResolversFragment : FragmentHandleToolbar() {

    private var adapter: AlertableResolversAdapter? = null

    private lateinit var binding: FragmentTeamAssemblyResolversBinding

    /**
     * The title is derived from the group name argument through byResourceName, so it needs an
     * attached context.
     */
    override fun getToolbarTitle() = getGroupName().byResourceName(requireContext())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view's lifecycle owner is used rather than the fragment's, so bound LiveData stops
        // updating once the view is destroyed.
        binding = FragmentTeamAssemblyResolversBinding.inflate(
            inflater, container, false
        ).apply { lifecycleOwner = viewLifecycleOwner }

        initViews()
        initViewModels()

        return binding.root
    }

    private fun initViews() {
        binding.checkBoxSelectAll.setOnClickListener {
            // The checkbox has already toggled when the click listener runs, so checked means the
            // user has just ticked it.
            if(binding.checkBoxSelectAll.isChecked) {
                selectAllResolvers()
            } else {
                deselectAllResolvers()
            }
        }
    }

    private fun initViewModels() {
        binding.viewModelResolvers = AlertableResolversViewModel.create(fragment = this, groupId = getGroupId())
        observeResolvers()
    }

    private fun observeResolvers() {
        binding.viewModelResolvers?.resolvers?.observe(viewLifecycleOwner) { setAdapterToRecyclerView(it) }
    }

    private fun setAdapterToRecyclerView(resolvers: List<AlertableResolverDisplayModel>) {
        // The adapter is created once and then updated in place. The recycler view is reattached
        // only when it holds a different adapter, for example after the view is recreated while
        // this fragment still keeps its adapter field.
        if(adapter == null) {
            adapter = AlertableResolversAdapter(resolvers = resolvers)

            binding.recyclerView.adapter = adapter
        } else {
            adapter?.update(resolvers = resolvers)

            if(binding.recyclerView.adapter !== adapter) {
                binding.recyclerView.adapter = adapter
            }
        }

        // The callbacks are set after every emission and send row actions back to the view model
        // by resolver id.
        adapter?.onResolverSelected = { resolver -> selectResolver(resolver.id) }
        adapter?.onResolverDeselected = { resolver -> deselectResolver(resolver.id) }
        adapter?.onCallPhoneNumber = { phone -> PhoneUtils.dial(requireContext(), phone) }
    }

    private fun selectResolver(resolverId: Int) {
        binding.viewModelResolvers?.selectResolver(resolverId = resolverId)
    }

    private fun deselectResolver(resolverId: Int) {
        binding.viewModelResolvers?.deselectResolver(resolverId = resolverId)
    }

    private fun selectAllResolvers() {
        // This uses the ids the adapter currently holds, with one view model call per id. Before
        // the first emission the adapter is null, so nothing happens.
        adapter?.getAllResolversIds()?.forEach { selectResolver(it) }
    }

    private fun deselectAllResolvers() {
        adapter?.getAllResolversIds()?.forEach { deselectResolver(it) }
    }

    /**
     * The cast fails if the argument is missing or is not a ScreenViewType.
     */
    override fun getAnalyticsViewType(): ScreenViewType = getSerializableFromArguments<ScreenViewType>(ArgumentsKeys.ANALYTICS_VIEW_TYPE) as ScreenViewType

    private fun getGroupId(): Int = getIntFromArguments(ArgumentsKeys.GROUP_ID)

    private fun getGroupName(): String = getStringFromArguments(ArgumentsKeys.GROUP_NAME)
}
