/*
 * Converts entities to and from JSON strings through a Moshi adapter. The nested Factory creates
 * one flattener per KClass or reflective Type. The adapter is resolved lazily on first use and
 * then reused for every call.
 */
package com.ralleria.android.auth.internal.base.parsing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.Throws

internal class MoshiEntityFlattener<T : Any>(
    moshi: Moshi,
    clazz: KClass<T>?,
    type: Type? = null
) : EntityFlattener<T> {

    // Adapter for the given class, or for the given type when no class is set
    private val jsonAdapter: JsonAdapter<T> by lazy {
        // When clazz is null, type must be set, or the first use throws a NullPointerException.
        if (clazz != null) moshi.adapter(clazz.java) else moshi.adapter<T>(type!!)
    }

    @Throws(IOException::class)
    override fun fromString(value: String): T {
        // A JSON literal null makes fromJson return null, which the non-null assertion turns into
        // a NullPointerException.
        return jsonAdapter.fromJson(value)!!
    }

    override fun toString(value: T): String {
        return jsonAdapter.toJson(value)
    }

    class Factory(private val moshi: Moshi) : EntityFlattener.Factory {
        override fun <T : Any> create(clazz: KClass<T>): EntityFlattener<T> {
            return MoshiEntityFlattener(moshi, clazz)
        }

        override fun <T : Any> create(type: Type): EntityFlattener<T> {
            return MoshiEntityFlattener<T>(moshi, null, type)
        }
    }
}
