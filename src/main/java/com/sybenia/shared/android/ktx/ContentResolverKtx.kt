/*
 * Thin ContentResolver wrappers that default every argument but the URI to null, so callers pass
 * only the filters they need.
 */
package com.sybenia.shared.android.ktx

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import androidx.annotation.RequiresPermission

/**
 * With all defaults, query returns every column of every row in the provider's default order; the
 * cursor may be null.
 */
fun ContentResolver.queryUri(@RequiresPermission.Read uri: Uri, projection: Array<String>? = null, selection: String? = null, selectionArgs: Array<String>? = null, sortOrder: String? = null): Cursor? = query(uri, projection, selection, selectionArgs, sortOrder)

/**
 * A null where updates every row the URI matches; the result is update's count of changed rows.
 */
fun ContentResolver.updateRow(uri: Uri, values: ContentValues? = null, where: String? = null, selectionArgs: Array<String>? = null) = update(uri, values, where, selectionArgs)
