/*
 * Abstracts JSON conversion for one type T. Factory produces parsers from a KClass or from a
 * reflective Type, which can describe generic types.
 */
package com.ralleria.android.json

import java.io.IOException
import java.lang.reflect.Type

import kotlin.reflect.KClass

interface JsonParser<T> {

    @Throws(IOException::class)
    fun fromJson(value: String): T

    fun toJson(value: T): String

    interface Factory {
        fun <T : Any> create(clazz: KClass<T>): JsonParser<T>
        fun <T : Any> create(type: Type): JsonParser<T>
    }

}
