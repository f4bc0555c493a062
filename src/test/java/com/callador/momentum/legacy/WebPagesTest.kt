/*
 * Robolectric tests of the web pages in the info, profile and credits screens, served by the local
 * test server. They cover login data carried in page URLs, a reload after login, PDF downloads,
 * logout when the login is stale, section links, mail links, the share text and the do-not-disturb
 * button. web finds the first WebView in the current fragment, and url reads the address its
 * shadow last loaded. The tests check that address and the page behind it.
 */
package com.callador.momentum.legacy

import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.callador.momentum.R
import com.callador.momentum.ScreenTestBase
import com.callador.momentum.legacy.frag.home.HomeFragInfo
import com.callador.momentum.legacy.frag.profile.Profile
import com.callador.momentum.service_locator.ServiceLocatorProduction
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class WebPagesTest : ScreenTestBase() {
    /**
     * Base address of the local test server, which every page the app loads must start with.
     */
    private val host get() = "http://localhost:${server.port()}/"
    private fun web(a: FragmentActivity) = views(current(a)!!.requireView()).filterIsInstance<WebView>().first()
    private fun url(a: FragmentActivity) = shadowOf(web(a)).lastLoadedUrl
    /**
     * Back plus a short wait lets the info menu return before the next click.
     */
    private fun back(a: FragmentActivity) { a.onBackPressedDispatcher.onBackPressed(); waitFor(300) { false } }

    @Test fun infoMenuOpensTheServerPagesForTheLoggedInUser() {
        login()
        val a = main()
        click(a, "Info and news")
        assertTrue(current(a) is HomeFragInfo)
        for ((button, title) in listOf("News" to "<h1>News</h1>", "FAQ" to "<h1>FAQ</h1>", "Documents" to "<h1>Documents</h1>")) {
            click(a, button)
            assertTrue(url(a).startsWith(host))
            // Each page must carry the greeting for the logged-in user, so the app's URL has to
            // identify that user.
            assertTrue(page(url(a)).run { contains(title) && contains("Hello Dana.") })
            back(a)
        }
        click(a, "Community")
        assertTrue(url(a).startsWith(host) && page(url(a)).contains("<h1>Community</h1>"))
        back(a)
        click(a, "Share")
        // Share starts a chooser, and the shared text sits in the intent carried as its
        // EXTRA_INTENT.
        assertEquals("https://play.google.com/store/apps/details?id=com.callador.momentum",
            shadowOf(a).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!.getStringExtra(android.content.Intent.EXTRA_TEXT))
    }

    @Test fun infoMenuLabelsDoNotDisturbAccessAndOpensItsSettings() {
        val a = main()
        click(a, "Info and news")
        // The labels come from string resources, so the button is found by the same text the app
        // shows.
        click(a, app.getString(R.string.uiHomeInfo_button_dnd_not_active))
        assertEquals(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, shadowOf(a).nextStartedActivity.action)
        // Access is granted on the shadow NotificationManager, and the menu is reopened so its
        // label must switch to the active text.
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationPolicyAccessGranted(true)
        back(a); click(a, "Info and news")
        assertTrue(texts(a).contains(app.getString(R.string.uiHomeInfo_button_dnd_active)))
    }

    @Test fun openPageReloadsWithCredentialsOnceTheUserLogsIn() {
        val a = main()
        click(a, "Info and news"); click(a, "News")
        // Before login the URL holds no email parameter and the page holds no greeting.
        assertFalse(url(a).contains("email=") || page(url(a)).contains("Hello"))
        login()
        // The page that is already open must reload by itself once login completes, with the user
        // in the query.
        assertTrue(waitFor { url(a).contains("email=demo") })
        assertTrue(page(url(a)).contains("Hello Dana."))
    }

    @Test fun documentPdfIsDownloadedFromTheServerAndOpened() {
        login()
        val a = main()
        click(a, "Info and news"); click(a, "Documents")
        // The first PDF link in the Documents page gives the path, which is handed to the web
        // view's download listener.
        val link = Regex("href=\"(/documents/[^\"]+\\.pdf)\"").find(page(url(a)))!!.groupValues[1]
        shadowOf(web(a)).downloadListener.onDownloadStart(host + link.drop(1), "", "", "application/pdf", 0)
        assertTrue(waitFor { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals("application/pdf", shadowOf(app).nextStartedActivity.type)
        // The file lands in the cache under the link's last path segment, as PdfDownloader names
        // it, and must start with the PDF signature.
        assertTrue(File(app.cacheDir, link.substringAfterLast('/')).readText().startsWith("%PDF"))
    }

    @Test fun documentTheServerNoLongerHasOpensNoEarlierCopy() {
        login()
        val a = main()
        click(a, "Info and news"); click(a, "Documents")
        // A copy under the same name goes into the cache first. The download fails, so
        // PdfDownloader returns no file and nothing is opened despite that copy.
        File(app.cacheDir, "withdrawn.pdf").writeText("%PDF-1.4 earlier copy")
        shadowOf(web(a)).downloadListener.onDownloadStart(host + "documents/withdrawn.pdf", "", "", "application/pdf", 0)
        // waitFor returning false after 3000 ms means no viewer was started.
        assertFalse(waitFor(3000) { shadowOf(app).peekNextStartedActivity() != null })
    }

    @Test fun pageAskedWithStaleLoginDataLogsTheUserOut() {
        login()
        val a = main()
        click(a, "Info and news"); click(a, "News")
        // Changing the password on the server makes the login data already in the page URL stale.
        server.user("demo").password = "changed elsewhere"
        // The page loaded as the web view loads it, its error and headers as they came handed to the web view's client.
        val answer = URL(url(a)).openConnection() as HttpURLConnection
        // HttpURLConnection puts the status line under a null key, so that key is dropped. Only
        // the first value of each header is kept, because WebResourceResponse takes one value per
        // name.
        val headers = answer.headerFields.filterKeys { it != null }.mapValues { it.value.first() }
        shadowOf(web(a)).webViewClient.onReceivedHttpError(web(a), null, WebResourceResponse("text/html", "utf-8", answer.responseCode, answer.responseMessage, headers, answer.errorStream))
        assertTrue(waitFor { dialog() == "You have been logged out." })
        // Besides showing the dialog, the app must have cleared its authenticated state.
        assertFalse(ServiceLocatorProduction.getIsAuthenticatedRepository(app).isAuthenticated())
    }

    @Suppress("DEPRECATION")
    @Test fun linkToAPageSectionKeepsTheLoginData() {
        login()
        val a = main()
        click(a, "Info and news"); click(a, "News")
        shadowOf(web(a)).pushEntryToHistory(url(a))
        shadowOf(web(a)).webViewClient.shouldOverrideUrlLoading(web(a), host + "faq/index#how-to-accept")
        // The section link is loaded as the FAQ page with a login query, and the fragment stays at
        // the end.
        assertTrue(url(a).startsWith(host + "faq/index?") && url(a).endsWith("#how-to-accept"))
        assertTrue(page(url(a)).contains("Hello Dana."))
    }

    @Suppress("DEPRECATION")
    @Test fun mailLinkInAPageOpensTheMailApp() {
        login()
        val a = main()
        click(a, "Info and news"); click(a, "FAQ")
        val shown = url(a)
        // true means the client handled the mail link itself by starting an activity, and the
        // loaded page stays the same.
        assertTrue(shadowOf(web(a)).webViewClient.shouldOverrideUrlLoading(web(a), "mailto:help@example.org"))
        assertEquals("mailto:help@example.org", shadowOf(app).nextStartedActivity?.dataString)
        assertEquals(shown, url(a))
    }

    @Test fun profilePageShowsTheUserFromTheServer() {
        login()
        val a = main()
        waitText(a, "Dana Demo")
        click(a, "Dana Demo")
        assertTrue(current(a) is Profile)
        // The profile page comes from the web-auth path and must show the user's name and phone
        // number.
        assertTrue(url(a).startsWith(host + "web-auth/profile"))
        assertTrue(page(url(a)).run { contains("Dana Demo") && contains("+41 79 100 00 01") })
    }

    @Test fun creditsPageComesFromTheAppCenterCreditsUrl() {
        val a = main()
        tab(a, R.id.navigation_more)
        click(a, "Credits")
        // The credits URL carries the app id and version as query parameters. The page and the
        // screen must both show version 1.0.
        assertTrue(url(a).startsWith(host + "credits?appId=com.callador.momentum&appVersion=1.0&"))
        assertTrue(page(url(a)).contains("version 1.0."))
        assertTrue(texts(a).contains("Version 1.0"))
    }

    @Suppress("DEPRECATION")
    @Test fun creditsLinksThatNoAppOpensLeaveTheCreditsShown() {
        val a = main()
        tab(a, R.id.navigation_more)
        click(a, "Credits")
        val credits = org.robolectric.Robolectric.buildActivity(com.callador.appcenter.activity.CreditsActivity::class.java).setup().get()
        // checkActivities(true) makes Robolectric throw when no app handles a started intent,
        // which is the case these links test.
        shadowOf(app).checkActivities(true)
        // The same checks run on the credits fragment's web view and on the web view of a separate
        // CreditsActivity.
        for (web in listOf(web(a), credits.findViewById<WebView>(com.callador.dostools.R.id.webviewActy_webView))) {
            val client = shadowOf(web).webViewClient
            assertTrue(client.shouldOverrideUrlLoading(web, "mailto:help@example.org"))
            client.shouldOverrideUrlLoading(web, host + "credits")
            // Mail and outside links are taken by the client even though no app opens them. The
            // view's last loaded address must therefore still be the credits page.
            assertTrue(client.shouldOverrideUrlLoading(web, "https://example.org/"))
            assertEquals(host + "credits", shadowOf(web).lastLoadedUrl)
        }
        // Neither screen may close when an intent cannot be started.
        assertFalse(a.isFinishing || credits.isFinishing)
    }
}
