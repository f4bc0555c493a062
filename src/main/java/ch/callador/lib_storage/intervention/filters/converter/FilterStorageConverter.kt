/*
 * Converts a FilterStorage to and from JSON text with Gson, building a new Gson instance on every
 * call.
 */
package ch.callador.lib_storage.intervention.filters.converter

import ch.callador.lib_storage.intervention.filters.model.FilterStorage

import com.google.gson.Gson

fun FilterStorage.toJsonString(): String {
    return Gson().toJson(this)
}

fun String.toFilterStorage(): FilterStorage {
    return Gson().fromJson(this, FilterStorage::class.java)
}
