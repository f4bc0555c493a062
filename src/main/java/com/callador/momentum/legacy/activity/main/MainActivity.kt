/*
 * Hosts the app's main screen: it inflates the layout, builds the bottom navigation manager and
 * router, and creates a TicTacServiceManager from the authentication repository, location
 * permissions and navigation manager, so onCreate must assign those before it. Authentication
 * values observed from the repository start or stop the emergency service, refresh the badge and
 * navigation state, and replay a pending push navigation. Each onResume re-registers a local
 * receiver for emergency pushes, starts location services if foreground permission is granted,
 * routes push extras to a tab and starts banner polling, which onPause stops. Back presses either
 * pop the current navigation stack or ask to close the app.
 */
package com.callador.momentum.legacy.activity.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ch.callador.core.generic.permissions.location.LocationPermissions
import ch.callador.core.user.authentication.events.AuthenticationEvent
import ch.callador.core.user.authentication.repository.IsUserAuthenticatedRepository
import ch.callador.lib_location.service_locator.ServiceLocatorLocationProduction
import com.callador.momentum.R
import com.callador.momentum.bottom_navigation_view.manager.BottomNavigationViewManager
import com.callador.momentum.bottom_navigation_view.menu.enums.BottomNavigationViewTabEnum
import com.callador.momentum.bottom_navigation_view.router.BottomNavigationViewRouter
import com.callador.momentum.databinding.ActivityMainBinding
import com.callador.momentum.generic.custom_views.activity.HandlingInsetsSpaceActivity
import com.callador.momentum.generic.device.settings.sender.DeviceSettingsSender
import com.callador.momentum.generic.dialogs.ConfirmationAlertDialog
import com.callador.momentum.generic.dialogs.ErrorAlertDialog
import com.callador.momentum.generic.dialogs.GenericErrorAlertDialog
import com.callador.momentum.generic.extensions.addFragment
import com.callador.momentum.generic.extensions.isOnRoot
import com.callador.momentum.generic.extensions.removeFragment
import com.callador.momentum.legacy.activity.main.tic_tac_service.TicTacServiceManager
import com.callador.momentum.legacy.globals.Globals
import com.callador.momentum.legacy.push.notification.enums.PushNotificationCode
import com.callador.momentum.login.regular.view_model.LoginViewModel
import com.callador.momentum.login.shared.SharedCustomersBottomDialogFragment
import com.callador.momentum.service.background_location.BackgroundLocationService
import com.callador.momentum.service_locator.ServiceLocatorProduction
import com.callador.momentum.settings.sub_menu.geolocation.error_banner.SettingsGeolocationBannerErrorFragment
import com.callador.momentum.settings.sub_menu.geolocation.error_banner.view_model.banner.SettingsGeolocationBannerErrorViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : HandlingInsetsSpaceActivity() {
    private lateinit var binding: ActivityMainBinding

    /**
     * Nullable only until onCreate assigns it; later code force-unwraps it, so it must be set
     * before TicTacServiceManager is built.
     */
    private var locationPermissions: LocationPermissions? = null
    private var isUserAuthenticatedRepository: IsUserAuthenticatedRepository? = null

    private var bottomNavigationViewManager: BottomNavigationViewManager? = null
    private var bottomNavigationViewRouter: BottomNavigationViewRouter? = null

    private var ticTacServiceManager: TicTacServiceManager? = null

    private lateinit var loginViewModel: LoginViewModel
    private lateinit var settingsGeolocationBannerErrorViewModel: SettingsGeolocationBannerErrorViewModel
    /**
     * Id returned by addFragment for the geolocation banner, kept so the same fragment can be
     * removed when the banner hides.
     */
    private var bannerErrorFragmentId: String? = null

    /**
     * Delegates to the manager with a safe call, so a broadcast arriving while the manager is null
     * does nothing.
     */
    private val emergencyPushReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            ticTacServiceManager?.performEmergencySearch()
        }
    }

    /**
     * Enabled from the start. With no navigation, or one already on its root, it asks to close the
     * app; when isOnRoot is false or null it pops one entry from the back stack.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when (bottomNavigationViewManager?.getNavigation()) {
                null -> requestToCloseApplication()
                else -> when (bottomNavigationViewManager?.getNavigation()?.isOnRoot()) {
                    true -> requestToCloseApplication()
                    null,
                    false -> bottomNavigationViewManager?.getNavigation()?.popBackStack()
                }
            }
        }
    }

    override fun handleBottomInsets(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this

        initToolbar()

        isUserAuthenticatedRepository =
            ServiceLocatorProduction.getIsAuthenticatedRepository(this)

        locationPermissions =
            ServiceLocatorLocationProduction.getLocationPermissions(this)
        // Must run before the manager is created below, because bottomNavigationViewManager is
        // force-unwrapped there.
        setUpNavigation()

        ticTacServiceManager = TicTacServiceManager.newInstance(
            activity = this,
            isUserAuthenticatedRepository = isUserAuthenticatedRepository!!,
            locationPermissions = locationPermissions!!,
            bottomNavigationViewManager = bottomNavigationViewManager!!
        )

        // These set the lateinit view models; the banner one must be ready before onResume and
        // onPause use it.
        initLoginViewModel()
        observeAuthentication()
        initGeolocationBannerErrorViewModel()
        DeviceSettingsSender.schedule(this)
        // Tied to this activity's lifecycle, so the callback is only active while the activity is
        // at least started.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun initToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Sends the toolbar home button through the same back callback, so it also pops or
            // asks to close.
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setUpNavigation() {
        this.bottomNavigationViewManager = BottomNavigationViewManager(
            activity = this,
            bottomNavigationView = this.binding.bottomNavigation,
            userCanCreateInterventionsUseCase = ServiceLocatorProduction.getUserCanCreateInterventionsUseCase(
                this
            )
        )
        this.bottomNavigationViewRouter = BottomNavigationViewRouter(
            context = this,
            bottomNavigationViewManager = this.bottomNavigationViewManager!!
        )
    }

    /**
     * Without foreground permission nothing is started here; the check repeats on every onResume,
     * so granting permission later takes effect on the next resume.
     */
    private fun checkLocationPermissions() {
        if (locationPermissions?.isForegroundLocationPermissionGranted() == true) {
            ServiceLocatorProduction.getInAppLocationService().start(this)
            ticTacServiceManager?.startEmergencyService()
            BackgroundLocationService.start(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // The receiver stays registered until onDestroy, so emergency broadcasts still trigger a
        // search while the activity is paused.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(emergencyPushReceiver)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(emergencyPushReceiver, IntentFilter(".emergency.push.incoming"))
        checkLocationPermissions()
        // Reads the activity's current intent; the handled extra is removed, so a later resume
        // with the same intent does not navigate again.
        isOpenedFromPush(intent)
        settingsGeolocationBannerErrorViewModel.startPolling()
    }

    override fun onPause() {
        super.onPause()
        ticTacServiceManager?.stopEmergencyService()
        settingsGeolocationBannerErrorViewModel.stopPolling()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(emergencyPushReceiver)
        ticTacServiceManager?.destroyTicTacService()
    }

    /**
     * Only acts when the extras contain "code". An intervention code navigates to
     * LegacyInterventions only if old emergencies are in use: when signed in it navigates now,
     * otherwise it sets the pending flag that the authentication observer consumes. NEWS and
     * DOCUMENTS open their tabs, and any other code only has the extra removed.
     */
    private fun isOpenedFromPush(intent: Intent) {
        val code: PushNotificationCode?
        if (intent.extras != null) {
            if (intent.extras!!.containsKey("code")) {
                // The value is force-unwrapped, so a "code" key mapped to null throws here.
                code = PushNotificationCode.fromCode(intent.extras!!.getString("code")!!)
                // An intervention code with old emergencies off falls through without navigating,
                // but the extra is still removed below.
                if (isInterventionCode(code)) {
                    if (Globals.getInstance().useOldEmergencies(this)) {
                        if (isUserAuthenticatedRepository!!.isAuthenticated()) {
                            bottomNavigationViewRouter?.navigateTo(BottomNavigationViewTabEnum.LegacyInterventions)
                        } else {
                            Globals.getInstance().setEmergencyPushActionPending(true)
                        }
                    }
                } else if (code == PushNotificationCode.NEWS) {
                    bottomNavigationViewRouter?.navigateTo(BottomNavigationViewTabEnum.News)
                } else if (code == PushNotificationCode.DOCUMENTS) {
                    bottomNavigationViewRouter?.navigateTo(BottomNavigationViewTabEnum.Documents)
                }
                intent.removeExtra("code")
            }
        }
    }

    /**
     * True only for the three emergency codes new, update and cancelled.
     */
    private fun isInterventionCode(code: PushNotificationCode): Boolean {
        return code == PushNotificationCode.EMERGENCY_NEW
                || code == PushNotificationCode.EMERGENCY_UPDATE
                || code == PushNotificationCode.EMERGENCY_CANCELLED
    }

    private fun observeAuthentication() {
        // Runs for each value the LiveData emits; only true takes the signed-in branch, so both
        // false and null stop the emergency service.
        isUserAuthenticatedRepository?.isAuthenticatedLiveData()?.observe(this) { authenticated ->
            when (authenticated) {
                true -> {
                    fetchUserProfile()
                    ticTacServiceManager?.startEmergencyService()
                    // Completes a push that arrived while signed out, e.g. EMERGENCY_NEW received
                    // unauthenticated sets the flag, and this login navigates to
                    // LegacyInterventions.
                    openInterventionsIfAppWasOpenedFromPush()
                    BackgroundLocationService.start(this)
                }
                else -> {
                    ticTacServiceManager?.stopEmergencyService()
                }
            }
            // Runs after either branch so the badge and navigation menu follow every
            // authentication change.
            ticTacServiceManager?.updateEmergencyBadge()
            this.bottomNavigationViewManager?.updateForUserLoginState(authenticated)
        }
    }

    private fun fetchUserProfile() {
        // The scope is created here and is not tied to the activity lifecycle, and the empty
        // handler discards any exception from the fetch.
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }).launch {
            ServiceLocatorProduction
                .getUserProfileFetchUseCase(this@MainActivity)
                .fetch()
        }
    }

    private fun openInterventionsIfAppWasOpenedFromPush() {
        // The flag is cleared before navigating, so a pending push opens the interventions tab
        // only once.
        when (Globals.getInstance().isEmergencyPushActionPending()) {
            true -> {
                Globals.getInstance().setEmergencyPushActionPending(false)
                bottomNavigationViewRouter?.navigateTo(BottomNavigationViewTabEnum.LegacyInterventions)
            }
            false -> { /* NOP */ }
        }
    }

    // /////////////////////////////////////////////
    // Application closing

    private fun requestToCloseApplication() {
        // Confirming finishes the activity and moves the task to the back; declining leaves
        // everything as it was.
        ConfirmationAlertDialog.show(
            context = this@MainActivity,
            title = getString(R.string.globals_attention),
            message = getString(R.string.globals_exitMessage),
            onPositiveButtonClicked = {
                finish()
                moveTaskToBack(true)
            },
            onNegativeButtonClicked = {}
        )
    }

    // /////////////////////////////////////////////
    // Login view-model

    private fun initLoginViewModel() {
        loginViewModel = LoginViewModel.create(this)
        loginViewModel.event().observe(this) {
            // These four events show a dialog and SELECT_CUSTOMER the customer sheet; any other
            // value is ignored.
            when (it.ifNotHandled) {
                AuthenticationEvent.GENERIC_ERROR -> GenericErrorAlertDialog.show(this)
                AuthenticationEvent.ENTER_EMAIL_PASSWORD -> ErrorAlertDialog.show(
                    this,
                    R.string.error_enter_email_password
                )
                AuthenticationEvent.WRONG_LOGIN -> ErrorAlertDialog.show(
                    this,
                    R.string.error_email_password_wrong
                )
                AuthenticationEvent.USER_NOT_APPROVED -> ErrorAlertDialog.show(
                    this,
                    R.string.error_user_not_approved
                )
                AuthenticationEvent.SELECT_CUSTOMER -> SharedCustomersBottomDialogFragment.newInstance {
                    // The sheet reports the chosen customer back to the same view model.
                    loginViewModel.onCustomerSelected()
                }.show(supportFragmentManager, null)
                else -> { /* Nop */
                }
            }
        }
    }

    // /////////////////////////////////////////////
    // Geolocation error banner

    private fun initGeolocationBannerErrorViewModel() {
        // Tied to this activity through getOrCreate; the visibility observer is attached
        // immediately after.
        settingsGeolocationBannerErrorViewModel = SettingsGeolocationBannerErrorViewModel.getOrCreate(
            activity = this
        )
        handleGeolocationErrorBannerVisibility()
    }

    private fun handleGeolocationErrorBannerVisibility() {
        settingsGeolocationBannerErrorViewModel
            .isVisible.observe(this)  { visible ->
                when (visible) {
                    // Showing adds a new banner fragment to the container and keeps its id; hiding
                    // removes the fragment with the stored id, and nothing happens if no banner
                    // was ever added.
                    true -> bannerErrorFragmentId = addFragment(
                        R.id.container,
                        SettingsGeolocationBannerErrorFragment.newInstance()
                    )
                    else -> bannerErrorFragmentId?.let { removeFragment(it) }
                }
            }
    }
}
