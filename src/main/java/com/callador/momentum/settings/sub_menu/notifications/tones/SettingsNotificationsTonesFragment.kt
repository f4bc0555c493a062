/*
 * Shows the tones available for one notification tone type and stores the one the user picks.
 * onCreateView inflates the layout, creates the view model and then builds the adapter with the
 * currently stored tone. Adapter clicks go to the view model together with the tone type from the
 * arguments, and the view model stores the choice and plays or stops the preview. The arguments
 * must hold a title under TITLE_KEY and a NotificationToneType under TONE_TYPE_KEY. Leaving the
 * screen stops any playing preview.
 */
package com.callador.momentum.settings.sub_menu.notifications.tones

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ch.callador.core.settings.notifications.tones.enums.NotificationToneType

import com.callador.momentum.BootStrap
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentSettingsNotificationsTonesBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.settings.sub_menu.notifications.tones.adapter.SettingsNotificationsTonesAdapter
import com.callador.momentum.settings.sub_menu.notifications.tones.view_model.SettingsNotificationsTonesViewModel

class SettingsNotificationsTonesFragment : FragmentHandleToolbar() {

    private lateinit var viewModel: SettingsNotificationsTonesViewModel
    private lateinit var binding: FragmentSettingsNotificationsTonesBinding

    override fun getToolbarTitle(): String = titleFromArguments

    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.SETTINGS_NOTIFICATION_TONES

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsNotificationsTonesBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // initViewModel has to run first, because the adapter is built from the view model's
        // stored tone and its click handlers call the view model.
        initViewModel()
        initRecyclerView()

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Stops a preview that is still playing once the screen is no longer in front.
        viewModel.onPause()
    }

    /**
     * Throws if there are no arguments or no string is stored under TITLE_KEY.
     */
    private val titleFromArguments: String
        get() = requireArguments().getString(TITLE_KEY)!!

    private fun initViewModel() {
        viewModel = SettingsNotificationsTonesViewModel.create(this, BootStrap.instance())
    }

    private fun initRecyclerView() {
        val adapter = SettingsNotificationsTonesAdapter(
            requireContext(),
            viewModel.getSelectedTone(getToneTypeFromArguments())
        )
        adapter.onDefaultClicked = {
            viewModel.defaultSoundSelected(getToneTypeFromArguments())
        }
        adapter.onToneClicked = { toneName ->
            viewModel.soundSelected(getToneTypeFromArguments(), toneName)
        }
        binding.recyclerView.adapter = adapter
    }

    private fun getToneTypeFromArguments(): NotificationToneType {
        // The cast throws if TONE_TYPE_KEY is absent or holds another type; the value is read
        // again on each click instead of being cached.
        return requireArguments()[TONE_TYPE_KEY] as NotificationToneType
    }

    companion object {
        const val TITLE_KEY = "title"
        const val TONE_TYPE_KEY = "tone_type"
    }
}
