/*
 * Maps between the app's channel model and Android's TvContract tables. It supplies the content
 * uris and projections for queries, reads a cursor row back into an InsertedChannel or a
 * watch-next internal id, and hands building channel content values to the injected
 * ChannelFactory. The readers look columns up by name, so a cursor passed to them must come from a
 * query whose projection includes those columns; getAllMapProjection pairs with
 * createInsertedChannel and getWatchNextMapProjection with getWatchNextProgramId.
 */
package com.sybenia.android.neutron.channel.usecase.internal

import android.content.ContentValues
import android.database.Cursor
import android.media.tv.TvContract
import android.net.Uri
import com.sybenia.android.neutron.channel.usecase.internal.util.ChannelFactory
import com.sybenia.shared.android.ktx.getLong
import com.sybenia.shared.android.ktx.getString
import com.ralleria.android.neutron.modulesapi.channel.ChannelCommonDataProvider
import com.ralleria.android.neutron.modulesapi.channel.ChannelItem
import com.ralleria.android.neutron.modulesapi.channel.InsertedChannel
import javax.inject.Inject

/**
 * The TV provider's uris and columns for the app's channels and programs.
 */
internal class ChannelCommonDataProviderImpl @Inject constructor(
    private val channelFactory: ChannelFactory
) : ChannelCommonDataProvider {

    /**
     * Only the two columns createInsertedChannel reads: the provider's row id and the app's
     * internal id, enough to map one onto the other.
     */
    override fun getAllMapProjection(): Array<String> =
        arrayOf(TvContract.BaseTvColumns._ID, TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID)

    /**
     * Reads the current row, so the cursor must already be positioned on a row, e.g. after
     * moveToFirst or inside a moveToNext loop.
     */
    override fun createInsertedChannel(cursor: Cursor): InsertedChannel =
        InsertedChannel(
            id = cursor.getLong(TvContract.BaseTvColumns._ID),
            internalId = cursor.getString(TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID)
        )

    /**
     * Delegates entirely to ChannelFactory; nothing is added or overridden here.
     */
    override fun buildContentValuesFromChannelFactory(channelItem: ChannelItem): ContentValues =
        channelFactory.create(channelItem)

    // The internal provider id comes second: FindWatchNextProgram reads it by that index.
    override fun getWatchNextMapProjection(): Array<String> = arrayOf(
        TvContract.BaseTvColumns._ID,
        TvContract.WatchNextPrograms.COLUMN_INTERNAL_PROVIDER_ID,
        TvContract.WatchNextPrograms.COLUMN_TITLE,
        TvContract.WatchNextPrograms.COLUMN_SHORT_DESCRIPTION,
        TvContract.WatchNextPrograms.COLUMN_TYPE,
        TvContract.WatchNextPrograms.COLUMN_DURATION_MILLIS,
        TvContract.WatchNextPrograms.COLUMN_INTENT_URI,
        TvContract.WatchNextPrograms.COLUMN_CONTENT_ID,
        TvContract.WatchNextPrograms.COLUMN_SEASON_DISPLAY_NUMBER,
        TvContract.WatchNextPrograms.COLUMN_EPISODE_DISPLAY_NUMBER,
        TvContract.WatchNextPrograms.COLUMN_EPISODE_TITLE,
        TvContract.WatchNextPrograms.COLUMN_POSTER_ART_URI,
        TvContract.WatchNextPrograms.COLUMN_POSTER_ART_ASPECT_RATIO,
        TvContract.WatchNextPrograms.COLUMN_LIVE,
        TvContract.WatchNextPrograms.COLUMN_RELEASE_DATE,
        TvContract.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE,
        TvContract.WatchNextPrograms.COLUMN_LAST_ENGAGEMENT_TIME_UTC_MILLIS,
        TvContract.WatchNextPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS
    )

    override fun getWatchNextProgramContentUri(): Uri = TvContract.WatchNextPrograms.CONTENT_URI

    /**
     * The whole channels table, not the uri of a single channel.
     */
    override fun getPreviewChannelContentUri(): Uri = TvContract.Channels.CONTENT_URI

    /**
     * The uri of one watch-next row, formed by appending its provider id to the watch-next content
     * uri; e.g. id 42 addresses only row 42.
     */
    override fun buildWatchNextProgramUri(programId: Long): Uri = TvContract.buildWatchNextProgramUri(programId)

    /**
     * Addresses the preview programs table filtered to one channel, for listing that channel's
     * programs.
     */
    override fun buildPreviewProgramsUriForChannel(channelId: Long): Uri =
        TvContract.buildPreviewProgramsUriForChannel(channelId)

    /**
     * Addresses a single preview program by its provider id, unlike the channel-filtered uri
     * above.
     */
    override fun buildPreviewProgramUri(programId: Long): Uri = TvContract.buildPreviewProgramUri(programId)

    /**
     * The cursor's projection must include the internal provider id column, which
     * getWatchNextMapProjection does.
     */
    override fun getWatchNextProgramId(cursor: Cursor): String =
        cursor.getString(TvContract.WatchNextPrograms.COLUMN_INTERNAL_PROVIDER_ID)
}
