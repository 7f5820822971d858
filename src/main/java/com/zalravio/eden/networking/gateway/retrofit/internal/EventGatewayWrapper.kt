package com.zalravio.eden.networking.gateway.retrofit.internal

import com.zalravio.eden.networking.api.exceptions.EventSenderException
import com.zalravio.eden.networking.api.exceptions.MalformedEventsBodyException
import com.zalravio.eden.networking.api.gateway.EventGateway
import kotlin.properties.Delegates
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

/**
 * Wrapper around [RetrofitEventGateway]
 *
 * The reason why we need this class is to provide lazy initialization of the wrapped [retrofit2.Retrofit] API.
 * This is required so that the API can be recreated when the user changes the base URL.
 */
internal class EventGatewayWrapper : EventGateway {

    /**
     * Must be assigned through provideGateway before sendEvents runs; reading it while unset
     * throws IllegalStateException.
     */
    internal var delegate: RetrofitEventGateway by Delegates.notNull()

    override suspend fun sendEvents(url: String, headers: Map<String, String>, body: String) {
        try {
            // Exact-key lookup; if the header is absent or unparsable, the body is sent with no
            // media type.
            val contentType = headers[CONTENT_TYPE]
            val mediaType = contentType?.toMediaTypeOrNull()
            val requestBody: RequestBody = body.toRequestBody(mediaType)
            delegate.sendEvents(url, headers, requestBody)
        } catch (exception: HttpException) {
            // Only HTTP 400 maps to a malformed body; other error codes become
            // EventSenderException, and non-HTTP exceptions propagate unchanged.
            if (exception.code() == HTTP_CODE_BAD_REQUEST) {
                throw MalformedEventsBodyException()
            } else {
                throw EventSenderException()
            }
        }
    }

    private companion object {
        const val HTTP_CODE_BAD_REQUEST = 400
        const val CONTENT_TYPE = "Content-Type"
    }
}
