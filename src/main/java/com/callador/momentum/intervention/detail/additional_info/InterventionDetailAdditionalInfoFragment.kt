/*
 * Shows an intervention's additional information as a refreshable list. It uses the
 * mission-information view model of its parent fragment rather than owning one, so it only works
 * nested inside that parent. onCreateView inflates the binding, sets up swipe refresh and the
 * list, then attaches the view model and observes its loading flag and its additional info; each
 * info value replaces the list's items. A refresh first updates the viewed-item status and then
 * fetches again, using the id from the arguments. The adapter reports shown items back through
 * itemShowed.
 */
package com.callador.momentum.intervention.detail.additional_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callador.momentum.analytics.AnalyticsBaseFragment
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentInterventionDetailAdditionalInfoBinding
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getIntFromArguments
import com.callador.momentum.intervention.detail.additional_info.adapter.InterventionDetailAdditionalInfoAdapter
import com.callador.momentum.intervention.detail.mission_information.view_model.InterventionDetailMissionInformationViewModel

class InterventionDetailAdditionalInfoFragment : AnalyticsBaseFragment(), BindItemCallback {

    companion object {
        /**
         * The id is stored under INTERVENTION_ID, which is where getInterventionId reads it when a
         * refresh fetches again.
         */
        fun newInstance(interventionId: Int): InterventionDetailAdditionalInfoFragment =
            InterventionDetailAdditionalInfoFragment().apply {
                arguments = Bundle().apply {
                    putInt(ArgumentsKeys.INTERVENTION_ID.key, interventionId)
                }
            }

    }

    private lateinit var binding: FragmentInterventionDetailAdditionalInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInterventionDetailAdditionalInfoBinding.inflate(inflater, container, false)
        // Ties binding updates to the view's lifecycle, so observers stop when the view is
        // destroyed, even if the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        initViews()
        initViewModel()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row, so any itemShowed calls the rows make now arrive while isResumed is
        // true and get recorded.
        updateRecyclerViewItemVisibility()
    }

    private fun updateRecyclerViewItemVisibility() {
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun initViews() {
        initSwipeToRefresh()
        initRecyclerView()
    }

    private fun initSwipeToRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The viewed-status update is started before the fetch, so items already marked as
            // viewed are sent before the list reloads.
            binding.viewModel?.updateViewedItemsStatus()
            binding.viewModel?.fetchBy(getInterventionId())
        }
    }

    private fun initRecyclerView() {
        // The adapter starts with null items and this fragment as its BindItemCallback. Real data
        // arrives later through updateAdapter.
        binding.recyclerView.init(InterventionDetailAdditionalInfoAdapter(null, this))
    }

    private fun initViewModel() {
        binding.viewModel = InterventionDetailMissionInformationViewModel.getFrom(requireParentFragment())
        observeLoadingState()
        observeAdditionalInfo()
    }

    private fun observeLoadingState() {
        binding.viewModel?.isLoading()?.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = it
        }
    }

    private fun observeAdditionalInfo() {
        binding.viewModel?.additionalInfo?.observe(viewLifecycleOwner) {
            binding.recyclerView.updateAdapter(it.info)
        }
    }

    override fun itemShowed(key: String) {
        // Items reported while the fragment is not resumed, for example during setup or while
        // paused, are ignored here.
        if (isResumed) binding.viewModel?.setAdditionalInfoItemAsViewed(key = key)
    }

    private fun getInterventionId() = getIntFromArguments(ArgumentsKeys.INTERVENTION_ID)

    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.INTERVENTION_ADDITIONAL_INFO
}
