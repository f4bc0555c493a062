/*
 * Tests the login screen that a fresh launch leads to. A wrong password keeps the user name and
 * clears the password, and blank fields are caught before any request. With one customer, the v2
 * auth call is followed at once by the v8 login. With several customers, a dialog offers them, and
 * the one chosen sets the host the app talks to.
 */
package com.callador.momentum.login

import android.widget.TextView
import ch.callador.core.globals.configuration.Configuration
import com.callador.momentum.R
import com.callador.momentum.legacy.globals.BaseUrl
import com.callador.momentum.login.regular.LoginActivity
import com.callador.momentum.service_locator.ServiceLocatorProduction
import com.callador.momentum.startup.SpineTestBase
import com.callador.momentum.startup.configuration.ConfigurationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** F5 login and F6 shared-customer login: a fresh install opens the login, whose customers come from api/v2/auth. */
class LoginTest : SpineTestBase() {
    private fun loginScreen(): LoginActivity = follow(launch(), LoginActivity::class.java)

    @Test fun wrongPasswordShowsTheErrorAndStays() {
        val login = loginScreen()
        logIn(login, "demo", "wrong")
        assertTrue(waitFor { dialogText() == app.getString(R.string.error_email_password_wrong) })
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(login.isFinishing || ServiceLocatorProduction.getIsAuthenticatedRepository(app).isAuthenticated())
        assertEquals("demo", login.requireViewById<TextView>(R.id.edtUser).text.toString())
        assertEquals("", login.requireViewById<TextView>(R.id.edtPassword).text.toString())
    }

    @Test fun emptyFieldsAskForThemWithoutCallingTheServer() {
        val login = loginScreen()
        // Requests made during the launch are cleared, so only those caused by this attempt are
        // checked.
        server.requests.clear()
        // A password of one space counts as empty.
        logIn(login, "demo", " ")
        assertTrue(waitFor { dialogText() == app.getString(R.string.error_enter_email_password) })
        assertFalse(server.requests.any { it.startsWith("POST /api/v") })
    }

    @Test fun oneCustomerIsTakenAtOnceAndTheLoginGoesToConfiguration() {
        signIn()
        // Only the first two API posts are compared: the customer lookup on v2, then the login
        // itself on v8.
        assertEquals(listOf("POST /api/v2/auth", "POST /api/v8/auth"), server.requests.filter { it.startsWith("POST /api/v") }.take(2))
        assertEquals("localhost", BaseUrl.getCmsHost(app))
        assertTrue(ServiceLocatorProduction.getIsAuthenticatedRepository(app).isAuthenticated())
    }

    @Test fun severalCustomersAreOfferedAndTheChosenOnesHostIsUsed() {
        val login = loginScreen()
        logIn(login, "alex", "alex")
        assertTrue(waitFor { dialog()?.let { texts(it.window!!.decorView).containsAll(listOf("Lugano first responders", "Ticino first responders")) } == true })
        // No v8 login post is made until a customer is chosen.
        assertFalse(server.requests.contains("POST /api/v8/auth"))
        click(dialog()!!.window!!.decorView, "Ticino first responders")
        follow(login, ConfigurationActivity::class.java)
        // The chosen customer's host is both stored as the base URL and set in the configuration
        // constant, and it differs from the host kept in the single-customer case.
        assertEquals("127.0.0.1", BaseUrl.getCmsHost(app))
        assertEquals("127.0.0.1", Configuration.CMS_HOST_DOMAIN)
        assertTrue(ServiceLocatorProduction.getIsAuthenticatedRepository(app).isAuthenticated())
    }
}
