/*
 * Moves from the More screen to other destinations using fixed action ids on the held
 * NavController. Actions are resolved from the current destination, so these calls expect the More
 * fragment to be current. Most actions go through navigateTo, which attaches BaseRouter's
 * bundleWithBackEnabled(). The onboarding guide instead merges its DTO into
 * bundleWithBackEnabledAnd.
 */
package com.callador.momentum.bottom_navigation_view.more.router

import android.content.Context

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import com.callador.momentum.R
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.navigation.BaseRouter
import com.callador.momentum.legacy.globals.Globals
import com.callador.momentum.startup.on_boarding.model.slides.OnboardingDto

class MoreRouter(private val navController: NavController) : BaseRouter() {

    fun navigateToHome() {
        navigateTo(R.id.action_moreFragment_to_navigation_home)
    }

    fun navigateToCall() {
        navigateTo(R.id.action_moreFragment_to_navigation_call)
    }

    fun navigateToRate() {
        navigateTo(R.id.action_moreFragment_to_navigation_rate)
    }

    fun navigateToIntervention(context: Context) {
        // The branch is chosen at call time from Globals with the given Context, so the same entry
        // can open either the emergencies destination or the interventions destination.
        if (Globals.getInstance().useOldEmergencies(context)) {
            navigateTo(R.id.action_moreFragment_to_navigation_emergencies)
        } else {
            navigateTo(R.id.action_moreFragment_to_navigation_interventions)
        }
    }

    fun navigateToNews() {
        navigateTo(R.id.action_moreFragment_to_navigation_news)
    }

    fun navigateToDocument() {
        navigateTo(R.id.action_moreFragment_to_navigation_documents)
    }

    fun navigateToFaq() {
        navigateTo(R.id.action_moreFragment_to_navigation_faq)
    }

    fun navigateToCredits() {
        navigateTo(R.id.action_moreFragment_to_navigation_credits)
    }

    fun navigateToInfo() {
        navigateTo(R.id.action_moreFragment_to_navigation_app_info)
    }

    fun navigateToDae() {
        navigateTo(R.id.action_moreFragment_to_navigation_dae)
    }

    fun navigateToDashboard() {
        navigateTo(R.id.action_moreFragment_to_navigation_dashboard)
    }

    fun navigateToFrGuide() {
        navigateTo(R.id.action_moreFragment_to_navigation_fr_guide)
    }

    fun navigateToNationalGuide() {
        navigateTo(R.id.action_moreFragment_to_navigation_national_guide)
    }

    fun navigateToOnboardingGuide(onboardingAdapterConfiguration: OnboardingDto) {
        // The DTO is stored under the ONBOARDING_ADAPTER_CONFIGURATION key, so the receiving
        // destination must read that same key.
        navController.navigate(
            R.id.action_moreFragment_to_navigation_onboarding_guide, bundleWithBackEnabledAnd(
            bundleOf(ArgumentsKeys.ONBOARDING_ADAPTER_CONFIGURATION.key to onboardingAdapterConfiguration)))
    }

    fun navigateToYammer() {
        navigateTo(R.id.action_moreFragment_to_navigation_yammer)
    }

    /**
     * Shared by every argument-free action, so each one sends the same back-enabled bundle.
     */
    private fun navigateTo(actionId: Int) {
        navController.navigate(actionId, bundleWithBackEnabled())
    }

}
