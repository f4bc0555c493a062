package com.callador.momentum.settings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callador.momentum.AppTestBase
import com.callador.momentum.service_locator.ServiceLocatorProduction
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.Robolectric

class SettingsTest : AppTestBase() {
    fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else if (v is TextView && v.isShown) listOf(v.text.toString()) else listOf()
    @Test fun smoke() {
        runBlocking { ServiceLocatorProduction.getAuthenticationUseCase(app).authenticate("demo", "demo") }
        val a = Robolectric.buildActivity(SettingsActivityContainer::class.java).setup().get()
        waitFor(2000) { false }
        println("TEXTS " + texts(a.window.decorView))
        println("REQ " + server.requests)
    }
}
