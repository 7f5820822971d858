/*
 * Wraps one lazily built Gson for object and JSON conversion, tree parsing, and deleting parts of
 * a JSON string by JsonPath. The JsonPath context uses that same Gson as its provider, so filtered
 * output is also written by Gson. Instances come only from Factory.create, since the constructor
 * is private.
 */
package com.zalravio.eden.internal.serializer

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.jayway.jsonpath.Option
import com.jayway.jsonpath.ParseContext
import com.jayway.jsonpath.spi.json.GsonJsonProvider
import com.zalravio.eden.api.model.EventPathSelector
import kotlin.reflect.KClass

internal class SerializerContext private constructor() {
    private val gson: Gson by lazy {
        GsonBuilder().create()
    }
    private val parser: JsonParser by lazy {
        JsonParser()
    }
    /**
     * DEFAULT_PATH_LEAF_TO_NULL makes a path whose last segment is missing read as null instead of
     * throwing.
     */
    private val parseContext: ParseContext by lazy {
        JsonPath.using(
            Configuration
                .builder()
                .jsonProvider(
                    GsonJsonProvider(
                        gson
                    )
                )
                .build()
                .addOptions(Option.DEFAULT_PATH_LEAF_TO_NULL)
        )
    }

    fun <T: Any> fromJson(json: String, clazz: KClass<T>): T =
        gson.fromJson(json, clazz.java)

    fun toJson(source: Any): String =
        gson.toJson(source)

    fun toJson(source: JsonElement): String =
        gson.toJson(source)

    fun parseJson(json: String): JsonElement = parser.parse(json)

    fun filterJson(inputJson: String, deletePaths: List<EventPathSelector>): String {
        // An empty list returns the input untouched, skipping a parse and re-serialization that
        // could change its formatting.
        if (deletePaths.isEmpty()) {
            return inputJson
        }
        val context = parseContext.parse(inputJson)
        // Deletions run in list order on one parsed document, so each selector sees the earlier
        // removals.
        deletePaths.forEach { selector -> context.delete(selector.selector) }
        return context.jsonString()
    }

    companion object Factory {
        const val CONTENT_TYPE = "application/json"

        fun create(): SerializerContext = SerializerContext()
    }
}
