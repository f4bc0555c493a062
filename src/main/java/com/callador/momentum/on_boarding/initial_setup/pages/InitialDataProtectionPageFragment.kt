/*
 * Shows one onboarding page built from four strings carried in the fragment's argument bundle: a
 * title, a body text and optional drawable names for a top image and a background. The factory
 * packs these strings into arguments, and view creation reads them back once the binding is
 * inflated. The body text has placeholder words swapped for two URL string resources and its
 * newlines turned into HTML line breaks, and is then rendered as HTML with tappable links.
 */
package com.callador.momentum.on_boarding.initial_setup.pages

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.callador.momentum.R
import com.callador.momentum.databinding.FragmentInitialDataProtectionPageBinding
import com.callador.momentum.generic.extensions.setBackgroundDrawableFromName
import com.callador.momentum.generic.extensions.setImageDrawableFromName

class InitialDataProtectionPageFragment : Fragment() {

    /**
     * Assigned in onCreateView before initView runs; because it is lateinit, reading it before
     * that throws.
     */
    private lateinit var binding: FragmentInitialDataProtectionPageBinding

    companion object {
        private const val TITLE_KEY = "title"
        private const val TEXT_KEY = "text"
        private const val TOP_IMAGE_KEY = "top_image"
        private const val BACKGROUND_KEY = "background"

        /**
         * @param topImageName Image that must be placed on the top of the page.
         * This image must be in drawable resources. This parameter should contain the name of the
         * corresponding image.
         * @param background Image that will be put on the background of the page.
         * This image must be in drawable resources. This parameter should contain the name of the
         * corresponding image.
         */
        fun newInstance(
            title: String,
            text: String,
            topImageName: String?,
            background: String?,
        ): InitialDataProtectionPageFragment {
            // The image names are stored even when null, so initView later reads null and leaves
            // those views as the layout defines them.
            val args = Bundle()
            args.putString(TITLE_KEY, title)
            args.putString(TEXT_KEY, text)
            args.putString(TOP_IMAGE_KEY, topImageName)
            args.putString(BACKGROUND_KEY, background)

            val fragment = InitialDataProtectionPageFragment()
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentInitialDataProtectionPageBinding.inflate(
            inflater, container, false
        )
        initView()
        return binding.root
    }

    private fun initView() {
        // Only a non-null, non-empty name reaches the drawable lookup, so the !! on the next line
        // never meets null.
        if (!requireArguments().getString(TOP_IMAGE_KEY).isNullOrEmpty()) {
            binding.topImage.setImageDrawableFromName(requireArguments().getString(TOP_IMAGE_KEY)!!)
        }

        if (!requireArguments().getString(BACKGROUND_KEY).isNullOrEmpty()) {
            binding.background.setBackgroundDrawableFromName(requireArguments().getString(BACKGROUND_KEY)!!)
        }

        binding.textViewTitle.text = requireArguments().getString(TITLE_KEY)

        initPrivacyMessage()
    }

    private fun initPrivacyMessage() {
        val termsMsg = getString(R.string.url_terms_and_conditions)
        val privacyMsg = getString(R.string.url_privacy_policy)

        // Example: "See url_terms\nand url_privacy" becomes "See <terms string><br>and <privacy
        // string>"; the newline swap is needed because HTML parsing would otherwise collapse "\n"
        // into a space.
        val text = requireArguments().getString(TEXT_KEY)
            ?.replace("url_terms", termsMsg)
            ?.replace("url_privacy", privacyMsg)
            ?.replace("\n", "<br>")

        // If the text argument is missing, the whole replace chain yields null and the title
        // string is shown in the body view instead.
        binding.textViewText.text = text?.let {
            HtmlCompat.fromHtml(
                it, HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } ?: requireArguments().getString(TITLE_KEY)
        // Without LinkMovementMethod the anchors produced by fromHtml would be drawn as links but
        // would not respond to taps.
        binding.textViewText.movementMethod = LinkMovementMethod.getInstance()
    }
}
