/*
 * Tests the home screen reached through the More tab: logging in inline, choosing a customer when
 * the account has several, the error on a wrong password, the recovery and registration pages
 * served by the test server, and the guide with its bundled PDF. The server's token list shows
 * whether a session is open: one token after a login, none after a logout or a failed attempt.
 */
package com.callador.momentum.legacy

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.callador.momentum.R
import com.callador.momentum.ScreenTestBase
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.legacy.frag.home.HomeFragGuide
import com.callador.momentum.legacy.frag.home.HomeFragInfo
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class HomeTest : ScreenTestBase() {
    private fun home(): MainActivity = main().also { tab(it, R.id.navigation_more); click(it, "Home") }

    private fun logIn(a: MainActivity, password: String, user: String = "demo") {
        a.findViewById<EditText>(R.id.edtUser).setText(user)
        a.findViewById<EditText>(R.id.edtPassword).setText(password)
        // Both fields are filled before the button is tapped; user defaults to demo, so most tests
        // pass only the password.
        click(a, "Log in")
    }

    @Test fun homeLogsInInlineShowsTheUserAndLogsOut() {
        val a = home()
        logIn(a, "demo")
        waitText(a, "Dana Demo")
        assertEquals(1, server.tokens.size)
        click(a, "Log out")
        assertTrue(waitFor { dialog() == "You have been logged out." })
        assertTrue(server.tokens.isEmpty())
        waitText(a, "Register")
        assertFalse(texts(a).contains("Dana Demo"))
    }

    @Test fun homeLoginWithSeveralCustomersGoesOnWithTheOneChosenInTheSheet() {
        val a = home()
        logIn(a, "alex", "alex")
        // Looks up the latest dialog on every call and yields its view only while the dialog is
        // showing, so the wait below retries until the customer sheet appears.
        val sheet = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        assertTrue(waitFor { sheet()?.let { texts(it).contains("Lugano first responders") } == true })
        var row = find(sheet()!!, "Lugano first responders")
        // Climbs from the label to the first clickable ancestor, because the row handles the tap
        // and its text does not.
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        waitText(a, "Alex Keller")
        assertEquals(1, server.tokens.size)
    }

    @Test fun wrongPasswordIsReportedAndKeepsTheLoginForm() {
        val a = home()
        logIn(a, "wrong")
        assertTrue(waitFor { dialog() == "Wrong e-mail or password." })
        assertTrue(server.tokens.isEmpty())
        assertTrue(texts(a).contains("Register"))
        click(a, "Info and news")
        assertTrue(current(a) is HomeFragInfo)
    }

    @Test fun passwordRecoveryAndRegistrationPagesComeFromTheServer() {
        val a = home()
        for ((link, title) in listOf("Forgot your password?" to "Password recovery", "Register" to "Register")) {
            click(a, link)
            val url = shadowOf(views(current(a)!!.requireView()).filterIsInstance<WebView>().first()).lastLoadedUrl
            assertTrue(url.startsWith("http://localhost:${server.port()}/account/") && page(url).contains("<h1>$title</h1>"))
            // Waits a fixed 300 ms with a condition that never holds, so the back navigation
            // settles before the next link is tapped.
            a.onBackPressedDispatcher.onBackPressed(); waitFor(300) { false }
        }
    }

    @Test fun guideShowsTheStepsAndOpensTheBundledProtocol() {
        val a = home()
        assertEquals(1, texts(a).count { it == "Guide" })
        assertTrue(texts(a).containsAll(listOf("BE", "TI")))
        click(a, "Guide")
        assertTrue(current(a) is HomeFragGuide)
        assertEquals(1, texts(a).count { it == "Protocol" })
        click(a, "Protocol")
        val open = shadowOf(app).nextStartedActivity
        assertTrue(open.action == Intent.ACTION_VIEW && open.type == "application/pdf")
        // The PDF is compared byte for byte with the bundled asset, read back through the content
        // resolver from the URI the view intent carries.
        assertArrayEquals(app.assets.open("guide.pdf").readBytes(), app.contentResolver.openInputStream(open.data!!)!!.readBytes())
    }
}
