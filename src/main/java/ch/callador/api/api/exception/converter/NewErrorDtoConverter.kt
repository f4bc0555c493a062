/*
 * Parses a response body as NewErrorsDto with Gson and turns every failure into
 * WrongConversionError, which the caller treats as the cue for legacy handling.
 */
package ch.callador.api.api.exception.converter

import ch.callador.api.api.exception.model.NewErrorsDto
import ch.callador.api.api.exception.model.WrongConversionError
import com.google.gson.GsonBuilder
import okhttp3.ResponseBody

@Throws(WrongConversionError::class)
fun ResponseBody.toNewErrorDto(): NewErrorsDto {
    val gson = GsonBuilder()
            .create()
    try {
        // The non-null assertion makes a null parse result throw, so it becomes
        // WrongConversionError too.
        return gson.fromJson(charStream(), NewErrorsDto::class.java)!!
    } catch (exception: Exception) {
        throw WrongConversionError()
    }
}
