/*
 * Runs the basic heart-rate screen. The heart button toggles a looping heartbeat sound through the
 * view model. The view model's isStarted state then drives the animations and the keep-screen-on
 * flag. Clicks only call start or stop, and the observer alone updates the view.
 */
package com.callador.momentum.heart_rate.basic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils

import androidx.fragment.app.Fragment

import com.callador.momentum.R
import com.callador.momentum.databinding.FragmentHeartRateBasicBinding
import com.callador.momentum.generic.utils.PdfUtils
import com.callador.momentum.heart_rate.basic.view_model.BasicHeartRateViewModel

class BasicHeartRateFragment : Fragment() {

    private lateinit var binding: FragmentHeartRateBasicBinding

    companion object {
        fun newInstance() = BasicHeartRateFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the lifecycle owner lets the layout bindings observe LiveData. The binding must
        // exist before initViews and initViewModel use it.
        binding = FragmentHeartRateBasicBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@BasicHeartRateFragment
        }
        initViews()
        initViewModel()
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Posting isStarted false here makes the observer also drop the keep-screen-on flag and
        // stop the animations when the screen is left.
        binding.viewModel?.stop()
    }

    private fun initViews() {
        addSrcDocumentClickListener()
        addStartStopClickListener()
    }

    private fun initViewModel() {
        // The instance comes from ViewModelProvider scoped to this fragment, so it and its player
        // outlive recreation of the view.
        binding.viewModel = BasicHeartRateViewModel.create(this)
        // Keep the screen on while the heartbeat is playing
        binding.viewModel?.isStarted?.observe(viewLifecycleOwner) { isStarted ->
            if (isStarted) {
                startAnimation()
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                stopAnimation()
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    private fun addSrcDocumentClickListener() {
        binding.btnScrDocument.setOnClickListener {
            PdfUtils.openPdfFromUrl(
                requireContext(),
                getString(R.string.heart_rate_src),
                getString(R.string.scr_algorithm_document_url)
            )
        }
    }

    private fun addStartStopClickListener() {
        binding.btnHeart.setOnClickListener {
            // A null view model compares unequal to false, so it falls to the else branch, where
            // the safe call does nothing.
            if (binding.viewModel?.isPlaying() == false) {
                binding.viewModel?.start()
            } else {
                binding.viewModel?.stop()
            }
        }
    }

    private fun startAnimation() {
        // Both animations are loaded fresh on each start, and stopAnimation clears both.
        val animation = AnimationUtils.loadAnimation(
            activity?.applicationContext,
            R.anim.heart_animation
        )
        binding.imgHeart.startAnimation(animation)
        AnimationUtils.loadAnimation(activity?.applicationContext, R.anim.rotator)
            .also { binding.imgCircle.startAnimation(it) }
    }

    private fun stopAnimation() {
        binding.imgHeart.clearAnimation()
        binding.imgCircle.clearAnimation()
    }
}
