/*
 * Declares the content-provider plumbing for app channels and watch-next programs: column
 * projections, content Uris and conversions between Cursor rows, ContentValues and the channel
 * models.
 */
package com.ralleria.android.neutron.modulesapi.channel

import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

interface ChannelCommonDataProvider {

    fun getAllMapProjection(): Array<String>

    fun createInsertedChannel(cursor: Cursor): InsertedChannel

    fun buildContentValuesFromChannelFactory(
        channelItem: ChannelItem
    ): ContentValues

    fun getWatchNextMapProjection(): Array<String>

    fun getWatchNextProgramContentUri(): Uri

    fun getPreviewChannelContentUri(): Uri

    /**
     * Each of these three builders turns one numeric row id into a Uri for that program or for
     * that channel's programs.
     */
    fun buildWatchNextProgramUri(programId: Long): Uri

    fun buildPreviewProgramsUriForChannel(channelId: Long): Uri

    fun buildPreviewProgramUri(programId: Long): Uri

    fun getWatchNextProgramId(cursor: Cursor): String

}
