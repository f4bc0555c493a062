/*
 * Parses a response body as a legacy ErrorDto with Gson and returns null instead of throwing when
 * reading or parsing fails.
 */
package ch.callador.api.api.exception.converter

import ch.callador.api.api.exception.model.ErrorDto
import com.google.gson.GsonBuilder
import okhttp3.ResponseBody

fun ResponseBody.toErrorDto(): ErrorDto? {
    val gson = GsonBuilder()
            .create()
    return try {
        gson.fromJson(charStream(), ErrorDto::class.java)
    } catch (exception: Exception) {
        null
    }
}
