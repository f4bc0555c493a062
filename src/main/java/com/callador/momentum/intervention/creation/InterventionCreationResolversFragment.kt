/*
 * Shows the resolvers available for a new intervention in a pull-to-refresh list and keeps the
 * user's picks in step across two view models. onCreateView inflates the binding, wires the
 * refresh and select-all controls, builds the resolvers view model from the creation view model's
 * current selection, starts observing it and then fetches. Each selection change goes first to
 * InterventionCreationViewModel, then to the resolvers view model. The list adapter is created on
 * the first emission and updated on later ones.
 */
package com.callador.momentum.intervention.creation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import ch.callador.core.intervention.creation.display_model.InterventionAvailableResolverDisplayModel
import ch.callador.core.intervention.creation.view_model.InterventionCreationResolversViewModel
import ch.callador.core.intervention.creation.view_model.InterventionCreationViewModel
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.databinding.FragmentInterventionCreationResolversBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.intervention.creation.adapter.InterventionAvailableResolversAdapter

class InterventionCreationResolversFragment :  FragmentHandleToolbar() {

    companion object {
        /**
         * Optional Int argument; when absent, the fetch gets null instead of an id.
         */
        const val INTERVENTION_AREA_ID_KEY = "interventionAreaId"
    }

    private lateinit var binding: FragmentInterventionCreationResolversBinding
    /**
     * Stays null until the first resolver list arrives, so select-all does nothing before then.
     */
    private var adapter: InterventionAvailableResolversAdapter? = null
    private lateinit var viewModelIntervention: InterventionCreationViewModel

    override fun getToolbarTitle(): String = getString(R.string.rescuers)





    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentInterventionCreationResolversBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        initViews()
        // Must run before fetchResolvers, which reaches the view model through the binding's safe
        // call and would silently do nothing if it were still unset.
        initViewModels()
        fetchResolvers()
        return binding.root
    }

    private fun initViews() {
        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        binding.swipeRefreshLayout.setOnRefreshListener { fetchResolvers() }

        binding.checkBoxSelectAll.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                selectAllResolvers()
            } else {
                deselectAllResolvers()
            }
        }
    }

    private fun initViewModels() {
        // Obtained from the hosting activity; its already selected ids seed the resolvers view
        // model below.
        viewModelIntervention = InterventionCreationViewModel.getFrom(requireActivity())
        binding.viewModelResolvers = InterventionCreationResolversViewModel.create(this,
                viewModelIntervention.getSelectedResolversIds(),
                BootStrap.instance.serviceLocator)

        observeLoadingState()
        observeResolvers()
    }

    private fun observeLoadingState() {
        binding.viewModelResolvers?.isLoading?.observe(viewLifecycleOwner, { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
        })
    }

    private fun observeResolvers() {
        binding.viewModelResolvers?.availableResolvers?.observe(viewLifecycleOwner, { resolvers ->
            setAdapterToRecyclerView(resolvers)
        })
    }

    private fun setAdapterToRecyclerView(availableResolvers: List<InterventionAvailableResolverDisplayModel>) {
        if(adapter == null) {
            adapter = InterventionAvailableResolversAdapter(availableResolvers)
            binding.recyclerView.adapter = adapter
        } else {
            adapter!!.update(availableResolvers)
            // Reattaches the kept adapter when the RecyclerView holds no adapter or another one,
            // as after the view and binding are rebuilt while this field keeps its value.
            if (binding.recyclerView.adapter !== adapter) {
                binding.recyclerView.adapter = adapter
            }
        }

        // Reassigned on every emission; each callback passes the resolver id to both view models.
        adapter?.onResolverSelected = { selectResolver(it.id) }
        adapter?.onResolverDeselected = { deselectResolver(it.id) }
    }

    private fun fetchResolvers() {
        binding.viewModelResolvers?.fetchBy(getInterventionAreaIdFromArguments())
    }

    private fun getInterventionAreaIdFromArguments(): Int? {
        // getInt returns 0 for a missing key, so the key is checked first to pass null rather than
        // 0.
        return if (requireArguments().containsKey(INTERVENTION_AREA_ID_KEY)) {
            requireArguments().getInt(INTERVENTION_AREA_ID_KEY)
        } else {
            null
        }
    }

    private fun selectResolver(resolverId: Int) {
        viewModelIntervention.selectResolver(resolverId)
        binding.viewModelResolvers?.selectResolver(resolverId)
    }

    private fun deselectResolver(resolverId: Int) {
        viewModelIntervention.deselectResolver(resolverId)
        binding.viewModelResolvers?.deselectResolver(resolverId)
    }

    private fun selectAllResolvers() {
        adapter?.getAllResolversIds()?.forEach {
            // Each id goes through selectResolver, so both view models receive every listed id.
            selectResolver(it.toInt())
        }
    }

    private fun deselectAllResolvers() {
        adapter?.getAllResolversIds()?.forEach {
            // Unchecking select-all deselects every listed resolver, including those picked one by
            // one.
            deselectResolver(it.toInt())
        }
    }
}
