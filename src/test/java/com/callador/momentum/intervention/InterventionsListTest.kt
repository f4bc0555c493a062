/*
 * Robolectric tests of the interventions list cover rows and distance from the server fixture,
 * opening a detail, a row date in another format, and the status filter being stored and applied.
 * titles keeps only the three known mission titles out of all on-screen texts, in screen order.
 * The tests can therefore compare the list's content and order without other labels getting in the
 * way.
 */
package com.callador.momentum.intervention

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.callador.momentum.R
import com.callador.momentum.filters.generic.activity.FiltersActivityContainer
import com.callador.momentum.intervention.detail.container.InterventionDetailContainerFragment
import ch.callador.core.filters.generic.model.ActiveFilter
import ch.callador.lib_storage.ServiceLocatorStorageProduction as Storage
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class InterventionsListTest : InterventionTestBase() {
    private fun titles(root: android.view.View) = texts(root).filter { it in listOf("Cardiac arrest", "Fall from height", "Breathing difficulties") }

    @Test fun listShowsServerInterventionsWithDistanceAndOpensDetail() {
        login(); grantLocation()
        val main = interventionsTab()
        val list = main.window.decorView
        assertTrue(waitFor { titles(list).size == 3 })
        assertEquals(listOf("Cardiac arrest", "Fall from height", "Breathing difficulties"), titles(list))
        // The location is given only after the list shows, so the 500 m distance must be filled in
        // on a later update.
        locate(46.0082, 8.9511)
        assertTrue(waitFor { "500 m" in texts(list) })
        // Two active interventions then one closed one, in the same order as the three titles.
        assertEquals(listOf("Active", "Active", "Closed"), texts(list).filter { it == "Active" || it == "Closed" })
        click(list, "Cardiac arrest")
        assertTrue(waitFor { fragment<InterventionDetailContainerFragment>(main) != null && "Mario Verdi" in texts(main) })
    }

    @Test fun rowDateInAnotherFormatIsClearedInsteadOfCrashingTheList() {
        val date = android.widget.TextView(app).apply { text = "01.05.2024 09:00" }
        com.callador.momentum.generic.binding.TextViewBinding.setDateString(date, "2024-05-01T10:00:00.000+02:00",
            app.getString(R.string.intervention_from_date_format), app.getString(R.string.intervention_to_date_format))
        // The input is in ISO form with an offset, not in the row's formats. The binding must
        // clear the text that was there instead of throwing.
        assertEquals("", date.text.toString())
    }

    @Test fun filterChangePersistsAndNarrowsList() {
        login()
        val main = interventionsTab()
        val list = main.window.decorView
        assertTrue(waitFor { titles(list).size == 3 })
        shadowOf(main).clickMenuItem(R.id.item_filters)
        val filters = follow(main, FiltersActivityContainer::class.java)
        assertTrue(waitFor { "Closed" in texts(filters) })
        val row = find(filters.window.decorView, "Closed").parent as android.view.View
        views(row).filterIsInstance<CompoundButton>().single().performClick()
        // Ticking Closed stores one filter, status with value 2, and the list then keeps only the
        // closed intervention.
        assertEquals(listOf(ActiveFilter("status", "2")), Storage.getInterventionsActiveFiltersRepository(app).getAll())
        filters.onBackPressedDispatcher.onBackPressed()
        assertTrue(filters.isFinishing)
        // Pausing and resuming the main activity makes the list apply the stored filter again.
        this.main.pause().resume()
        assertTrue(waitFor { titles(list) == listOf("Breathing difficulties") })
    }
}
