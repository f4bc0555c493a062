/*
 * Runs the notifications settings screen. onCreateView inflates the binding, attaches a view model
 * from SettingsNotificationsViewModel.create, builds a router from the nav controller and wires
 * every control. Each control either calls the view model, opens a system settings screen or
 * navigates to a tone picker. binding and the router are lateinit and are set only in
 * onCreateView, so every other member depends on it having run first. onResume rechecks the
 * notification permission and the do-not-disturb (DND) override status, so changes made outside
 * the app show when the user returns.
 */
package com.callador.momentum.settings.sub_menu.notifications.main

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.navigation.fragment.findNavController

import ch.callador.core.settings.notifications.tones.enums.NotificationToneType

import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentSettingsNotificationsBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.settings.sub_menu.notifications.main.view_model.SettingsNotificationsViewModel
import com.callador.momentum.settings.sub_menu.notifications.router.SettingsNotificationsRouter

class SettingsNotificationsFragment : FragmentHandleToolbar() {

    private lateinit var binding: FragmentSettingsNotificationsBinding
    private lateinit var settingsNotificationsRouter: SettingsNotificationsRouter

    override fun getToolbarTitle(): String = getString(R.string.option_notifications)

    override fun getAnalyticsViewType() = ScreenViewType.SETTINGS_NOTIFICATION

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsNotificationsBinding.inflate(inflater, container, false)
        // Tying data binding to the view lifecycle stops its observers when the view is destroyed,
        // even if the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        settingsNotificationsRouter = SettingsNotificationsRouter(findNavController())
        // This must come before initButtonsListeners, because initDndVolume reads
        // binding.viewModel with !! and would throw if it were still null.
        initViewModel()
        initButtonsListeners()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the system screens opened by the
        // permission button or openDndSettings.
        binding.viewModel?.checkNotificationPermissionsStatus()
        binding.viewModel?.checkDndOverrideStatus(requireContext())
    }

    private fun initViewModel() {
        binding.viewModel = SettingsNotificationsViewModel.create(this)
    }

    private fun initButtonsListeners() {
        initNotificationsPermissionButton()
        initTestPushButton()
        initDndButton()
        initMuteButton()
        initDndVolume()
        initTonesButtons()
    }

    private fun initNotificationsPermissionButton() {
        binding.btnNotificationsPermission.setOnClickListener {
            binding.viewModel?.requestToGrantNotificationPermissions(requireActivity())
        }
    }

    private fun initTestPushButton() {
        // The resource flag decides the button's visibility. When it is false, the button is
        // hidden and no listener is attached.
        if (resources.getBoolean(R.bool.is_push_test_visible_in_info)) {
            binding.btnTestPush.visibility = View.VISIBLE
            binding.btnTestPush.setOnClickListener {
                binding.viewModel?.sendPushTestButtonPressed(requireContext())
            }
        } else {
            binding.btnTestPush.visibility = View.GONE
        }
    }

    private fun initDndButton() {
        binding.btnDndSettings.setOnClickListener { openDndSettings() }
    }

    private fun initMuteButton() {
        binding.btnMuteSettings.setOnClickListener {
            // The view model gets the inverse of the switch's current state, so each click
            // requests a toggle. This line leaves the switch itself unchanged.
            binding.viewModel?.setBypassMute(!binding.switchMuteStatus.isChecked)
        }
    }

    private fun initDndVolume() {
        // The maximum matches the alarm stream's step count, so each progress value is one volume
        // step. For example, a stream maximum of 7 allows progress from 0 to 7.
        binding.seekBarVolume.max = getAlarmMaxVolume()
        // The maximum is set first, so a stored volume above it is clamped to the alarm maximum
        // rather than to the SeekBar's default maximum.
        binding.seekBarVolume.progress = binding.viewModel!!.dndVolume
        // The listener is attached after the initial progress is set, so that value is not written
        // straight back to the view model.
        binding.seekBarVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // fromUser is ignored, so any progress change, including a programmatic one, is
                // stored as the DND volume.
                binding.viewModel?.dndVolume = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Do nothing
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Do nothing
            }

        })
    }

    private fun getAlarmMaxVolume(): Int {
        val audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM)
    }

    private fun openDndSettings() {
        // This opens the system screen for granting notification policy access.
        // checkDndOverrideStatus in onResume picks up the result when the user comes back.
        startActivity(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
    }

    private fun initTonesButtons() {

        // Each tone row sends its own title, read at click time, and its tone type to the router.
        // The tones screen can therefore show the row's label.
        binding.layoutInterventionCreate.button.setOnClickListener {
            settingsNotificationsRouter.navigateToTones(
                binding.layoutInterventionCreate.title.text.toString(),
                NotificationToneType.INTERVENTION_CREATED
            )
        }
        binding.layoutInterventionUpdate.button.setOnClickListener {
            settingsNotificationsRouter.navigateToTones(
                binding.layoutInterventionUpdate.title.text.toString(),
                NotificationToneType.INTERVENTION_UPDATED
            )
        }

        binding.layoutInterventionCanceled.button.setOnClickListener {
            settingsNotificationsRouter.navigateToTones(
                binding.layoutInterventionCanceled.title.text.toString(),
                NotificationToneType.INTERVENTION_CANCELLED
            )
        }

        binding.layoutNews.button.setOnClickListener {
            settingsNotificationsRouter.navigateToTones(
                binding.layoutNews.title.text.toString(),
                NotificationToneType.NEW_NEWS
            )
        }

        binding.layoutDocument.button.setOnClickListener {
            settingsNotificationsRouter.navigateToTones(
                binding.layoutDocument.title.text.toString(),
                NotificationToneType.NEW_DOCUMENT
            )
        }
    }
}
