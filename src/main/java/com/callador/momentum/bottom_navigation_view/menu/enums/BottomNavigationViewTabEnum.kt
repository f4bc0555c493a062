/*
 * Lists every screen that can appear in the bottom navigation or its grouped extra entries, with
 * each constant supplying five Android resource ids: title, short title, icon, destination id and
 * navigation graph. The constant names double as configuration keys, because
 * BottomNavigationViewTabGenerator passes configuration type strings through safeValueOf, so
 * renaming a constant drops any configured item still using the old name. Several constants share
 * resources, and two pairs share a destination id.
 */
package com.callador.momentum.bottom_navigation_view.menu.enums

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.annotation.StringRes
import com.callador.momentum.R

/**
 * Every constant overrides all five abstract methods below, so adding a constant without supplying
 * each resource fails to compile.
 */
enum class BottomNavigationViewTabEnum {

    /**
     * Uses the same string for title and short title; only Documents, EmergencyNumbers, AppInfo
     * and NationalGuide return a distinct short title.
     */
    Home {
        @StringRes
        override fun titleResource(): Int = R.string.tab_home_title

        @StringRes
        override fun titleSmallResource(): Int = R.string.tab_home_title

        @DrawableRes
        override fun iconResource(): Int = R.drawable.tab_home

        @IdRes
        override fun navigationId(): Int = R.id.navigation_home

        @NavigationRes
        override fun navigationResource(): Int = R.navigation.navigation_home

    },

