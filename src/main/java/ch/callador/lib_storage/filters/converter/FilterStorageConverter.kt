/*
 * Converts FilterStorage to and from the JSON strings that are kept as preference values.
 */
package ch.callador.lib_storage.filters.converter

import ch.callador.lib_storage.filters.model.FilterStorage

import com.google.gson.Gson

fun FilterStorage.toJsonString(): String = Gson().toJson(this)

fun String.toFilterStorage(): FilterStorage = Gson().fromJson(this, FilterStorage::class.java)
