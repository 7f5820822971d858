package com.sybenia.android.neutron.update

import kotlinx.coroutines.flow.Flow

interface UpdateProvider {

    /**
     * The update on offer now, or null when it can't be told (no store answer in time).
     */
    suspend fun provideUpdate(): Update?

    /**
     * The status of the update, each time it changes.
     */
    fun provideUpdateStatus(): Flow<Update.Status>
}
