/*
 * Lets Retrofit endpoints return RawResponse<X>, pairing the parsed X with the exact body text.
 * For that wrapper it delegates parsing of X to the next converter in Retrofit's chain. For any
 * other type it returns null so later factories handle it.
 */
package com.ralleria.android.auth.internal.base.parsing

import com.ralleria.android.auth.api.sdkintegration.model.RawResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

internal class RawResponseConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? =
        if (type is ParameterizedType) {
            if (type.rawType == RawResponse::class.java) {
                // Only the first type argument is used; for RawResponse<User>, objectType is User.
                val objectType = type.actualTypeArguments[0]
                val converter = retrofit.nextResponseBodyConverter<Any>(this, objectType, annotations)
                // The body is read once, so the parsed object is built from a copy and kept with the raw string
                Converter<ResponseBody, RawResponse<*>> { body: ResponseBody ->
                    val contentType = body.contentType()
                    val bodyString = body.string()
                    // The copy keeps the original content type for the delegate. A null parse
                    // result throws a NullPointerException.
                    val parsedObject = converter.convert(bodyString.toResponseBody(contentType))!!
                    RawResponse(parsedObject, bodyString)
                }
            } else null
        } else null
}
