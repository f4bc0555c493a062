package com.callador.momentum.legacy

import android.widget.EditText
import com.callador.momentum.R
import com.callador.momentum.ScreenTestBase
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HomeTest : ScreenTestBase() {
    @Test fun probe() {
        val a = main()
        tab(a, R.id.navigation_more)
        click(a, "Home")
        a.findViewById<EditText>(R.id.edtUser).setText("demo")
        a.findViewById<EditText>(R.id.edtPassword).setText("demo")
        click(a, "Log in")
        waitFor { server.tokens.isNotEmpty() }
        waitFor(1000) { false }
        println("TEXTS " + texts(a) + server.requests)
        click(a, "Log out")
        waitFor(1000) { false }
        println("TEXTS " + texts(a) + server.requests + server.tokens)
        println("NEXT " + shadowOf(a).nextStartedActivity)
        println("DIALOG " + org.robolectric.shadows.ShadowDialog.getLatestDialog())
    }
}
