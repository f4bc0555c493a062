/*
 * Runs the login screen. The activity binds the layout to a LoginViewModel and first asks it to
 * log in automatically. A button tap, or the Done key on the password field, hides the keyboard
 * and starts either a customer lookup or a direct authentication, chosen by a boolean resource.
 * Results come back as AuthenticationEvent values observed from the view model. Errors open
 * dialogs, and both success events send the saved push token to the backend and then replace this
 * screen with MainActivity.
 */
package com.callador.momentum.legacy.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import ch.callador.core.authentication.LoginViewModel
import ch.callador.core.authentication.events.AuthenticationEvent
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.databinding.ActivityLoginBinding
import com.callador.momentum.generic.alerts.ErrorAlertDialog
import com.callador.momentum.generic.alerts.GenericErrorAlertDialog
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.legacy.push.FirebaseService
import com.callador.momentum.legacy.utils.network.NetworkUtils
import androidx.core.text.HtmlCompat

class LoginActivity : FragmentActivity() {

    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // The lifecycle owner lets LiveData used in layout expressions refresh the views while the
        // activity is active.
        binding.lifecycleOwner = this

        // initLoginViewModel must run before doAutoLoginIfLogged, because that call goes through
        // binding.loginViewModel, which is null until it is assigned here.
        initLoginViewModel()
        initViews()

        binding.loginViewModel?.doAutoLoginIfLogged()
    }

    private fun initViews() {
        this.initPrivacyMessage()
        this.initEditTexts()
        this.initListeners()
    }

    private fun initPrivacyMessage() {
        val urlTerms = getString(R.string.url_terms_and_conditions)
        val urlPrivacy = getString(R.string.url_privacy_policy)
        // The resource text holds the literal placeholders url_terms and url_privacy. They are
        // replaced case-sensitively with the configured URLs before the text is parsed as HTML.
        val privacyMessageWithLinksInclude = getText(R.string.terms_privacy_long_message)
            .toString()

            .replace(
                "url_terms",
                urlTerms,
                false
            )
            .replace(
                "url_privacy",
                urlPrivacy,
                false
            )
        binding.btnPrivacyPolicy.text = HtmlCompat.fromHtml(privacyMessageWithLinksInclude, 0)
        // Without LinkMovementMethod, the links produced by fromHtml would show but would not
        // respond to taps.
        binding.btnPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initEditTexts() {
        binding.layoutLogin.edtUser.imeOptions = EditorInfo.IME_ACTION_NEXT

        binding.layoutLogin.edtPassword.imeOptions = EditorInfo.IME_ACTION_DONE

        binding.layoutLogin.edtPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.layoutLogin.btnLogin.performClick()
            }
            // Returning true consumes every editor action on this field, not only Done, so the
            // default keyboard handling never runs.
            true
        }
    }

    private fun initListeners() {
        // Login
        binding.layoutLogin.btnLogin.setOnClickListener {

            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.layoutLogin.edtUser.windowToken, 0)
            imm.hideSoftInputFromWindow(binding.layoutLogin.edtPassword.windowToken, 0)

            // Without a network the tap only hides the keyboard; no request is sent and no message
            // is shown.
            if (NetworkUtils.isNetworkAvailable(this@LoginActivity))
                if (this.useSharedLogin()) {
                    binding.loginViewModel?.getCustomer()
                } else {
                    binding.loginViewModel?.authenticate()
                }
        }
    }

    private fun useSharedLogin() = resources.getBoolean(R.bool.use_shared_login)

    private fun initLoginViewModel() {
        binding.loginViewModel = LoginViewModel.create(
            this,
            BootStrap.getInstance().getServiceLocator()
        )

        // The !! relies on the view model having been assigned on the line above. Only a non-null
        // ifNotHandled result is dispatched.
        binding.loginViewModel!!.event.observe(this, Observer {
            //the event was handled so we don't want to do anything
            it.ifNotHandled?.let { event ->
                when (event) {
                    AuthenticationEvent.GENERIC_ERROR -> GenericErrorAlertDialog.show(this)
                    AuthenticationEvent.ENTER_EMAIL_PASSWORD -> ErrorAlertDialog.show(
                        this,
                        R.string.error_enter_email_password
                    )
                    AuthenticationEvent.WRONG_LOGIN -> ErrorAlertDialog.show(
                        this,
                        R.string.error_email_password_wrong
                    )
                    // Both success events follow the same sequence: send the saved push token with
                    // an empty third argument, then open MainActivity.
                    AuthenticationEvent.AUTHENTICATED_WITH_SUCCESS -> {
                        FirebaseService.sendPushTokenToBackend(
                            this,
                            FirebaseService.getSavedPushTokenToken(this),
                            ""
                        )

                        openMainActivity()
                    }
                    AuthenticationEvent.CUSTOMER_SELECTED -> {
                        FirebaseService.sendPushTokenToBackend(
                            this,
                            FirebaseService.getSavedPushTokenToken(this),
                            ""
                        )

                        openMainActivity()
                    }
                    else -> {
                        //do nothing
                    }
                }
            }
        })
    }

    private fun openMainActivity() {
        startActivity(Intent(applicationContext, MainActivity::class.java))
        // finish removes the login screen from the back stack, so pressing Back in MainActivity
        // does not return here.
        finish()
    }
}
