/*
 * Shows an intervention's title and coordinates in a data-bound layout, with a button that opens
 * the copy-coordinates dialog. Callers build the fragment through create, which stores both values
 * in the arguments bundle. The getters below read them back from the arguments, which Android
 * restores when it re-creates the fragment. onCreateView binds both values and wires the copy
 * button to the same coordinates getter.
 */
package com.callador.momentum.intervention.attendees.detail.intervention

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callador.momentum.analytics.AnalyticsBaseFragment
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentInterventionPinDetailBinding
import com.callador.momentum.generic.dialogs.CopyCoordinatesAlertDialog
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getSerializableFromArguments
import com.callador.momentum.generic.extensions.getStringFromArguments
import com.callador.momentum.intervention.detail.display_model.InterventionDetailCoordinatesDisplayModel

class InterventionDetailFragment :
    AnalyticsBaseFragment() {

    companion object {
        /**
         * Use this instead of the bare constructor: the getters expect both argument keys to be
         * present in the bundle.
         */
        fun create(
            title: String,
            coordinates: InterventionDetailCoordinatesDisplayModel
        ): InterventionDetailFragment {
            val fragment = InterventionDetailFragment()
            val bundle = Bundle()
            bundle.putString(ArgumentsKeys.INTERVENTION_TITLE.key, title)
            bundle.putSerializable(ArgumentsKeys.INTERVENTION_COORDINATES.key, coordinates)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Both getters are computed, so each access reads the arguments again instead of caching a
     * value.
     */
    private val interventionTitle: String get() = getStringFromArguments(ArgumentsKeys.INTERVENTION_TITLE)
    /**
     * Null when the coordinates key is absent; the layout and the copy button both have to cope
     * with that.
     */
    private val interventionCoordinates: InterventionDetailCoordinatesDisplayModel? get() = getSerializableFromArguments(ArgumentsKeys.INTERVENTION_COORDINATES)

    override fun getAnalyticsViewType() = ScreenViewType.INTERVENTION_DETAIL

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentInterventionPinDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInterventionPinDetailBinding.inflate(inflater, container, false)
        // Bound observable values only update with an owner set, and the view's lifecycle stops
        // those updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.title = interventionTitle
        binding.coordinates = interventionCoordinates

        binding.btnCopy.setOnClickListener {
            // With no coordinates, the tap does nothing. Otherwise each value is passed with !!,
            // so latitude and longitude must already hold values when the button is tapped.
            interventionCoordinates?.let {
                CopyCoordinatesAlertDialog.show(
                    requireContext(),
                    it.latitude.value!!,
                    it.longitude.value!!
                )
            }
        }

        return binding.root
    }

}
