/*
 * Contract for program rows: insert and getAll are scoped by a channel id, while update, get and
 * delete each target one program id.
 */
package com.ralleria.android.neutron.modulesapi.channel.contentresolver

import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

interface PreviewProgramContentResolver {
    fun insert(contentValues: ContentValues, channelId: Long): Uri
    fun update(contentValues: ContentValues, programId: Long): Boolean
    fun get(programId: Long): Cursor
    fun getAll(channelId: Long): Cursor
    fun delete(programId: Long): Boolean
}
