/*
 * Keeps active attendee filters in a separate file for each intervention; for example,
 * intervention 42 uses "attendees_filters_preferences_v3_42".
 */
package ch.callador.lib_storage.filters.repository

import android.content.Context

class StorageAttendeesActiveFiltersRepository(context: Context, interventionId: Int): StorageActiveFiltersRepository(context) {

    private val sharedPreferencesName = "attendees_filters_preferences_v3_$interventionId"

    override fun getSharedPreferencesName(): String = sharedPreferencesName
}
