/*
 * Runs the initial setup guide on top of OnBoardingFragment. The slide configuration comes from
 * the fragment arguments: it is turned into slides for an InitialSetupAdapter and, separately,
 * into a cached slide list that decides the skip button, swiping and skip targets per position.
 * Slides call onPageCompleted to advance or finish. At the end the guide either goes back when
 * back is enabled, or stores completion in shared preferences and lets StartupRouter pick the next
 * screen.
 */
package com.callador.momentum.startup.on_boarding.initial_setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentStatePagerAdapter

import ch.callador.lib_storage.ServiceLocatorStorageProduction

import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getSerializableFromArguments
import com.callador.momentum.service_locator.ServiceLocatorProduction
import com.callador.momentum.startup.on_boarding.OnBoardingFragment
import com.callador.momentum.startup.on_boarding.initial_setup.adapter.InitialSetupAdapter
import com.callador.momentum.startup.on_boarding.initial_setup.shared_preferences.InitialSetupSharedPreferences
import com.callador.momentum.startup.on_boarding.model.OnboardingCompletionCallback
import com.callador.momentum.startup.on_boarding.model.slides.OnboardingDto
import com.callador.momentum.startup.on_boarding.model.slides.OnboardingSlide
import com.callador.momentum.startup.router.StartupRouter

class InitialSetupFragment : OnBoardingFragment(), OnboardingCompletionCallback {

    /*
     * Views
     */

    private lateinit var adapter: InitialSetupAdapter

    /**
     * Last selected position other than 0, restored in onResume; ignoring 0 keeps the page-0
     * report made in onStart from wiping it.
     */
    private var currentPage = 0

    /*
     * Cache
     */

    private var _slidesCache : List<OnboardingSlide>? = null

    /*
     * Utils
     */

    private lateinit var router: StartupRouter

    /*
     * Life cycle
     */

    override fun getToolbarTitle() = getString(R.string.tab_onboarding_guide_title)

    override fun getAnalyticsViewType(): ScreenViewType? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The arguments must hold an OnboardingDto; otherwise adapter stays uninitialized and the
        // getAdapter call made from onStart throws.
        getOnboardingAdapterConfigurationFromArguments()?.let { config ->
            adapter = InitialSetupAdapter(
                fm = childFragmentManager,
                callback = this,
                onboardingSlides = config.toSlides(requireContext())
            )
        }

        router = StartupRouter(
            activity = requireActivity(),
            isUserAuthenticatedRepository = ServiceLocatorProduction.getIsAuthenticatedRepository(
                requireContext()
            ),
            sharedCustomerHostSelectionStorageRepository = ServiceLocatorStorageProduction.getSharedCustomerHostSelectionStorageRepository(
                requireContext()
            )
        )

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs after onStart has put the pager on page 0, returning it to the remembered page.
        setCurrentItem(currentPage)
    }

    /*
     * Callback from super class
     */

    override fun getAdapter(): FragmentStatePagerAdapter {
        return adapter
    }

    /*
     * Callback from adapter
     */

    override fun onSkipPressed() {
        val skipDestinationPage = getSkipDestinationPage()
        setCurrentItem(skipDestinationPage)
        currentPage = skipDestinationPage
    }

    /**
     * Walks forward from currentPage over consecutive skippable slides to the first one that is
     * not; for example, flags [true, true, false, true] from page 0 give 2. If every remaining
     * slide is skippable, the result equals the slide count, which setCurrentItem ignores while
     * currentPage still takes it.
     */
    private fun getSkipDestinationPage(): Int {
        var result = currentPage

        getOnboardingSlides()?.let { slides ->
            while (result < slides.size && slides[result].isSkippable()) {
                result++
            }
        }

        return result
    }

    override fun onPageCompleted() {
        // Ends directly on the last page; on any other page moveToNextPage advances by one.
        if (isLastPage()) {
            onEndReached()
        } else {
            moveToNextPage()
        }
    }

    override fun onEndReached() {
        // Opened from More with back enabled, the guide's end goes back there as back does.
        if (isBackEnabled()) return requireActivity().onBackPressedDispatcher.onBackPressed()
        InitialSetupSharedPreferences.setCompleted(requireContext())
        router.goToNextScreen()
    }

    override fun onPageSelected(position: Int) {
        updateSkipButton(position)
        updateSwipe(position)
        markCurrentPosition(position)
    }

    /*
     * Utils
     */


    private fun updateSkipButton(position: Int) {
        // Slides are indexed by pager position, so the cached list must line up with the adapter's
        // pages.
        getOnboardingSlides()?.let { slides ->
            if (slides[position].isSkippable()) {
                showSkipButton()
            } else {
                hideSkipButton()
            }
        }
    }

    private fun updateSwipe(position: Int) {
        getOnboardingSlides()?.let { slides ->
            if (slides[position].isSwipeable()) {
                enableSwipe()
            } else {
                disableSwipe()
            }
        }
    }

    private fun markCurrentPosition(position: Int) {
        if (position != 0) {
            currentPage = position
        }
    }

    private fun getOnboardingSlides(): List<OnboardingSlide>? {
        // Converted once and cached; if the arguments hold no DTO, the cache stays null, the
        // conversion is retried on each call, and the skip button, swipe and skip-target updates
        // do nothing.
        if (_slidesCache == null) {
            _slidesCache = getOnboardingAdapterConfigurationFromArguments()?.run {
                toSlides(requireContext())
            }
        }
        return _slidesCache
    }

    private fun getOnboardingAdapterConfigurationFromArguments() =
        getSerializableFromArguments<OnboardingDto>(
            ArgumentsKeys.ONBOARDING_ADAPTER_CONFIGURATION
        )
}
