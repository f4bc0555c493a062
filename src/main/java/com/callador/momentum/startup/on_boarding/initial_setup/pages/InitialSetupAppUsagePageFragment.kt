/*
 * Builds one onboarding slide from its fragment arguments: newInstance packs the title, text,
 * image name and background name into a bundle through getBundle, and onCreateView reads them back
 * while inflating the layout. Title and text go into the binding's variables, while the image and
 * background are applied only when their names are non-empty. The slide reports the generic
 * onboarding page as its analytics screen type.
 */
package com.callador.momentum.startup.on_boarding.initial_setup.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentInitialSetupAppUsagePageBinding
import com.callador.momentum.generic.extensions.setBackgroundDrawableFromName
import com.callador.momentum.generic.extensions.setImageDrawableFromName
import com.callador.momentum.startup.on_boarding.model.OnboardingSlideFragment

class InitialSetupAppUsagePageFragment : OnboardingSlideFragment() {

    private lateinit var binding : FragmentInitialSetupAppUsagePageBinding

    /**
     * Method called to create the view
     *
     * @param inflater - layout inflater
     * @param container - parent view
     * @param savedInstanceState - previous instance saved state
     *
     * @return Root view of the fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentInitialSetupAppUsagePageBinding.inflate(inflater, container, false)

        binding.setTitle(requireArguments().getString(TITLE_KEY))
        binding.setText(requireArguments().getString(TEXT_KEY))
        // A missing or empty name leaves the layout's own drawable in place, and the non-null
        // assertion is reached only after isNullOrEmpty has ruled out null.
        if(!requireArguments().getString(TOP_IMAGE_KEY).isNullOrEmpty()) {
            binding.topImage.setImageDrawableFromName(requireArguments().getString(TOP_IMAGE_KEY)!!)
        }

        if(!requireArguments().getString(BACKGROUND_KEY).isNullOrEmpty()) {
            binding.background.setBackgroundDrawableFromName(requireArguments().getString(BACKGROUND_KEY)!!)
        }

        return binding.root
    }


    /**
     * Method called to retrieve the analytics view type
     *
     * @return analytics view type
     */
    override fun getAnalyticsViewType(): ScreenViewType {

        return ScreenViewType.ON_BOARDING_PAGE
    }


    companion object{
        /**
         * Use this instead of the constructor, because onCreateView calls requireArguments, which
         * throws when no arguments were set.
         */
        fun newInstance(
            title: String,
            text: String,
            topImageName: String,
            background:String,
            isLast:Boolean
        ): InitialSetupAppUsagePageFragment {
            val fragment = InitialSetupAppUsagePageFragment()
            fragment.arguments = getBundle(title, text, topImageName, background, isLast)
            return fragment
        }
    }

}
