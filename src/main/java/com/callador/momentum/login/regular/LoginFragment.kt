/*
 * Drives the login screen: it inflates the data-bound layout, sets up the privacy-policy links,
 * keyboard actions and buttons, and attaches a LoginViewModel to the binding for authentication.
 * The screen reacts to the view model's authentication events by showing error dialogs, opening
 * the shared-customer picker or navigating by the success action passed in its arguments.
 * onCreateView must assign the view model and register its observer before requesting auto-login,
 * so every event from that call is seen. Screens for recovery, registration and the user manual
 * are reached through a LoginRouter built on this fragment's NavController.
 */
package com.callador.momentum.login.regular

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import ch.callador.core.user.authentication.events.AuthenticationEvent
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentLoginBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.dialogs.ErrorAlertDialog
import com.callador.momentum.generic.dialogs.GenericErrorAlertDialog
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.finishActivity
import com.callador.momentum.generic.extensions.getSerializableFromArguments
import com.callador.momentum.generic.extensions.pop
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.legacy.utils.network.NetworkUtils
import com.callador.momentum.login.regular.actions.LoginSuccessActionsEnum
import com.callador.momentum.login.regular.router.LoginRouter
import com.callador.momentum.login.regular.view_model.LoginViewModel
import com.callador.momentum.login.shared.SharedCustomersBottomDialogFragment
import com.callador.momentum.startup.configuration.ConfigurationActivity

class LoginFragment : FragmentHandleToolbar() {

    /**
     * Recreated in every onCreateView, so it refers to the current view only.
     */
    private lateinit var binding: FragmentLoginBinding
    private lateinit var loginRouter: LoginRouter

    override fun getToolbarTitle(): String =
        getString(R.string.login)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        // Lets LiveData used in the layout's binding expressions update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        loginRouter = LoginRouter(findNavController())

        initViews()
        initLoginViewModel()

        // Runs only after initLoginViewModel; before that loginViewModel is null and the safe call
        // would skip auto-login.
        binding.loginViewModel?.doAutoLoginIfLogged()

        return binding.root
    }

    private fun initViews() {
        initPrivacyMessage()
        initEditTexts()
        initListeners()
    }

    private fun initPrivacyMessage() {
        val tAndCShareWithSpacing = getString(R.string.url_terms_and_conditions)
        val pPShareWithSpacing = getString(R.string.url_privacy_policy)

        // The long message holds the placeholders "url_terms" and "url_privacy", which are
        // replaced with the two URL strings before the text is parsed as HTML.
        val tAndCHtml =
            getText(R.string.terms_privacy_long_message)
                .toString()
                .replace("url_terms", tAndCShareWithSpacing)
                .replace("url_privacy", pPShareWithSpacing)

        binding.btnPrivacyPolicy.text = HtmlCompat.fromHtml(
            tAndCHtml,
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // Without LinkMovementMethod the parsed links would be shown but not respond to taps.
        binding.btnPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initEditTexts() {
        binding.layoutLogin.edtUser.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.layoutLogin.edtPassword.imeOptions = EditorInfo.IME_ACTION_GO
        // Pressing Go on the keyboard in the password field behaves like tapping the login button.
        binding.layoutLogin.edtPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                binding.layoutLogin.btnLogin.performClick()
            }
            // Returning true for every action, Go or not, marks it consumed, so the keyboard's
            // default handling for this field never runs.
            true
        }
    }

    private fun initListeners() {
        binding.layoutLogin.btnLogin.setOnClickListener {

            val imm =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden through both fields' window tokens so it closes whichever
            // field had focus.
            imm.hideSoftInputFromWindow(binding.layoutLogin.edtUser.windowToken, 0)
            imm.hideSoftInputFromWindow(binding.layoutLogin.edtPassword.windowToken, 0)
            // With no network available, tapping login does nothing and no message is shown.
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                binding.loginViewModel?.authenticate()
            }
        }

        binding.layoutLogin.btnPasswordRecover.setOnClickListener {
            loginRouter.navigateToPasswordRecovery()
        }

        binding.layoutLogin.btnRegister.setOnClickListener {
            loginRouter.navigateToRegister()
        }

        binding.layoutLogin.btnUserManual.setOnClickListener {
            loginRouter.openUserManual(requireContext())
        }
    }

    private fun initLoginViewModel() {
        // Must be assigned before the observer below and before doAutoLoginIfLogged, since both
        // reach the view model through the binding.
        binding.loginViewModel = LoginViewModel.create(this)
        // Observed with viewLifecycleOwner so the observer is removed when the view is destroyed
        // and isn't added twice when the view is recreated.
        binding.loginViewModel?.event()?.observe(viewLifecycleOwner) { event ->
            // Each event is only handled once
            when (event.getIfNotHandled()) {
                AuthenticationEvent.GENERIC_ERROR ->
                    GenericErrorAlertDialog.show(requireContext())
                AuthenticationEvent.ENTER_EMAIL_PASSWORD ->
                    ErrorAlertDialog.show(requireContext(), R.string.error_enter_email_password)
                AuthenticationEvent.WRONG_LOGIN ->
                    ErrorAlertDialog.show(requireContext(), R.string.error_email_password_wrong)
                AuthenticationEvent.USER_NOT_APPROVED ->
                    ErrorAlertDialog.show(requireContext(), R.string.error_user_not_approved)
                AuthenticationEvent.SERVER_ERROR -> {
                    // Relies on the view model assigned in initLoginViewModel before this observer
                    // exists. Server errors are shown only while no authorization is stored and
                    // ignored otherwise.
                    if (binding.loginViewModel!!.isLoggedOut()) {
                        GenericErrorAlertDialog.show(requireContext())
                    }
                }
                AuthenticationEvent.AUTHENTICATED_WITH_SUCCESS ->
                    navigateAfterSuccess()
                // Shows the picker in the parent fragment manager, where it lives apart from this
                // fragment's own child fragments.
                AuthenticationEvent.SELECT_CUSTOMER -> openSharedCustomersSelection(
                    parentFragmentManager
                )
                else -> {
                }
            }
        }
    }

    /**
     * Chooses where to go after a successful login using the action stored in this fragment's
     * arguments under LOGIN_SUCCESS_ACTION.
     */
    private fun navigateAfterSuccess() {
        val successAction = getSerializableFromArguments<LoginSuccessActionsEnum>(
            ArgumentsKeys.LOGIN_SUCCESS_ACTION
        )
        // Either of the two FINISH_ACTIVITY actions starts its target activity before
        // finishActivity() is called; POP_FRAGMENT only pops this screen. Any other value,
        // including none, leaves the user on the login screen.
        when (successAction) {
            LoginSuccessActionsEnum.FINISH_ACTIVITY_OPEN_MAIN_ACTIVITY -> {
                startActivity(Intent(requireContext(), MainActivity::class.java))
                finishActivity()
            }
            LoginSuccessActionsEnum.FINISH_ACTIVITY_OPEN_CONFIGURATION -> {
                startActivity(Intent(requireContext(), ConfigurationActivity::class.java))
                finishActivity()
            }
            LoginSuccessActionsEnum.POP_FRAGMENT -> {
                pop()
            }
            else -> {
            }
        }
    }

    private fun openSharedCustomersSelection(fragmentManager: FragmentManager) {
        // When a customer is picked, the view model is told through onCustomerSelected so it can
        // continue the login flow.
        SharedCustomersBottomDialogFragment.newInstance {
            binding.loginViewModel?.onCustomerSelected()
        }.show(fragmentManager, null)
    }

    //region analytics
    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.LOGIN
    //endregion
}
