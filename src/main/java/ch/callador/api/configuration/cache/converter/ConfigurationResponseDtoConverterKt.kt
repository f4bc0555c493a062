/*
 * Converts configuration responses to and from JSON strings with Gson so the cache can store them
 * as plain strings.
 */
package ch.callador.api.configuration.cache.converter

import ch.callador.api.configuration.model.ConfigurationResponseDto

import com.google.gson.Gson

fun ConfigurationResponseDto.toJsonString(): String = Gson().toJson(this)
fun String.toConfigurationResponseDto(): ConfigurationResponseDto = Gson().fromJson(this, ConfigurationResponseDto::class.java)