    News {
        @StringRes
        override fun titleResource(): Int = R.string.tab_news_title

        @StringRes
        override fun titleSmallResource(): Int = R.string.tab_news_title

        @DrawableRes
        override fun iconResource(): Int = R.drawable.tab_news

        @IdRes
        override fun navigationId(): Int = R.id.navigation_news

        @NavigationRes
        override fun navigationResource(): Int = R.navigation.navigation_news

    },
    /**
     * Like AppInfo, returns a separate small-title string from titleSmallResource.
     */
    Documents {
        @StringRes
        override fun titleResource(): Int = R.string.tab_documents_title

        @StringRes
        override fun titleSmallResource(): Int = R.string.tab_documents_small_title

        @DrawableRes
        override fun iconResource(): Int = R.drawable.tab_documents

        @IdRes
        override fun navigationId(): Int = R.id.navigation_documents

        @NavigationRes
        override fun navigationResource(): Int = R.navigation.navigation_documents

    },
    /**
     * safeValueOf matches names exactly, so configuration must spell this type HearthRate;
     * lowercase "hearthrate" returns null and the item is dropped.
     */
    HearthRate {
        @StringRes
        override fun titleResource(): Int = R.string.tab_rate_title

        @StringRes
        override fun titleSmallResource(): Int = R.string.tab_rate_title

        @DrawableRes
        override fun iconResource(): Int = R.drawable.tab_heart_rate

        @IdRes
        override fun navigationId(): Int = R.id.navigation_heart_rate

        @NavigationRes
        override fun navigationResource(): Int = R.navigation.navigation_heart_rate

    },
    /**
     * Its resources are named after call rather than after the constant, so searching resources
     * for the constant name will not find them.
     */
    EmergencyNumbers {
        @StringRes
        override fun titleResource(): Int = R.string.tab_call_title

        @StringRes
        override fun titleSmallResource(): Int = R.string.tab_call_small_title

        @DrawableRes
        override fun iconResource(): Int = R.drawable.tab_call

        @IdRes
        override fun navigationId(): Int = R.id.navigation_call

        @NavigationRes
        override fun navigationResource(): Int = R.navigation.navigation_call

    },
    /**
     * Shares its title, icon and navigationId with LegacyInterventions; the two differ only in the
     * graph returned by navigationResource.
     */
    Interventions {
        @StringRes
        override fun titleResource(): Int = R.string.tab_intervention_title

        @StringRes
        override fun titleSmallResource(): Int = R.string.tab_intervention_title

        @DrawableRes
        override fun iconResource(): Int = R.drawable.tab_intervention

        @IdRes
        override fun navigationId(): Int = R.id.navigation_interventions

        @NavigationRes
        override fun navigationResource(): Int = R.navigation.navigation_interventions

    },
    /**
     * navigationId equals the Interventions id while navigationResource points at
     * navigation_emergencies, so a lookup by destination id alone cannot tell these two constants
     * apart.
     */
    LegacyInterventions {
        @StringRes
        override fun titleResource(): Int = R.string.tab_intervention_title

        @StringRes
        override fun titleSmallResource(): Int = R.string.tab_intervention_title

        @DrawableRes
        override fun iconResource(): Int = R.drawable.tab_intervention

        @IdRes
        override fun navigationId(): Int = R.id.navigation_interventions

        @NavigationRes
        override fun navigationResource(): Int = R.navigation.navigation_emergencies

    },
    InterventionCreation {
        @StringRes
        override fun titleResource(): Int = R.string.tab_intervention_creation_title

        @StringRes
        override fun titleSmallResource(): Int = R.string.tab_intervention_creation_title

        @DrawableRes
        override fun iconResource(): Int = R.drawable.tab_intervention_creation

        @IdRes
        override fun navigationId(): Int = R.id.navigation_intervention_creation

        @NavigationRes
        override fun navigationResource(): Int = R.navigation.navigation_intervention_creation

    },
    FAQ {
        @StringRes
        override fun titleResource(): Int = R.string.tab_faq_title

        @StringRes
        override fun titleSmallResource(): Int = R.string.tab_faq_title

        @DrawableRes
        override fun iconResource(): Int = R.drawable.tab_faq

        @IdRes
        override fun navigationId(): Int = R.id.navigation_faq

        @NavigationRes
        override fun navigationResource(): Int = R.navigation.navigation_faq

    },
    Credits {
        @StringRes
        override fun titleResource(): Int = R.string.tab_credits_title

        @StringRes
        override fun titleSmallResource(): Int = R.string.tab_credits_title

        @DrawableRes
        override fun iconResource(): Int = R.drawable.tab_credits

        @IdRes
        override fun navigationId(): Int = R.id.navigation_credits

        @NavigationRes
        override fun navigationResource(): Int = R.navigation.navigation_credits

    },
    OtherNavigation {
        @StringRes
        override fun titleResource(): Int = R.string.tab_more_title

        @StringRes
        override fun titleSmallResource(): Int = R.string.tab_more_title

        @DrawableRes
        override fun iconResource(): Int = R.drawable.tab_more

        @IdRes
        override fun navigationId(): Int = R.id.navigation_more

        @NavigationRes
        override fun navigationResource(): Int = R.navigation.navigation_more
    },
    DAE {
        @StringRes
        override fun titleResource(): Int = R.string.tab_dae_title

        @StringRes
        override fun titleSmallResource(): Int = R.string.tab_dae_title

        @DrawableRes
        override fun iconResource(): Int = R.drawable.tab_dae

        @IdRes
        override fun navigationId(): Int = R.id.navigation_dae

        @NavigationRes
        override fun navigationResource(): Int = R.navigation.navigation_dae

    },
    Dashboard {
        @StringRes
        override fun titleResource(): Int = R.string.tab_dashboard_title

        @StringRes
        override fun titleSmallResource(): Int = R.string.tab_dashboard_title

        @DrawableRes
        override fun iconResource(): Int = R.drawable.tab_dashboard

        @IdRes
        override fun navigationId(): Int = R.id.navigation_dashboard

        @NavigationRes
        override fun navigationResource(): Int = R.navigation.navigation_dashboard

    },
    /**
     * The short title comes from tab_info_small_title, so its two titles can differ.
     */
    AppInfo {
        @StringRes
        override fun titleResource(): Int = R.string.tab_info_title

        @StringRes
        override fun titleSmallResource(): Int = R.string.tab_info_small_title

        @DrawableRes
        override fun iconResource(): Int = R.drawable.tab_info

        @IdRes
        override fun navigationId(): Int = R.id.navigation_info

        @NavigationRes
        override fun navigationResource(): Int = R.navigation.navigation_info

    },
    FRGuide {
        @StringRes
        override fun titleResource(): Int = R.string.tab_fr_guide_title

        @StringRes
        override fun titleSmallResource(): Int = R.string.tab_fr_guide_title

        @DrawableRes
        override fun iconResource(): Int = R.drawable.tab_fr_guide

        @IdRes
        override fun navigationId(): Int = R.id.navigation_fr_guide

        @NavigationRes
        override fun navigationResource(): Int = R.navigation.navigation_fr_guide

    },
    NationalGuide {
        @StringRes
        override fun titleResource(): Int = R.string.tab_national_guide_title

        @StringRes
        override fun titleSmallResource(): Int = R.string.tab_national_guide_small_title

        @DrawableRes
        override fun iconResource(): Int = R.drawable.tab_national_guide

        @IdRes
        override fun navigationId(): Int = R.id.navigation_national_guide

        @NavigationRes
        override fun navigationResource(): Int = R.navigation.navigation_national_guide

    },
    /**
     * Only its titles differ from NationalGuide: icon, destination id and navigation graph are the
     * same resources, so both constants point at one graph.
     */
    OnboardingGuide {
        @StringRes
        override fun titleResource(): Int = R.string.tab_onboarding_guide_title

        @StringRes
        override fun titleSmallResource(): Int = R.string.tab_onboarding_guide_title

        @DrawableRes
        override fun iconResource(): Int = R.drawable.tab_national_guide

        @IdRes
        override fun navigationId(): Int = R.id.navigation_national_guide

        @NavigationRes
        override fun navigationResource(): Int = R.navigation.navigation_national_guide

    },
    /**
     * The semicolon after this last constant is required because members follow the constant list.
     */
    Yammer {
        @StringRes
        override fun titleResource(): Int = R.string.tab_yammer_title

        @StringRes
        override fun titleSmallResource(): Int = R.string.tab_yammer_title

        @DrawableRes
        override fun iconResource(): Int = R.drawable.tab_yammer

        @IdRes
        override fun navigationId(): Int = R.id.navigation_yammer

        @NavigationRes
        override fun navigationResource(): Int = R.navigation.navigation_yammer

    };

