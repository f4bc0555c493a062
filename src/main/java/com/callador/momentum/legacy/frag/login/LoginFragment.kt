/*
 * Runs the login screen. It binds a LoginViewModel into the data-binding layout, starts
 * authentication from the login button or the keyboard Go action, and turns the view model's
 * events into error dialogs or post-login service activation. The binding, router and view model
 * are set up in onCreateView. Listeners are attached in onViewCreated, once the view exists, so
 * the recovery button can be found through this.view. Password recovery navigates through
 * SettingsRouter.
 */
package com.callador.momentum.legacy.frag.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import ch.callador.core.authentication.LoginViewModel
import ch.callador.core.authentication.events.AuthenticationEvent

import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.databinding.FragmentLoginBinding
import com.callador.momentum.generic.alerts.ErrorAlertDialog
import com.callador.momentum.generic.alerts.GenericErrorAlertDialog
import com.callador.momentum.legacy.utils.user.LoginUtils
import com.callador.momentum.settings.router.SettingsRouter

class LoginFragment : Fragment() {
    private lateinit var binding: FragmentLoginBinding
    private lateinit var settingsRouter: SettingsRouter

    companion object {
        fun newInstance() = LoginFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentLoginBinding.inflate(inflater, container, false)
        // Lets LiveData used in the layout's binding expressions update under this fragment's
        // lifecycle.
        binding.lifecycleOwner = this

        settingsRouter = SettingsRouter(this.findNavController())

        initLoginViewModel()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
    }

    private fun setListeners() {
        setLoginListener()
        setPasswordRecoveryListener()
    }

    private fun setLoginListener() {
        binding.edtPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO)
                startLogin()

            // Returning true consumes every editor action, so actions other than Go are swallowed
            // and do nothing.
            true
        }

        binding.btnLogin.setOnClickListener {
            startLogin()
        }
    }

    private fun startLogin() {
        hideKeyboard()
        // Skips the call if the binding holds no view model.
        binding.loginViewModel?.authenticate()
    }

    private fun hideKeyboard() {
        val imm =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Both fields' window tokens are passed, so the keyboard hides whichever field had focus.
        imm.hideSoftInputFromWindow(binding.edtEmail.windowToken, 0)
        imm.hideSoftInputFromWindow(binding.edtPassword.windowToken, 0)
    }

    private fun setPasswordRecoveryListener() {
        val view = this.view

        // The view is null before onCreateView returns; in that case no recovery listener is
        // attached.
        if (view != null) {
            val button = view.findViewById<AppCompatButton>(R.id.btnRecoveryPassword)

            button?.setOnClickListener {
                settingsRouter.navigateToPasswordRecovery()
            }
        }
    }

    private fun initLoginViewModel() {
        binding.loginViewModel = LoginViewModel.create(this, BootStrap.instance.serviceLocator)
        binding.loginViewModel!!.event.observe(viewLifecycleOwner, Observer {
            // run executes only when ifNotHandled returns non-null, so the when below reacts only
            // to events that yield content.
            it.ifNotHandled?.run {
                when (this) {
                    AuthenticationEvent.GENERIC_ERROR -> GenericErrorAlertDialog.show(requireContext())
                    AuthenticationEvent.ENTER_EMAIL_PASSWORD -> {
                        ErrorAlertDialog.show(requireContext(), R.string.error_enter_email_password)
                    }
                    AuthenticationEvent.WRONG_LOGIN -> ErrorAlertDialog.show(
                        requireContext(),
                        R.string.error_email_password_wrong
                    )
                    // Success only activates services here; this fragment does not navigate
                    // anywhere itself.
                    AuthenticationEvent.AUTHENTICATED_WITH_SUCCESS -> {
                        LoginUtils.activateServicesAfterLogin(requireContext())
                    }
                    else -> {
                    }
                }
            }
        })
    }
}
