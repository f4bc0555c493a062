/*
 * Shows the "More" screen as a list of tab entries and opens the matching destination when one is
 * picked. At view creation, tab items come from BottomNavigationViewTabGenerator and are fed to
 * MoreGroupAdapter, which calls back into onItemPressed. Both presses and the pending tab go
 * through navigateTo, which maps each tab enum to a MoreRouter call. The pending tab is held in
 * companion state shared by all instances. Another screen can set it before this fragment resumes,
 * and onResume opens it once and then clears it.
 */
package com.callador.momentum.bottom_navigation_view.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import ch.callador.api.ServiceLocatorApiProduction
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.bottom_navigation_view.menu.BottomNavigationViewTabGenerator
import com.callador.momentum.bottom_navigation_view.menu.enums.BottomNavigationViewTabEnum
import com.callador.momentum.bottom_navigation_view.more.adapter.MoreGroupAdapter
import com.callador.momentum.bottom_navigation_view.more.router.MoreRouter
import com.callador.momentum.databinding.FragmentMoreBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.extensions.addMenuProvider
import com.callador.momentum.generic.extensions.getBooleanArray
import com.callador.momentum.startup.on_boarding.model.slides.OnboardingDto

class MoreFragment : FragmentHandleToolbar(), MoreGroupAdapter.Callback
{
    companion object
    {
        // Tab to open the next time this fragment is resumed
        private var PENDING_NAVIGATE: BottomNavigationViewTabEnum? = null
        // Only stores the tab; navigation happens on the next onResume of any MoreFragment
        // instance.
        fun setPendingNavigateTo(tabEnum: BottomNavigationViewTabEnum)
        {
            PENDING_NAVIGATE = tabEnum
        }
    }

    private lateinit var binding: FragmentMoreBinding
    private lateinit var moreRouter: MoreRouter

    override fun getToolbarTitle() = getString(R.string.tab_more_title)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View
    {
        binding = FragmentMoreBinding.inflate(inflater, container, false)
        // The router must exist before onResume or a press calls navigateTo, which uses it
        // unchecked as a lateinit property.
        moreRouter = MoreRouter(findNavController())
        initRecyclerView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Registers an empty menu whose handler returns false for every item id, so this screen
        // adds no toolbar actions.
        addMenuProvider(R.menu.menu_empty) { _: Int -> false }
    }

    override fun onResume()
    {
        super.onResume()
        // Clearing after navigating makes a pending tab fire once; with no pending tab, resuming
        // does nothing.
        PENDING_NAVIGATE?.let {
            navigateTo(it)
            PENDING_NAVIGATE = null
        }
    }

    private fun initRecyclerView()
    {
        // The list is built once per view creation from the navigation configuration repository,
        // so configuration changes show only when the view is recreated.
        val items = BottomNavigationViewTabGenerator(ServiceLocatorApiProduction.getAppNavigationConfigurationRepository(requireContext())).getMoreItems()
        // Passing this as the callback routes each row tap to onItemPressed.
        val moreGroupAdapter = MoreGroupAdapter(requireContext(), items, this)
        binding.recyclerView.adapter = moreGroupAdapter
    }

    private fun navigateTo(item: BottomNavigationViewTabEnum)
    {
        // Each listed enum maps to one router call; any other value falls to the empty branch and
        // does nothing.
        when (item)
        {
            BottomNavigationViewTabEnum.Home -> moreRouter.navigateToHome()

            BottomNavigationViewTabEnum.HearthRate -> moreRouter.navigateToRate()

            BottomNavigationViewTabEnum.EmergencyNumbers -> moreRouter.navigateToCall()

            // Only the interventions route takes a context.
            BottomNavigationViewTabEnum.Interventions -> moreRouter.navigateToIntervention(requireContext())

            BottomNavigationViewTabEnum.Documents -> moreRouter.navigateToDocument()

            BottomNavigationViewTabEnum.News -> moreRouter.navigateToNews()

            BottomNavigationViewTabEnum.FAQ -> moreRouter.navigateToFaq()

            BottomNavigationViewTabEnum.Credits -> moreRouter.navigateToCredits()

            BottomNavigationViewTabEnum.AppInfo -> moreRouter.navigateToInfo()

            BottomNavigationViewTabEnum.DAE -> moreRouter.navigateToDae()

            BottomNavigationViewTabEnum.Dashboard -> moreRouter.navigateToDashboard()

            BottomNavigationViewTabEnum.FRGuide -> moreRouter.navigateToFrGuide()

            BottomNavigationViewTabEnum.NationalGuide -> moreRouter.navigateToNationalGuide()

            // The onboarding guide needs its slide configuration, rebuilt from resources on each
            // press.
            BottomNavigationViewTabEnum.OnboardingGuide -> moreRouter.navigateToOnboardingGuide(getOnboardingAdapterConfiguration())

            BottomNavigationViewTabEnum.Yammer -> moreRouter.navigateToYammer()

            else -> {}
        }
    }

    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.MORE_SCREEN

    override fun onItemPressed(tabEnum: BottomNavigationViewTabEnum)
    {
        navigateTo(tabEnum)
    }

    // Reads the in-app onboarding setup from resources: slide count, per-slide images,
    // backgrounds, titles, texts and skippable flags as lists, plus three booleans that enable the
    // data protection, location and notification slides.
    private fun getOnboardingAdapterConfiguration(): OnboardingDto =
        OnboardingDto(
            onboardingSlidesCount = resources.getInteger(R.integer.in_app_on_boarding_simple_pages_number),
            topImageArray = resources.getStringArray(R.array.in_app_on_boarding_simple_pages_images).toList(),
            backgroundArray = resources.getStringArray(R.array.in_app_on_boarding_simple_pages_backgrounds).toList(),
            titlesArray = resources.getStringArray(R.array.in_app_on_boarding_simple_pages_titles).toList(),
            textsArray = resources.getStringArray(R.array.in_app_on_boarding_simple_pages_texts).toList(),
            skippableArray = resources.getBooleanArray(R.array.in_app_on_boarding_simple_pages_skippables),
            isDataProtectionSlideEnabled = resources.getBoolean(R.bool.in_app_on_boarding_show_data_protection_page),
            isGeolocationSlideEnabled = resources.getBoolean(R.bool.in_app_on_boarding_show_location_page),
            isNotificationSlideEnabled = resources.getBoolean(R.bool.in_app_on_boarding_show_notification_page)
        )
}
