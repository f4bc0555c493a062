package com.callador.momentum.emergency

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callador.momentum.AppTestBase
import com.callador.momentum.R
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.service_locator.ServiceLocatorProduction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class EmergencyNumbersTest : AppTestBase() {
    @Test fun tabListsServerNumbersAndPositionInBothSystems() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        runBlocking { ServiceLocatorProduction.getAuthenticationUseCase(app).authenticate("demo", "demo") }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { false.also { } ; true }
        main.findViewById<android.view.View>(R.id.navigation_call).performClick()
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(waitFor { main.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 4 })
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 46.0037; longitude = 8.9511; time = System.currentTimeMillis() })
        waitFor { main.findViewById<TextView>(R.id.callFrag_textViewCoordinateWGS).text.contains("46.0037") }
        println("WGS " + main.findViewById<TextView>(R.id.callFrag_textViewCoordinateWGS).text + " CH " + main.findViewById<TextView>(R.id.callFrag_textViewCoordinateCH1093).text)
    }
}
