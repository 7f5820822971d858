/*
 * Inserts ContentValues returning a Uri, and queries all rows as a Cursor.
 */
package com.ralleria.android.neutron.modulesapi.channel.contentresolver

import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

interface ChannelContentResolver {
    fun insert(contentValues: ContentValues): Uri
    fun getAll(): Cursor
}
