package com.callador.momentum.on_boarding.initial_setup.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.callador.momentum.databinding.FragmentInitialSetupAppUsagePageBinding
import com.callador.momentum.generic.extensions.setBackgroundDrawableFromName
import com.callador.momentum.generic.extensions.setImageDrawableFromName

/**
 * Onboarding page explaining app usage, with title and text passed to the layout through data
 * binding.
 */
class InitialSetupAppUsagePageFragment : Fragment() {

    private lateinit var binding: FragmentInitialSetupAppUsagePageBinding

    companion object {
        private const val TITLE_KEY = "title"
        private const val TEXT_KEY = "text"
        private const val TOP_IMAGE_KEY = "top_image"
        private const val BACKGROUND_KEY = "background"

        /**
         * @param topImage Image that must be placed on the top of the page.
         * This image must be in drawable resources. This parameter should contain the name of the
         * corresponding image.
         * @param background Image that will be put on the background of the page.
         * This image must be in drawable resources. This parameter should contain the name of the
         * corresponding image.
         */
        fun newInstance(
            title: String,
            text: String,
            topImage: String,
            background: String,
        ): InitialSetupAppUsagePageFragment {
            // Unlike the sibling pages, both image names are non-null here, though an empty string
            // is still accepted and skipped below.
            val args = Bundle()
            args.putString(TITLE_KEY, title)
            args.putString(TEXT_KEY, text)
            args.putString(TOP_IMAGE_KEY, topImage)
            args.putString(BACKGROUND_KEY, background)

            val fragment = InitialSetupAppUsagePageFragment()
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentInitialSetupAppUsagePageBinding.inflate(
            inflater, container, false
        )

        // These set binding variables, not view text, so the layout decides where title and text
        // appear.
        binding.title = requireArguments().getString(TITLE_KEY)
        binding.text = requireArguments().getString(TEXT_KEY)

        // An empty name keeps whatever image the layout already defines.
        if (!requireArguments().getString(TOP_IMAGE_KEY).isNullOrEmpty()) {
            binding.topImage.setImageDrawableFromName(requireArguments().getString(TOP_IMAGE_KEY)!!)
        }

        if (!requireArguments().getString(BACKGROUND_KEY).isNullOrEmpty()) {
            binding.background.setBackgroundDrawableFromName(requireArguments().getString(BACKGROUND_KEY)!!)
        }

        return binding.root
    }
}