    @StringRes
    abstract fun titleResource(): Int

    /**
     * Returns the same resource as titleResource for all but four constants.
     */
    @StringRes
    abstract fun titleSmallResource(): Int

    /**
     * Not unique: NationalGuide and OnboardingGuide return the same icon, as do Interventions and
     * LegacyInterventions.
     */
    @DrawableRes
    abstract fun iconResource(): Int

    /**
     * Not unique across constants, since Interventions with LegacyInterventions and NationalGuide
     * with OnboardingGuide each share one id.
     */
    @IdRes
    abstract fun navigationId(): Int

    /**
     * LegacyInterventions is the only constant whose graph name differs from its destination id
     * name.
     */
    @NavigationRes
    abstract fun navigationResource(): Int

    companion object {

        /**
         * Turns a configuration type string into a constant, returning null instead of throwing
         * when no name matches. Matching is exact and case-sensitive: "Home" gives Home, "home"
         * gives null.
         */
        fun safeValueOf(value: String): BottomNavigationViewTabEnum? {
            return try {
                BottomNavigationViewTabEnum.valueOf(value)
            } catch (ex: Exception) {
                // valueOf throws IllegalArgumentException for an unknown name; catching Exception
                // maps that to null, which BottomNavigationViewTabGenerator uses to skip the item.
                null
            }
        }

    }
}
