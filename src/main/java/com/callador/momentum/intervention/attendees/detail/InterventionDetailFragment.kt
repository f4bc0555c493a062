/*
 * Shows an intervention's title and coordinates, both handed in through fragment arguments by
 * create(). onCreateView inflates the pin-detail binding and copies the two values into its
 * variables. The values are only displayed here and are not observed or changed.
 */
package com.callador.momentum.intervention.attendees.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ch.callador.core.intervention.detail.display_model.InterventionDetailCoordinatesDisplayModel
import com.callador.momentum.databinding.FragmentInterventionPinDetailBinding

/**
 * Callers create instances only through create(), which always fills both arguments.
 */
class InterventionDetailFragment : Fragment() {

    companion object{
        fun create(title:String, coordinates: InterventionDetailCoordinatesDisplayModel) = InterventionDetailFragment().apply {
            arguments = Bundle().apply{
                putString(INTERVENTION_TITLE_KEY, title)
                // putSerializable requires the display model to be Serializable. The value comes
                // back as a plain Serializable and is cast in getCoordinatesFromArguments.
                putSerializable(INTERVENTION_COORDINATES_KEY, coordinates)
            }
        }

        private const val INTERVENTION_TITLE_KEY = "interventionTitleKey"
        private const val INTERVENTION_COORDINATES_KEY = "interventionCoordinatesKey"
    }

    private lateinit var binding:FragmentInterventionPinDetailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInterventionPinDetailBinding.inflate(inflater, container, false)
        // Needed so LiveData bound in the layout updates the views.
        binding.lifecycleOwner = this

        binding.title = getTitleFromArguments()
        binding.coordinates = getCoordinatesFromArguments()


        return binding.root
    }

    private fun getTitleFromArguments(): String {
        // The second argument is returned when the key is absent or maps to null, so the result is
        // non-null.
        return requireArguments().getString(INTERVENTION_TITLE_KEY, "")
    }

    private fun getCoordinatesFromArguments(): InterventionDetailCoordinatesDisplayModel {
        // The cast throws if the entry is missing or has another type, instead of returning null.
        return requireArguments().getSerializable(INTERVENTION_COORDINATES_KEY) as InterventionDetailCoordinatesDisplayModel
    }

}
