/*
 * Builds the settings screen. A SettingsViewModel supplies the picket, alerting and escalation
 * states plus the feature flags, and the authentication repository supplies the login state. Each
 * change is copied into fields and pushed through updateMenu to a SettingsItemsViewModel bound to
 * the layout. Menu rows navigate through SettingsRouter or open legal pages in a browser. The
 * three switches forward their checked state to the view model.
 */
package com.callador.momentum.settings.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import ch.callador.core.generic.util.AppVersion
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentSettingsBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.dialogs.GenericErrorAlertDialog
import com.callador.momentum.generic.extensions.replaceFragment
import com.callador.momentum.generic.utils.BrowserUtils
import com.callador.momentum.service_locator.ServiceLocatorProduction
import com.callador.momentum.settings.main.view_model.SettingsItemsViewModel
import com.callador.momentum.settings.main.view_model.SettingsViewModel
import com.callador.momentum.settings.router.SettingsRouter
import com.callador.momentum.user.profile.settings.UserNotLoggedHeaderFragment
import com.callador.momentum.user.profile.settings.UserProfileHeaderFragment

class SettingsFragment : FragmentHandleToolbar() {

    private lateinit var binding: FragmentSettingsBinding

    private lateinit var viewModel: SettingsViewModel

    /**
     * Cached inputs for updateMenu, refreshed by the observers below. Until they emit, updateMenu
     * uses these defaults: alerting starts as active, while picket, login and escalation start as
     * inactive.
     */
    private var isPicket: Boolean = false
    private var isUserLogged: Boolean = false
    private var userHasAlertingActive: Boolean = true
    private var userHasEscalationActive: Boolean = false

    private lateinit var settingsRouter: SettingsRouter

    override fun getToolbarTitle(): String {
        return getString(R.string.settings)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(
            inflater,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner

        // Created from this fragment's NavController before initViews sets the click listeners
        // that use it.
        settingsRouter = SettingsRouter(navController = findNavController())

        // initViewModel must run before observeLoginState, because the login observer calls
        // updateMenu, which reads the lateinit viewModel.
        initViewModel()
        initViews()
        observeLoginState()
        setAppVersion()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        updateMenu()
    }

    private fun initViewModel() {
        viewModel = SettingsViewModel.create(fragment = this)

        observePicket()
        observeEngagementManagement()
        observeEscalation()
        observeErrors()

        // fetch is issued after the observers are registered; its results arrive through the
        // LiveData observed above.
        viewModel.fetch()
    }

    private fun observePicket() {
        viewModel.isPicket.observe(viewLifecycleOwner) { isPicket ->
            this.isPicket = isPicket

            updateMenu()
        }
    }


    private fun observeEngagementManagement() {
        viewModel.isAlertingActive.observe(viewLifecycleOwner) { isAlertingActive ->
            this.userHasAlertingActive = isAlertingActive

            updateMenu()
        }
    }

    private fun observeEscalation() {
        viewModel.isEscalationActive.observe(viewLifecycleOwner) { isEscalationActive ->
            this.userHasEscalationActive = isEscalationActive

            updateMenu()
        }
    }

    private fun observeErrors() {
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            // The dialog is shown only when ifNotHandled yields a value, so an event already
            // reported as handled shows nothing.
            it.ifNotHandled?.let {
                GenericErrorAlertDialog.show(
                    context = requireContext()
                )
            }
        }
    }

    private fun observeLoginState() {
        // Swaps the header in containerLogin on every emission: a profile header when
        // authenticated, otherwise the not-logged header.
        ServiceLocatorProduction.getIsAuthenticatedRepository(requireContext()).isAuthenticatedLiveData().observe(viewLifecycleOwner) { isAuthenticated ->
            if (isAuthenticated == true) {
                replaceFragment(
                    containerId = R.id.containerLogin,
                    fragment = UserProfileHeaderFragment.newInstance()
                )
            } else {
                replaceFragment(
                    containerId = R.id.containerLogin,
                    fragment = UserNotLoggedHeaderFragment.newInstance()
                )
            }

            // A null value counts as logged out, matching the header choice above.
            isUserLogged = isAuthenticated == true
            updateMenu()
        }
    }

    /**
     * Called from onResume and from each observer, so the menu reflects the latest combination of
     * states. The feature flags are read from viewModel on each call rather than cached.
     */
    private fun updateMenu() {
        // The items view model is created on first use and stored in the binding, so later calls
        // reuse the same instance.
        if (binding.settingsItemsViewModel == null) {
            binding.settingsItemsViewModel = SettingsItemsViewModel.create(fragment = this)
        }

        binding.settingsItemsViewModel!!.update(
            context = requireContext(),
            isLogged = isUserLogged,
            isPicket = isPicket,
            userHasAlertingActive = userHasAlertingActive,
            isAvailabilitiesEnabled = viewModel.isAvailabilitiesEnabled,
            isNotificationEscalationModuleEnabled = viewModel.isNotificationEscalationEnabled,
            userHasEscalationActive = userHasEscalationActive
        )
    }

    private fun initViews() {
        initMenuItemsClick()
        initSwitchesClick()
    }

    private fun initMenuItemsClick() {
        binding.availabilities.item.setOnClickListener {
            settingsRouter.navigateToAvailabilities()
        }

        binding.notifications.item.setOnClickListener {
            settingsRouter.navigateToNotificationsSettings()
        }

        binding.geolocation.item.setOnClickListener {
            settingsRouter.navigateToGeolocationSettings()
        }

        binding.terms.item.setOnClickListener {
            // The terms and privacy rows open URLs held in string resources instead of navigating
            // inside the graph.
            BrowserUtils.open(context = requireContext(), url = getString(R.string.url_terms_and_conditions))
        }

        binding.privacy.item.setOnClickListener {
            BrowserUtils.open(context = requireContext(), url = getString(R.string.url_privacy_policy))
        }

        binding.logout.item.setOnClickListener {
            // Logout is delegated to the view model; the header here changes only when the
            // authentication LiveData emits.
            viewModel.logout(context = requireContext())
        }
    }

    private fun initSwitchesClick() {
        binding.picket.switchStatus.setOnClickListener {
            // Reads isChecked at click time and passes it on. The isPicket field changes only once
            // viewModel.isPicket emits, not on the tap itself.
            viewModel.picketStatusChanged(enabled = binding.picket.switchStatus.isChecked)
        }

        binding.alerting.switchStatus.setOnClickListener {
            viewModel.alertingStatusChanged(enabled = binding.alerting.switchStatus.isChecked)
        }

        binding.escalation.switchStatus.setOnClickListener {
            viewModel.escalationStatusChanged(enabled = binding.escalation.switchStatus.isChecked)
        }
    }

    private fun setAppVersion() {
        // Concatenates the localized label, a colon and a space, then the version name reported by
        // AppVersion.
        binding.lblAppVersion.text = "${getString(R.string.app_version_label)}: ${AppVersion.getVersionName(requireContext())}"
    }

    override fun getAnalyticsViewType(): ScreenViewType {
        return ScreenViewType.SETTINGS
    }
}
