/*
 * Shows an onboarding page with a title, an optional top image and background, and a
 * data-protection text rendered as clickable HTML. Placeholders in that text are replaced with the
 * terms and privacy URLs. newInstance stores all values in the arguments bundle through getBundle.
 * onCreateView inflates the binding, then initView and initPrivacyMessage read those arguments
 * back, so the arguments must be set before the view is created.
 */
package com.callador.momentum.startup.on_boarding.initial_setup.pages

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat

import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentInitialDataProtectionPageBinding
import com.callador.momentum.generic.extensions.setBackgroundDrawableFromName
import com.callador.momentum.generic.extensions.setImageDrawableFromName
import com.callador.momentum.startup.on_boarding.model.OnboardingSlideFragment

class InitialDataProtectionPageFragment: OnboardingSlideFragment() {

    private lateinit var binding: FragmentInitialDataProtectionPageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInitialDataProtectionPageBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        // The image is applied only when the key holds a non-empty name; a missing or empty value
        // keeps the layout's default.
        if(requireArguments().getString(TOP_IMAGE_KEY)?.isNotEmpty() == true) {
            binding.topImage.setImageDrawableFromName(
                requireArguments().getString(TOP_IMAGE_KEY)!!)
        }
        if(requireArguments().getString(BACKGROUND_KEY)?.isNotEmpty() == true) {
            binding.background.setBackgroundDrawableFromName(
                requireArguments().getString(BACKGROUND_KEY)!!)
        }
        binding.textViewTitle.text = requireArguments().getString(TITLE_KEY)
        initPrivacyMessage()
    }

    private fun initPrivacyMessage() {
        val termsAndConditionsUrl = getString(R.string.url_terms_and_conditions)
        val privacyUrl = getString(R.string.url_privacy_policy)
        // Tokens are swapped first, then newlines become <br>, because HTML rendering drops raw
        // newlines: "Read url_terms\nThanks" becomes "Read <terms URL><br>Thanks".
        val dataProtectionMessage = requireArguments().getString(TEXT_KEY)
            ?.replace(
                "url_terms",
                termsAndConditionsUrl
            )
            ?.replace(
                "url_privacy",
                privacyUrl
            )
            ?.replace("\n", "<br>")

        // If no text argument exists, the title is shown in the text view instead.
        binding.textViewText.text = if (dataProtectionMessage != null) {
            HtmlCompat.fromHtml(dataProtectionMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            requireArguments().getString(TITLE_KEY)
        }
        // Without this movement method, links parsed from the HTML would show but not respond to
        // taps.
        binding.textViewText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun getAnalyticsViewType(): ScreenViewType {
        return ScreenViewType.ON_BOARDING_DATA_PROTECTION
    }

    companion object {
        fun newInstance(
            title: String,
            text: String,
            topImageName: String? = null,
            background: String? = null,
            isLast: Boolean = false): InitialDataProtectionPageFragment {
            val fragment = InitialDataProtectionPageFragment()
            fragment.arguments = getBundle(
                title,
                text,
                topImageName,
                background,
                isLast
            )
            return fragment
        }
    }
}
