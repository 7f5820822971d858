/*
 * Single-method abstraction that turns an InputStream's contents into a String.
 */
package com.zalravio.android.cache.datastore.internal.model

import java.io.InputStream

internal fun interface StringReader {
    fun read(input: InputStream): String
}
