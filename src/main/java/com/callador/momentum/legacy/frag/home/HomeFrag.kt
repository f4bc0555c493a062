/*
 * Shows the home screen, swapping between a login form and a logged-in panel as an observed
 * authentication state changes, and sends header, login and profile buttons to other screens
 * through a HomeRouter built on the fragment's nav controller. All setup happens in onCreateView:
 * binding, view models, profile and logout actions, router, then listeners and the authentication
 * observer. Outside callers set pending flags in the companion object, and onResume consumes each
 * one once, so a pending news or documents screen opens the next time this fragment resumes.
 */
package com.callador.momentum.legacy.frag.home

import android.content.Context.INPUT_METHOD_SERVICE
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.dashboard.widgets.national.adapter.NationalCantonsAdapter
import com.callador.momentum.databinding.FragHomeBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.extensions.addMenuProvider
import com.callador.momentum.legacy.frag.home.router.HomeRouter
import com.callador.momentum.legacy.type.TypeLoginData
import com.callador.momentum.legacy.utils.PolUtils
import com.callador.momentum.legacy.utils.network.NetworkUtils
import com.callador.momentum.login.regular.view_model.LoginViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction
import com.callador.momentum.startup.on_boarding.user_manual.UserManualActivityContainer
import com.callador.momentum.user.profile.view_model.UserProfileViewModel

class HomeFrag : FragmentHandleToolbar() {

    private lateinit var binding: FragHomeBinding
    private var myLoginData: TypeLoginData? = null
    private lateinit var homeRouter: HomeRouter

    override fun getToolbarTitle() =
        getString(R.string.tab_home_title)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_home, container, false)
        // Data binding needs a lifecycle owner to observe LiveData used in layout expressions; the
        // view lifecycle stops those updates when the view is destroyed.
        binding.lifecycleOwner = this.viewLifecycleOwner

        initViewModels()
        // The profile and logout handlers set here read homeRouter only when clicked, so assigning
        // the lateinit router just below is early enough.
        initActions()

        homeRouter = HomeRouter(findNavController())

        // Keeps the keyboard closed when the screen opens, even though the login fields are
        // visible.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        myLoginData = PolUtils.getLoginData(activity?.applicationContext)

        binding.layoutLogin.edtUser.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.layoutLogin.edtPassword.imeOptions = EditorInfo.IME_ACTION_GO
        // Returns true for every action id, so the editor action is always consumed, but only GO
        // triggers the login button.
        binding.layoutLogin.edtPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) binding.layoutLogin.btnLogin.performClick()
            true
        }

        binding.layoutHeaderButtons.btnInfo.setOnClickListener { homeRouter.navigateToInfo() }
        binding.layoutHeaderButtons.btnGuide.setOnClickListener { homeRouter.navigateToGuide() }
        binding.layoutHeaderButtons.btnDae.setOnClickListener { homeRouter.navigateToDae() }
        binding.layoutLogin.btnPasswordRecover.setOnClickListener { homeRouter.navigateToPasswordRecovery() }
        binding.layoutLogin.btnRegister.setOnClickListener { homeRouter.navigateToRegister() }
        // Both fields' keyboards are hidden before authenticating; without network the click does
        // nothing, and a null login view model is skipped by the safe call.
        binding.layoutLogin.btnLogin.setOnClickListener {
            val imm = activity?.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                binding.layoutLogin.edtUser.windowToken,
                0
            )
            imm.hideSoftInputFromWindow(
                binding.layoutLogin.edtPassword.windowToken,
                0
            )

            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                binding.loginViewModel?.authenticate()
            }
        }

        binding.btnUserManual.setOnClickListener { openUserManual() }
        // Two buttons open the same user manual activity.
        binding.layoutLogin.btnUserManual.setOnClickListener { openUserManual() }

        showNationalCantons()
        updateViewObservingLoggedStatus()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // set empty menu
        addMenuProvider(R.menu.menu_empty) { false }
    }

    override fun onResume() {
        super.onResume()

        // Each flag is cleared before navigating so a pending screen opens only once; if both are
        // pending, news is navigated to first and documents second.
        if (OPEN_NEWS_FROM_PUSH) {
            OPEN_NEWS_FROM_PUSH = false
            homeRouter.navigateToNews()
        }
        if (OPEN_DOCUMENTS_FROM_PUSH) {
            OPEN_DOCUMENTS_FROM_PUSH = false
            homeRouter.navigateToDocuments()
        }
    }

    override fun getAnalyticsViewType() = ScreenViewType.HOME

    private fun initViewModels() {
        // The login view model is created from the hosting activity and the profile view model
        // from this fragment.
        binding.loginViewModel = LoginViewModel.create(requireActivity())
        binding.userViewModel = UserProfileViewModel.create(this)
    }

    private fun initActions() {
        buildProfileAction()
        buildLogoutAction()
    }

    private fun showNationalCantons() {
        val showNationalCantons = resources.getBoolean(R.bool.show_national_cantons)
        // The adapter is set only when the boolean resource is true; otherwise the grid keeps no
        // adapter.
        if (showNationalCantons) {
            val adapter = NationalCantonsAdapter(requireContext())
            binding.cantonsGridView.adapter = adapter
        }
    }

    private fun openUserManual() {
        val intent = Intent(context, UserManualActivityContainer::class.java)
        startActivity(intent)
    }

    companion object {
        /**
         * Companion fields are shared by every HomeFrag instance for the life of the process, so a
         * flag set while no home screen exists still applies to the next one that resumes.
         */
        private var OPEN_NEWS_FROM_PUSH = false
        private var OPEN_DOCUMENTS_FROM_PUSH = false

        fun setPendingOpenNews() {
            OPEN_NEWS_FROM_PUSH = true
        }

        fun setPendingOpenDocuments() {
            OPEN_DOCUMENTS_FROM_PUSH = true
        }
    }

    private fun updateViewObservingLoggedStatus() {
        val isAuthenticatedRepository = ServiceLocatorProduction
            .getIsAuthenticatedRepository(requireContext())

        // A null value counts as not authenticated; INVISIBLE keeps each hidden layout's space, so
        // the screen does not reflow when the state flips.
        isAuthenticatedRepository.isAuthenticatedLiveData().observe(viewLifecycleOwner) { t ->
            val isAuthenticated = t == true
            if (isAuthenticated) {
                binding.layoutLogin.layoutLogin.visibility = View.INVISIBLE
                binding.layoutLoginSuccessful.visibility = View.VISIBLE
            } else {
                binding.layoutLogin.layoutLogin.visibility = View.VISIBLE
                binding.layoutLoginSuccessful.visibility = View.INVISIBLE
            }
        }
    }

    private fun buildLogoutAction() {
        binding.btnLogout.setOnClickListener {
            // A new logout use case is fetched from the service locator on every click.
            val logoutUseCase = ServiceLocatorProduction.getLogoutUseCase(requireContext(), true)
            logoutUseCase.logout()
        }
    }

    private fun buildProfileAction() {
        // The repository is fetched once at setup, but the authentication check runs on each
        // click, so it reflects the state at that moment.
        val isAuthenticatedRepository = ServiceLocatorProduction
            .getIsAuthenticatedRepository(requireContext())

        binding.btnProfile.setOnClickListener {
            // needs network and a logged-in user
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                // When either network or login is missing the click is silently ignored.
                if (isAuthenticatedRepository.isAuthenticated()) {
                    // show profile
                    homeRouter.navigateToProfile()
                }
            }
        }
    }
}
