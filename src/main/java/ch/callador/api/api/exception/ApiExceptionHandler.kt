package ch.callador.api.api.exception

import ch.callador.api.api.exception.converter.toErrorDto
import ch.callador.api.api.exception.converter.toNewErrorDto
import ch.callador.api.api.exception.factory.ErrorFactory
import ch.callador.api.api.exception.model.WrongConversionError
import ch.callador.core.generic.exceptions.BadRequestException
import ch.callador.core.generic.exceptions.GenericServerErrorException
import ch.callador.core.generic.exceptions.ServerAuthenticationErrorException
import ch.callador.core.generic.exceptions.ServerErrorException
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Does nothing for 2xx responses. Otherwise it always throws. It tries the structured error body
 * first and falls back to mapping the status code when that body cannot be parsed or has no errors
 * list.
 */
@Throws(Exception::class)
fun <T> Response<T>.throwExceptionIfNeeded() {
    if (!isSuccessful) {
        try {
            handleNewErrorStructure()
        } catch (exception: WrongConversionError) {
            handleOldErrorStructure()
        }
    }
}

/**
 * Always throws. A missing error body gives GenericServerErrorException, a body without an errors
 * list the legacy handling; otherwise ErrorFactory picks the exception.
 */
@Throws(WrongConversionError::class)
fun <T> Response<T>.handleNewErrorStructure() {
    errorBody()?.let { body ->
        ResponseBody.create(body.contentType(), body.contentLength(), body.source().peek())
    }?.toNewErrorDto()?.let {
        if (it.errors == null) return handleOldErrorStructure()
        throw ErrorFactory.getError(it.errors)
    } ?: throw GenericServerErrorException()
}

fun <T> Response<T>.handleOldErrorStructure() {
    when (this.code()) {
        400 -> handleBadRequestError(errorBody())
        401 -> throw ServerAuthenticationErrorException()
        500 -> throw ServerErrorException()
        else -> throw Exception()
    }
}

/**
 * A 400 response whose message is missing, unparsable or blank becomes a plain Exception.
 */
private fun handleBadRequestError(errorBody: ResponseBody?) {
    errorBody?.toErrorDto()?.message?.let {
        if (it.isNotBlank()) throw BadRequestException(it) else throw Exception()
    } ?: throw Exception()
}
