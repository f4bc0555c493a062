/*
 * Keeps the active filters in a SharedPreferences file whose name each subclass supplies. Every
 * filter is one String entry holding FilterStorage JSON. A boolean HAS_FILTERS_KEY mirrors whether
 * any filter exists, so observers can watch a single key. add and remove keep that flag in step
 * with the entries.
 */
package ch.callador.lib_storage.filters.repository

import android.content.Context

import androidx.lifecycle.LiveData

import ch.callador.core.filters.generic.model.ActiveFilter
import ch.callador.core.filters.generic.repository.ActiveFiltersRepository
import ch.callador.lib_storage.filters.converter.toFilterStorage
import ch.callador.lib_storage.filters.converter.toJsonString
import ch.callador.lib_storage.filters.model.FilterStorage
import ch.callador.lib_storage.generic.SharedPreferenceBooleanLiveData

abstract class StorageActiveFiltersRepository(private val context: Context): ActiveFiltersRepository {

    /**
     * An already present key is left untouched, and the flag is set in the same edit as the new
     * entry.
     */
    override fun add(filterTypeId: String, filterId: String) {
        if (!contains(getSharedPreferenceId(filterTypeId, filterId))) {
            getSharedPreferences().edit()
                    .putString(getSharedPreferenceId(filterTypeId, filterId), FilterStorage(filterTypeId, filterId).toJsonString())
                    .putBoolean(HAS_FILTERS_KEY, true)
                    .apply()
        }
    }

    /**
     * The removal is committed synchronously first, so the hasActiveFilters scan in the follow-up
     * edit no longer counts the removed entry.
     */
    override fun remove(filterTypeId: String, filterId: String) {
        if (contains(getSharedPreferenceId(filterTypeId, filterId))) {
            getSharedPreferences().edit()
                    .remove(getSharedPreferenceId(filterTypeId, filterId))
                    .commit()
                    .also {
                        getSharedPreferences().edit().putBoolean(HAS_FILTERS_KEY, hasActiveFilters()).apply()
                    }
        }
    }

    /**
     * Every String value is decoded as a filter, and the Boolean flag is skipped by the type
     * check. Order follows the preferences map, not insertion order.
     */
    override fun getAll(): List<ActiveFilter> = mutableListOf<ActiveFilter>().apply {
        getSharedPreferences().all.values.forEach {
            if (it is String) {
                it.toFilterStorage().let { filterStorage ->
                    add(ActiveFilter(filterStorage.filterTypeId, filterStorage.filterId))
                }
            }
        }
    }

    override fun hasActiveFilters(): Boolean = getAll().isNotEmpty()

    override fun hasActiveFiltersLiveData(): LiveData<Boolean> = SharedPreferenceBooleanLiveData(getSharedPreferences(), HAS_FILTERS_KEY, false)

    /**
     * The key is the two ids joined with nothing between them; for example, type "status" and id
     * "7" give the key "status7".
     */
    private fun getSharedPreferenceId(filterTypeId: String, filterId: String): String = "$filterTypeId$filterId"

    private fun contains(id: String): Boolean = getSharedPreferences().contains(id)

    abstract fun getSharedPreferencesName(): String

    /**
     * The file is looked up again on every call by the subclass's name, so every subclass works on
     * its own file.
     */
    private fun getSharedPreferences() = context.getSharedPreferences(getSharedPreferencesName(), Context.MODE_PRIVATE)

    companion object {
        private const val HAS_FILTERS_KEY = "has_filters_key"
    }
}
