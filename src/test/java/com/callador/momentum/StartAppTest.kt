/*
 * Runs the first start of a fresh install through login, configuration and initial setup to the
 * main screen. Each step waits for its screen, then show prints the visible texts and saves a PNG
 * of the screen. The final asserts check the tab titles, the profile name, and that the test
 * server received the authentication and data requests.
 */
package com.callador.momentum

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.widget.TextView
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.login.regular.LoginActivity
import com.callador.momentum.startup.SpineTestBase
import com.callador.momentum.startup.configuration.ConfigurationActivity
import com.callador.momentum.startup.on_boarding.initial_setup.InitialSetupActivityContainer
import com.callador.momentum.startup.on_boarding.initial_setup.shared_preferences.InitialSetupSharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The app's start as on a phone: launcher, shared login demo/demo, configuration, initial setup, main screen; each screen printed and saved to target/screenshots. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartAppTest : SpineTestBase() {
    @Test fun freshInstallToMainScreen() {
        allowAll()
        // The login activity is the one that the launched activity starts.
        val login = follow(launch(), LoginActivity::class.java)
        waitFor { texts(login).contains(app.getString(R.string.login)) }
        show(login, "login")
        logIn(login, "demo", "demo")
        // The configuration screen leads straight on to initial setup.
        val setup = follow(follow(login, ConfigurationActivity::class.java), InitialSetupActivityContainer::class.java)
        show(setup, "setup")
        completeSetup(setup)
        assertTrue(InitialSetupSharedPreferences.isCompleted(app))
        val main = follow(setup, MainActivity::class.java)
        // Waits for both the profile name and all five tabs before taking the screenshot.
        waitFor { texts(main).contains("Dana Demo") && tabs(main).size == 5 }
        show(main, "main")
        assertEquals(listOf("Dashboard", "Interventions", "New intervention", "Call", "More"), tabs(main))
        assertTrue(texts(main).contains("Dana Demo"))
        // containsAll ignores order and any extra requests, but both authentication versions must
        // appear.
        assertTrue(server.requests.containsAll(listOf("POST /api/v2/auth", "POST /api/v8/auth", "GET /api/v8/configuration", "GET /api/v4/dae", "GET /api/v8/user-profile")))
    }

    fun show(a: Activity, name: String) {
        // isShown together with a non-empty global visible rectangle keeps only texts that are
        // actually on screen.
        println("== $name: " + views(a.window.decorView).filter { it is TextView && it.isShown && it.text.isNotBlank() && it.getGlobalVisibleRect(Rect()) }
            .joinToString(" | ") { (it as TextView).text })
        val v = a.window.decorView
        // Needs a laid-out decor view, since createBitmap rejects a zero width or height. NATIVE
        // graphics mode makes draw produce real pixels.
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bitmap))
        File("target/screenshots").mkdirs()
        // The path is relative to the working directory, and each run overwrites the same file
        // names.
        File("target/screenshots/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
