/*
 * Shows an intervention's group and status name as a header. newInstance stores the intervention
 * id in the arguments, and the fragment reads it back from there. onCreateView inflates the
 * binding, then builds the header view model and observes its groupAndStatusName LiveData, copying
 * each value into txtStatusName.
 */
package com.callador.momentum.intervention.user_status.intervention_header

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.callador.momentum.BootStrap
import com.callador.momentum.databinding.FragmentUserStatusHeaderBinding
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getIntFromArguments
import com.callador.momentum.intervention.user_status.intervention_header.view_model.InterventionUserStatusHeaderViewModel

/**
 * Fragment which displays the group and status name in the user status header
 */
class InterventionUserStatusHeaderFragment : Fragment() {

    private lateinit var binding: FragmentUserStatusHeaderBinding

    /**
     * Read from the arguments on every access, so it depends on the fragment having been created
     * through newInstance.
     */
    private val interventionId: Int
        get() = getIntFromArguments(ArgumentsKeys.INTERVENTION_ID)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserStatusHeaderBinding.inflate(inflater, container, false)
        // Data-bound LiveData then follows the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        // Must come after binding is assigned, because initViewModel writes to it.
        initViewModel()

        return binding.root
    }

    private fun initViewModel() {
        binding.viewModel = InterventionUserStatusHeaderViewModel.create(
            BootStrap.instance(),
            this,
            interventionId
        )
        // Tied to viewLifecycleOwner so that a recreated view leaves no old observers behind; a
        // null name empties the text.
        binding.viewModel!!.groupAndStatusName.observe(viewLifecycleOwner) { name: String? ->
            binding.txtStatusName.text = name
        }
    }

    companion object {
        fun newInstance(interventionId: Int): InterventionUserStatusHeaderFragment {
            val fragment = InterventionUserStatusHeaderFragment()
            val bundle = Bundle()
            bundle.putInt(ArgumentsKeys.INTERVENTION_ID.key, interventionId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
