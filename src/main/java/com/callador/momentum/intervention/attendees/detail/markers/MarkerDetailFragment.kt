/*
 * Shows the marker selected for an intervention and lets the user copy its coordinates. create
 * stores only the intervention id in the arguments. onCreateView inflates the binding, builds
 * MarkerDetailViewModel for that id and hands it to the binding. The copy button later reads the
 * coordinates from the view model's selectedMarker.
 */
package com.callador.momentum.intervention.attendees.detail.markers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.callador.momentum.analytics.AnalyticsBaseFragment
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentMarkerDetailBinding
import com.callador.momentum.generic.dialogs.CopyCoordinatesAlertDialog
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getIntFromArguments
import com.callador.momentum.intervention.attendees.detail.markers.view_model.MarkerDetailViewModel

class MarkerDetailFragment : AnalyticsBaseFragment() {

    companion object {
        fun create(interventionId: Int): MarkerDetailFragment {
            val fragment = MarkerDetailFragment()
            val bundle = bundleOf(ArgumentsKeys.INTERVENTION_ID.key to interventionId)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Computed on each access from the arguments set by create.
     */
    private val interventionId: Int get() = getIntFromArguments(ArgumentsKeys.INTERVENTION_ID)

    override fun getAnalyticsViewType() = ScreenViewType.INTERVENTION_MARKER_DETAIL

    private lateinit var binding: FragmentMarkerDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMarkerDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // Must follow the inflate call, because initViewModel writes the view model into the
        // binding.
        initViewModel()

        binding.btnCopy.setOnClickListener {
            // Each safe call means a missing view model, selected marker or coordinates ends the
            // tap without a dialog. The values are then passed as they are, without unwrapping.
            val coordinatesDisplayModel = binding.viewModel?.selectedMarker?.value?.coordinates
            coordinatesDisplayModel?.let {
                CopyCoordinatesAlertDialog.show(
                    requireContext(),
                    it.latitude,
                    it.longitude
                )
            }
        }

        return binding.root
    }

    private fun initViewModel() {
        // Runs on every onCreateView, so each new view gets the view model that create returns for
        // this fragment and id.
        val viewModel = MarkerDetailViewModel.create(this, interventionId)
        binding.viewModel = viewModel
    }

}
