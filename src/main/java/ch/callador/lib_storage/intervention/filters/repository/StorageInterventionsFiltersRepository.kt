/*
 * Persists active intervention filters in a private SharedPreferences file, with one entry per
 * filter. The key joins the type id and the filter id, and the value is the FilterStorage as JSON.
 * add and remove check the key first, and getAll decodes every stored value into an ActiveFilter.
 */
package ch.callador.lib_storage.intervention.filters.repository

import android.content.Context
import android.content.SharedPreferences

import ch.callador.core.intervention.filters.model.ActiveFilter
import ch.callador.core.intervention.filters.repository.InterventionsFiltersRepository
import ch.callador.lib_storage.intervention.filters.converter.toFilterStorage
import ch.callador.lib_storage.intervention.filters.converter.toJsonString
import ch.callador.lib_storage.intervention.filters.model.FilterStorage

class StorageInterventionsFiltersRepository(context: Context) : InterventionsFiltersRepository {

	companion object {
		private const val SHARED_PREFERENCES_NAME = "interventions_filters_preferences"
	}

	private var preferences: SharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

	override fun add(filterTypeId: String, filterId: Int) {
		if (!contains(getSharedPreferenceId(filterTypeId, filterId))) {
			val editor = preferences.edit()
			editor.putString(getSharedPreferenceId(filterTypeId, filterId), FilterStorage(filterTypeId, filterId).toJsonString())
			// apply updates the in-memory preferences at once and writes to disk in the
			// background.
			editor.apply()
		}
	}

	override fun remove(filterTypeId: String, filterId: Int) {
		if (contains(getSharedPreferenceId(filterTypeId, filterId))) {
			val editor = preferences.edit()
			editor.remove(getSharedPreferenceId(filterTypeId, filterId))
			editor.apply()
		}
	}

	override fun getAll(): List<ActiveFilter> {
		val list = mutableListOf<ActiveFilter>()

		for (value in preferences.all.values) {
			// Every value in this file must be a JSON string, as add writes it; a value of any
			// other type fails this cast.
			val filterStorage = (value as String).toFilterStorage()
			list.add(ActiveFilter(filterStorage.filterTypeId, filterStorage.filterId))
		}

		return list
	}

	private fun getSharedPreferenceId(filterTypeId: String, filterId: Int): String {
		// The type id is followed directly by the number, so "zone" and 7 give "zone7".
		return filterTypeId + filterId
	}

	private fun contains(id: String): Boolean {
		return preferences.contains(id)
	}
}
