/*
 * Fragment that shows the geolocation error banner. onCreateView inflates the data-binding layout,
 * attaches a view model obtained through the hosting activity and wires the two buttons. The
 * binding must be assigned first, because every later step dereferences the lateinit binding. One
 * button opens the geolocation settings screen and the other collapses the banner.
 */
package com.callador.momentum.settings.sub_menu.geolocation.error_banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.callador.momentum.databinding.FragmentSettingsGeolocationBannerErrorBinding
import com.callador.momentum.settings.sub_menu.geolocation.SettingsGeolocationActivityContainer
import com.callador.momentum.settings.sub_menu.geolocation.error_banner.view_model.banner.SettingsGeolocationBannerErrorViewModel

class SettingsGeolocationBannerErrorFragment : Fragment() {

    private lateinit var binding: FragmentSettingsGeolocationBannerErrorBinding

    companion object {
        fun newInstance(): SettingsGeolocationBannerErrorFragment = SettingsGeolocationBannerErrorFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsGeolocationBannerErrorBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, the layout's binding expressions would not observe the view
        // model's LiveData, and the banner would never update after the first bind.
        binding.lifecycleOwner = this
        initViewModel()
        initButtons()
        return binding.root
    }

    private fun initViewModel() {
        val activity: FragmentActivity = requireActivity()
        // requireActivity throws if the fragment is not attached. That cannot happen here, because
        // the method only runs from onCreateView.
        binding.viewModel = SettingsGeolocationBannerErrorViewModel.getOrCreate(activity)
    }

    private fun initButtons() {
        initChangeSettingsButton()
        initCollapseButton()
    }

    private fun initChangeSettingsButton() {
        binding.btnChangeSettings.setOnClickListener {
            // requireContext is read at click time, not when the listener is set.
            SettingsGeolocationActivityContainer.start(requireContext())
        }
    }

    private fun initCollapseButton() {
        binding.btnCollapse.setOnClickListener {
            // The safe call makes the click do nothing if no view model has been bound.
            binding.viewModel?.collapse()
        }
    }
}
