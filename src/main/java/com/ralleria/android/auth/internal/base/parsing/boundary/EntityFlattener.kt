package com.ralleria.android.auth.internal.base.parsing.boundary

import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.KClass

/**
 * Turns an entity into a string and back, for storing it.
 */
interface EntityFlattener<T : Any> {
    @Throws(IOException::class)
    fun fromString(value: String): T

    fun toString(value: T): String

    interface Factory {
        fun <T : Any> create(clazz: KClass<T>): EntityFlattener<T>

        fun <T : Any> create(type: Type): EntityFlattener<T>
    }
}
