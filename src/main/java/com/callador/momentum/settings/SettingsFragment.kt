/*
 * Shows the settings screen: a login or profile panel, the options list and the app version. It
 * observes the global login-state LiveData and swaps the panel in containerLogin to match. It
 * stores that state in isUserLogged and rebuilds the adapter, so the logout row appears or
 * disappears. As the adapter's Callback, the fragment sends the notification and credit options
 * through SettingsRouter and opens the terms and privacy pages in a browser. onCreateView must run
 * first, because it sets the binding and the router that later calls rely on.
 */
package com.callador.momentum.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.callador.momentum.R
import com.callador.momentum.databinding.FragmentSettingsBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.extensions.replaceFragment
import com.callador.momentum.generic.utils.BrowserUtils
import com.callador.momentum.legacy.frag.login.LoginFragment
import com.callador.momentum.legacy.frag.profile.ProfileInfoFragment
import com.callador.momentum.legacy.globals.Globals
import com.callador.momentum.legacy.utils.user.LogoutUtils
import com.callador.momentum.settings.router.SettingsRouter

class SettingsFragment : FragmentHandleToolbar(), SettingsAdapter.Callback {
    private lateinit var binding: FragmentSettingsBinding

    private var isUserLogged: Boolean = false

    override fun getToolbarTitle(): String = getString(R.string.settings)

    private lateinit var settingsRouter: SettingsRouter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentSettingsBinding.inflate(inflater, container, false)

        // The router is created here so it is ready before any adapter can call
        // openNotificationsSettings or openCredits.
        settingsRouter = SettingsRouter(findNavController())
        observeLoginState()
        setAppVersion()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The list is rebuilt each time the screen resumes, using the last login state the
        // observer recorded.
        updateOptions()
    }

    private fun observeLoginState() {
        val globals = Globals.getInstance()
        // The observer is tied to the view lifecycle, so updates stop once the view is destroyed
        // and binding is not touched afterwards.
        globals.isLoginPerformedLiveData().observe(viewLifecycleOwner) {
            if (it) {
                replaceFragment(
                    R.id.containerLogin,
                    ProfileInfoFragment.newInstance(R.layout.fragment_profile_info)
                )
            } else {
                replaceFragment(
                    R.id.containerLogin,
                    LoginFragment.newInstance()
                )
            }
            isUserLogged = it
            updateOptions()
        }
    }

    private fun updateOptions() {
        // A new adapter is set instead of changing the old one, because the adapter fixes its rows
        // when it is constructed.
        binding.recyclerView.adapter = SettingsAdapter(isUserLogged, this)
    }

    override fun openNotificationsSettings() {
        settingsRouter.navigateToNotificationsSettings()
    }

    override fun openTerms() {
        BrowserUtils.open(requireContext(), getString(R.string.url_terms_and_conditions))
    }

    override fun openPrivacy() {
        BrowserUtils.open(requireContext(), getString(R.string.url_privacy_policy))
    }

    override fun openCredits() {
        settingsRouter.navigateToCredits()
    }

    override fun logout() {
        LogoutUtils.logout(requireContext())
    }

    private fun setAppVersion() {
        binding.lblAppVersion.text = "${getString(R.string.app_version_label)}: ${getAppVersion()}"
    }

    /**
     * versionName is nullable; the string template in setAppVersion would print null in that case.
     */
    private fun getAppVersion(): String? {
        return requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
    }
}
