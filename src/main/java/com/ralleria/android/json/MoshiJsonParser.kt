/*
 * Implements JsonParser on top of Moshi, with Factory creating parsers for a class or a reflective
 * type. Adapter lookup is deferred by lazy until the first fromJson or toJson call, so a lookup
 * failure surfaces on first use rather than at creation.
 */
package com.ralleria.android.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.lang.reflect.Type

import kotlin.reflect.KClass

class MoshiJsonParser<T : Any> private constructor(
        adapterInitializer: () -> JsonAdapter<T>
) : JsonParser<T> {

    private val jsonAdapter by lazy(adapterInitializer)

    /**
     * The !! turns a JSON null result into a NullPointerException, so callers always receive a
     * non-null T.
     */
    override fun fromJson(value: String): T = jsonAdapter.fromJson(value)!!

    override fun toJson(value: T): String = jsonAdapter.toJson(value)

    class Factory(private val moshi: Moshi) : JsonParser.Factory {

        override fun <T : Any> create(clazz: KClass<T>): JsonParser<T> =
                MoshiJsonParser { moshi.adapter(clazz.java) }

        override fun <T : Any> create(type: Type): JsonParser<T> =
                MoshiJsonParser { moshi.adapter<T>(type) }

    }
}
