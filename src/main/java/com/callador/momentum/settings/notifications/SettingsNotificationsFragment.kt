/*
 * Builds the notification settings screen: it inflates a data-bound layout, attaches a view model
 * created from the app-wide service locator, and wires every button to either that view model, the
 * system DND access screen, or the tones router. onCreateView runs the setup in order: binding,
 * router, view model, then listeners, which read binding.viewModel and the router only when
 * clicked. onResume asks the view model to re-check the DND override status each time the screen
 * returns to the foreground. Each tone row sends its shown title and its own tone type to the
 * router.
 */
package com.callador.momentum.settings.notifications

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import ch.callador.core.settings.main_view.SettingsNotificationsViewModel
import ch.callador.core.settings.tones.enums.NotificationToneType
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.databinding.FragmentSettingsNotificationsBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.legacy.utils.PolUtils
import com.callador.momentum.settings.notifications.router.SettingsNotificationsRouter

class SettingsNotificationsFragment : FragmentHandleToolbar() {

    private lateinit var binding: FragmentSettingsNotificationsBinding
    private lateinit var settingsNotificationsRouter: SettingsNotificationsRouter

    override fun getToolbarTitle() = getString(R.string.option_notifications)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsNotificationsBinding.inflate(inflater, container, false)
        // Giving the binding a lifecycle owner lets data-binding expressions that observe
        // lifecycle-aware values refresh while this fragment is active.
        binding.lifecycleOwner = this
        // findNavController needs the fragment to be inside a navigation host, so the router is
        // built here rather than at construction.
        settingsNotificationsRouter = SettingsNotificationsRouter(findNavController())

        initViewModel()
        initButtonsListeners()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the system screen opened by
        // openDndSettings, so the shown status follows any change made there.
        binding.viewModel?.checkDndOverrideStatus()
    }

    private fun initViewModel() {
        binding.viewModel = SettingsNotificationsViewModel.create(
            this,
            BootStrap.getInstance().serviceLocator
        )
    }

    private fun initButtonsListeners() {
        initTestPushButton()
        initDndButton()
        initTonesButtons()
    }

    /**
     * Shows the push test button when logged in and enabled; a click sends a test push.
     */
    private fun initTestPushButton() {
        // The button is shown only if both the login check and the boolean resource pass;
        // otherwise GONE hides it without leaving empty space.
        val loginData = PolUtils.getLoginData(activity)

        if (loginData.isLoggedIn && resources.getBoolean(R.bool.is_push_test_visible_in_info)) {
            binding.btnTestPush.visibility = View.VISIBLE
            binding.btnTestPush.setOnClickListener {
                binding.viewModel?.sendPushTest()
            }
        } else {
            binding.btnTestPush.visibility = View.GONE
        }
    }

    /**
     * Navigates to the DND override settings screen.
     */
    private fun initDndButton() {
        binding.btnDndSettings.setOnClickListener {
            openDndSettings()
        }
    }

    /**
     * Opens the settings screen that lets the user change DND override preference.
     */
    private fun openDndSettings() {
        // ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS exists only from API 23 (M), so on older
        // devices the click does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val intent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
            startActivity(intent)
        }
    }

    /**
     * Init the card view for notification tone configuration.
     * Each section contains a title and a button to change the notification tone.
     */
    private fun initTonesButtons() {
        // The title passed on is the text currently shown in the row, so the tones screen receives
        // it already resolved in the user's language.
        binding.layoutInterventionCreate.button.setOnClickListener {
            settingsNotificationsRouter.navigateToTones(
                binding.layoutInterventionCreate.title.text.toString(),
                NotificationToneType.INTERVENTION_CREATE
            )
        }
        binding.layoutInterventionUpdate.button.setOnClickListener {
            settingsNotificationsRouter.navigateToTones(
                binding.layoutInterventionUpdate.title.text.toString(),
                NotificationToneType.INTERVENTION_UPDATE
            )
        }
        binding.layoutInterventionCanceled.button.setOnClickListener {
            settingsNotificationsRouter.navigateToTones(
                binding.layoutInterventionCanceled.title.text.toString(),
                NotificationToneType.INTERVENTION_CANCEL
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
