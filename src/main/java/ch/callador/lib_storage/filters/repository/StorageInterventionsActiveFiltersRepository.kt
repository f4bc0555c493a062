/*
 * Keeps active intervention filters in one fixed preferences file that all instances share; the
 * logic lives in StorageActiveFiltersRepository.
 */
package ch.callador.lib_storage.filters.repository

import android.content.Context

class StorageInterventionsActiveFiltersRepository(context: Context): StorageActiveFiltersRepository(context) {

    private val sharedPreferencesName = "interventions_filters_preferences_v2"

    override fun getSharedPreferencesName(): String = sharedPreferencesName
}
