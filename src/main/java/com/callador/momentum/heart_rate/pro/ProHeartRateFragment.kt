/*
 * Shows a screen that offers a companion app, whose package name comes from a string resource,
 * with buttons to install it, read an explanation page or open it. A view model bound to the
 * layout holds whether that package is installed. The fragment asks it to recheck once when the
 * view is created and again on every resume, so the state updates after the user comes back from
 * another app.
 */
package com.callador.momentum.heart_rate.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.callador.momentum.R
import com.callador.momentum.databinding.FragmentHeartRateProBinding
import com.callador.momentum.generic.utils.BrowserUtils
import com.callador.momentum.generic.utils.ExternalApps
import com.callador.momentum.heart_rate.pro.view_model.ProHeartRateViewModel

class ProHeartRateFragment : Fragment() {
    private lateinit var binding: FragmentHeartRateProBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHeartRateProBinding.inflate(inflater, container, false)
        // Lets the binding observe the view model's LiveData; the owner here is the fragment
        // itself, not its view lifecycle.
        binding.lifecycleOwner = this

        initViews()
        initViewModel()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        checkCorPatchIsInstalled()
    }

    private fun initViews() {
        binding.btnDownload.setOnClickListener {
            ExternalApps.install(requireContext(), getCorPatchPackageName())
        }

        binding.btnExplanation.setOnClickListener {
            BrowserUtils.open(requireContext(), getString(R.string.url_corpatch))
        }

        binding.btnCorPatch.setOnClickListener {
            ExternalApps.open(requireContext(), getCorPatchPackageName())
        }
    }

    private fun initViewModel() {
        binding.viewModel = ProHeartRateViewModel.create(this)
        // Gives a first result at view creation; onResume repeats the check, and the view model
        // drops the identical second result.
        checkCorPatchIsInstalled()
    }

    private fun checkCorPatchIsInstalled() {
        // The check is skipped when no view model has been bound yet.
        binding.viewModel?.checkIsInstalled(requireContext(), getCorPatchPackageName())
    }

    /**
     * This one resource value is used for install, open and the installed check alike.
     */
    private fun getCorPatchPackageName(): String = getString(R.string.package_name_cor_patch)

    companion object {
        fun newInstance(): ProHeartRateFragment = ProHeartRateFragment()
    }
}
