package com.sybenia.android.playplex.channel.common.internal.contentresolver

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import com.sybenia.shared.android.ktx.queryUri
import com.ralleria.android.neutron.modulesapi.channel.ChannelCommonDataProvider
import com.ralleria.android.neutron.modulesapi.channel.contentresolver.ChannelContentResolver

internal class ChannelContentResolverImpl(
    private val contentResolver: ContentResolver,
    private val dataProvider: ChannelCommonDataProvider
) : ChannelContentResolver {

    /**
     * Uri.EMPTY when the provider refuses the row.
     */
    override fun insert(contentValues: ContentValues): Uri =
        contentResolver.insert(dataProvider.getPreviewChannelContentUri(), contentValues) ?: Uri.EMPTY

    /**
     * The app's channels with their ids; an empty cursor when the query fails. The caller closes it.
     */
    override fun getAll(): Cursor =
        contentResolver.queryUri(dataProvider.getPreviewChannelContentUri(), dataProvider.getAllMapProjection())
            ?: MatrixCursor(dataProvider.getAllMapProjection())
}
