package com.callador.momentum.login

import android.content.res.Resources
import android.widget.TextView
import ch.callador.core.globals.configuration.Configuration
import com.callador.momentum.R
import com.callador.momentum.legacy.globals.BaseUrl
import com.callador.momentum.login.regular.LoginActivity
import com.callador.momentum.service_locator.ServiceLocatorProduction
import com.callador.momentum.startup.SpineTestBase
import com.callador.momentum.startup.configuration.ConfigurationActivity
import com.callador.momentum.startup.on_boarding.initial_setup.shared_preferences.InitialSetupSharedPreferences
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowResources
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/** F5 login. */
class LoginTest : SpineTestBase() {
    private fun loginScreen(): LoginActivity {
        InitialSetupSharedPreferences.setCompleted(app)
        return follow(follow(launch(), ConfigurationActivity::class.java), LoginActivity::class.java)
    }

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
        server.requests.clear()
        logIn(login, "demo", " ")
        assertTrue(waitFor { dialogText() == app.getString(R.string.error_enter_email_password) })
        assertFalse(server.requests.contains("POST /api/v8/auth"))
    }
}

/** F6: a build with R.bool.use_shared_login set (its own sandbox, so that no Resources of other tests meet the changed shadow). */
@Config(shadows = [SharedLoginResources::class], instrumentedPackages = ["com.callador.momentum.login.shared"])
class SharedLoginTest : SpineTestBase() {
    @Test fun sharedLoginWithOneCustomerSavesItsHostAndGoesToConfiguration() {
        val login = follow(launch(), LoginActivity::class.java)
        logIn(login, "demo", "demo")
        follow(login, ConfigurationActivity::class.java)
        assertEquals(listOf("POST /api/v2/auth", "POST /api/v8/auth"), server.requests.filter { it.startsWith("POST /api/v") }.take(2))
        assertEquals("localhost", BaseUrl.getCmsHost(app))
        assertTrue(ServiceLocatorProduction.getIsAuthenticatedRepository(app).isAuthenticated())
    }

    @Test fun sharedLoginWithSeveralCustomersLetsTheUserChoose() {
        server.customers = JsonParser.parseString("""[{"id":"a","name":"North customer","host":"north.localhost"},
            {"id":"b","name":"Local customer","host":"localhost"}]""").asJsonArray
        val login = follow(launch(), LoginActivity::class.java)
        logIn(login, "demo", "demo")
        assertTrue(waitFor { dialog()?.let { texts(it.window!!.decorView).containsAll(listOf("North customer", "Local customer")) } == true })
        assertFalse(server.requests.contains("POST /api/v8/auth"))
        click(dialog()!!.window!!.decorView, "Local customer")
        follow(login, ConfigurationActivity::class.java)
        assertEquals("localhost", BaseUrl.getCmsHost(app))
        assertEquals("localhost", Configuration.CMS_HOST_DOMAIN)
    }
}

/** Resources of a build using the shared login. */
@Implements(Resources::class)
class SharedLoginResources : ShadowResources() {
    @RealObject lateinit var real: Resources

    @Implementation fun getBoolean(id: Int): Boolean = id == R.bool.use_shared_login || reflector(Real::class.java, real).getBoolean(id)

    @ForType(Resources::class) interface Real { @Direct fun getBoolean(id: Int): Boolean }
}
