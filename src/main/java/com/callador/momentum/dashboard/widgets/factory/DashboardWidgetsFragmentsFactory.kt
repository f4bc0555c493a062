/*
 * Maps a dashboard widget type to a newly created fragment that renders it, so callers can build
 * the dashboard from a list of types. Each call returns a fresh instance, and nothing is cached or
 * shared between calls.
 */
package com.callador.momentum.dashboard.widgets.factory

import androidx.fragment.app.Fragment
import ch.callador.core.dashboard.model.DashboardWidgetType
import ch.callador.core.dashboard.model.DashboardWidgetType.*
import com.callador.momentum.dashboard.widgets.app_logo.AppLogoWidgetFragment
import com.callador.momentum.dashboard.widgets.dae.DaeWidgetFragment
import com.callador.momentum.dashboard.widgets.guide.GuideWidgetFragment
import com.callador.momentum.dashboard.widgets.info_news.InfoNewsWidgetFragment
import com.callador.momentum.dashboard.widgets.login.LoginWidgetFragment
import com.callador.momentum.dashboard.widgets.national.NationalCantonsWidgetFragment
import com.callador.momentum.dashboard.widgets.national.NationalGuideWidgetFragment
import com.callador.momentum.dashboard.widgets.profile.ProfileWidgetFragment

class DashboardWidgetsFragmentsFactory {

    companion object {

        fun createWidget(type: DashboardWidgetType): Fragment {

            // Example: DAE yields a new DaeWidgetFragment, and APP_LOGO a new
            // AppLogoWidgetFragment.
            return when (type) {
                APP_LOGO -> AppLogoWidgetFragment()
                LOGIN -> LoginWidgetFragment()
                PROFILE -> ProfileWidgetFragment()
                INFO_NEWS -> InfoNewsWidgetFragment()
                GUIDE -> GuideWidgetFragment()
                NATIONAL_GUIDE -> NationalGuideWidgetFragment()
                NATIONAL_CANTONS -> NationalCantonsWidgetFragment()
                // Any type not matched above falls to the else branch below and gets an
                // InfoNewsWidgetFragment, so an unhandled type shows the news widget instead of
                // failing.
                DAE -> DaeWidgetFragment()
                else -> InfoNewsWidgetFragment()
            }
        }

    }
}
