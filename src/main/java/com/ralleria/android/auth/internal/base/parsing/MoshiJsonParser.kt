/*
 * Parses JSON from an okio source into a fixed class through a lazily created Moshi adapter. I/O
 * failures and data-shape failures are both wrapped in JsonParser.JsonParseException.
 */
package com.ralleria.android.auth.internal.base.parsing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.ralleria.android.auth.internal.base.parsing.boundary.JsonParser
import java.io.IOException
import kotlin.reflect.KClass
import okio.BufferedSource

internal class MoshiJsonParser<T : Any>(moshi: Moshi, clazz: KClass<T>) : JsonParser<T> {

    private val jsonAdapter: JsonAdapter<T> by lazy { moshi.adapter(clazz.java) }

    override fun fromJson(jsonSource: BufferedSource): T =
        try {
            // A JSON null fails this non-null assertion with a NullPointerException, which neither
            // catch clause wraps.
            jsonAdapter.fromJson(jsonSource)!!
        } catch (e: IOException) {
            throw JsonParser.JsonParseException(e)
        } catch (e: JsonDataException) {
            throw JsonParser.JsonParseException(e)
        }

    class Factory(private val moshi: Moshi) : JsonParser.Factory {
        override fun <T : Any> create(clazz: KClass<T>): JsonParser<T> {
            return MoshiJsonParser(moshi, clazz)
        }
    }
}
