/*
 * Shows the tone list for one notification tone type, with its title and NotificationToneType
 * taken from the fragment arguments under TITLE_KEY and TONE_TYPE_KEY. onCreateView inflates the
 * binding, creates the view model, then builds the adapter seeded with the view model's current
 * tone for that type. Adapter clicks go to the view model as a default or named sound choice, and
 * onPause is passed on to it too.
 */
package com.callador.momentum.settings.notifications.tones

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.callador.core.settings.tones.SettingsNotificationsTonesViewModel
import ch.callador.core.settings.tones.enums.NotificationToneType
import com.callador.momentum.BootStrap
import com.callador.momentum.databinding.FragmentSettingsNotificationsTonesBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar

class SettingsNotificationsTonesFragment : FragmentHandleToolbar() {

    private lateinit var binding: FragmentSettingsNotificationsTonesBinding
    private lateinit var viewModel: SettingsNotificationsTonesViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsNotificationsTonesBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        // Must run before initRecyclerView, which reads the lateinit viewModel.
        initViewModel()
        initRecyclerView()

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun getToolbarTitle(): String = getTitleFromArguments()

    /**
     * The !! throws if the title argument is absent.
     */
    private fun getTitleFromArguments() = requireArguments().getString(TITLE_KEY)!!

    private fun initViewModel() {
        viewModel = SettingsNotificationsTonesViewModel.create(this, BootStrap.instance.serviceLocator)
    }

    private fun initRecyclerView() {
        val adapter = SettingsNotificationsTonesAdapter(requireContext(), viewModel.getSelectedTone(getToneTypeFromArguments()))

        // The tone type is read from the arguments again on each click.
        adapter.onDefaultClicked = {
            viewModel.defaultSoundSelected(getToneTypeFromArguments())
        }

        adapter.onToneClicked = {
            viewModel.soundSelected(getToneTypeFromArguments(), it)
        }
        binding.recyclerView.adapter = adapter
    }

    /**
     * The cast fails if the argument is absent or of another type.
     */
    private fun getToneTypeFromArguments() = requireArguments()[TONE_TYPE_KEY] as NotificationToneType

    companion object {
        const val TITLE_KEY = "title"
        const val TONE_TYPE_KEY = "tone_type"
    }
}
