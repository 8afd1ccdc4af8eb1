/*
 * Turns failed HTTP responses into typed exceptions inside the OkHttp chain. intercept tags
 * monitoring with the request and proceeds. For any non-2xx code except 401, it first maps 301 and
 * 304 to fixed exceptions, then peeks up to one megabyte of the body and classifies it. Non-JSON
 * or unparsable content and empty error bodies become the translated technical error. A tridionKey
 * field becomes TridionKeyException, APP_VERSION_ERROR becomes ForceUpdateException, and a message
 * becomes ErrorResponseException. Responses that pass every check, and all successful or 401
 * responses, are returned untouched.
 */
package com.dalrobex.network

import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.network.forceupdate.ForceUpdateException
import com.dalrobex.network.monitoring.Monitoring
import com.dalrobex.network.services.common.servermodel.ErrorResponse
import java.io.IOException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * Cap for peekBody: 1024 × 1024 bytes, so at most 1 MiB of an error body is copied for inspection.
 */
private const val MEGABYTE = 1048576L
private const val JSON_CONTENT_SUB_TYPE = "json"
/**
 * A 401 skips every check below and reaches the caller as a plain response.
 */
private const val UN_AUTHORIZE_CODE = 401
private const val TRIDION_KEY_RESPONSE_NODE = "tridionKey"

internal class ErrorInterceptor(
  private val monitoring: Monitoring,
  private val json: Json,
  private val translationProvider: TranslationProvider
) : Interceptor {

  /**
   * Built once on first use and then thrown as the same instance every time, so the translation
   * lookup happens only once per interceptor.
   */
  private val technicalErrorException: TechnicalError by lazy {
    TechnicalError(translationProvider.getValueForTridionKey("001.detail"))
  }

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    monitoring.setUserDataForCorrelation(request)

    val response = chain.proceed(request)

    // Example: a 500 runs through the checks, while a 200 or a 401 is returned as-is.
    if (!response.isSuccessful && response.code != UN_AUTHORIZE_CODE) {
      try {
        checkResponseCodeError(response.code)
        if (response.body == null) {
          throw technicalErrorException
        }
        // peekBody copies the bytes without consuming the original body, so a response that passes
        // the checks still has its full body for the caller.
        response.peekBody(MEGABYTE).use { body ->
          checkForError(body)
        }
      } catch (e: Throwable) {
        // Any exception here means the response will not be returned, so its body is closed before
        // rethrowing, releasing the connection.
        response.body?.close()
        throw e
      }
    }
    return response
  }

  private fun checkResponseCodeError(code: Int) {
    when(code) {
      301 -> throw MovedPermanentlyException
      304 -> throw ContentNotModifiedException
      else -> {
        // nothing
      }
    }
  }

  @Throws(IOException::class)
  private fun checkForError(responseBody: ResponseBody) {
    throwExceptionIfContentTypeIsNotJson(responseBody)
    try {
      // string() reads the peeked copy once. The same text is then parsed twice: first as a
      // generic JSON tree, then as ErrorResponse.
      val bodyString = responseBody.string()
      val jsonElement = json.parseToJsonElement(bodyString)
      // The tridionKey check runs before ErrorResponse decoding, so a body carrying that key
      // always yields TridionKeyException, whatever other fields it has.
      if (isTridionKeyErrorResponse(jsonElement)) {
        val tridionKey = jsonElement.jsonObject[TRIDION_KEY_RESPONSE_NODE]!!.jsonPrimitive.content
        throw TridionKeyException(tridionKey)
      }
      val errorResponse = json.decodeFromString<ErrorResponse>(bodyString)
      if (isErrorBodyEmpty(errorResponse)) {
        throw technicalErrorException
      } else {
        // A force update takes precedence over a message. A body with an errorCode other than
        // APP_VERSION_ERROR and no message throws nothing, so that response is returned.
        if (isForceUpdate(errorResponse.errorCode)) {
          throw ForceUpdateException("APP_VERSION_ERROR")
        } else if (errorResponse.errorMessage != null) {
          throw ErrorResponseException(errorResponse.errorMessage!!, errorResponse)
        }
      }
    } catch (e: SerializationException) {
      throw technicalErrorException
    }
  }

  private fun isTridionKeyErrorResponse(jsonElement: JsonElement) =
    jsonElement is JsonObject && jsonElement.containsKey(TRIDION_KEY_RESPONSE_NODE)

  private fun isErrorBodyEmpty(errorResponse: ErrorResponse) =
    errorResponse.errorCode == null && errorResponse.errorMessage == null

  @Throws(TechnicalError::class)
  private fun throwExceptionIfContentTypeIsNotJson(response: ResponseBody) {
    val type = response.contentType()
    // A missing content type is allowed through to parsing. Only a declared non-JSON subtype, such
    // as the html in text/html, is rejected.
    if (type != null &&
      !type.subtype.equals(JSON_CONTENT_SUB_TYPE, ignoreCase = true)
    ) {
      throw technicalErrorException
    }
  }

  private fun isForceUpdate(errorCode: String?): Boolean = "APP_VERSION_ERROR" == errorCode
}
