package com.sybenia.shared.android.util

import android.content.ContentUris
import android.net.Uri
import javax.inject.Inject

/**
 * [ContentUris], injected so that tests can replace it.
 */
class ContentUrisWrapper @Inject constructor() {
    /**
     * The id at the end of [uri], or -1 if it has none.
     */
    fun parseId(uri: Uri): Long = ContentUris.parseId(uri)
}
