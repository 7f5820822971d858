package com.sybenia.android.neutron.iphub.rows

import androidx.annotation.MainThread
import com.quadafen.playplex.domain.model.Module

/**
 * Bind and unbind hooks are optional, but every row must implement fetching, hasData and
 * onCleared.
 */
interface RowViewModel {
    /**
     * The row module.
     */
    val module: Module

    /**
     * Fetches the row data.
     */
    fun fetchData()

    fun hasData() : Boolean

    /**
     * Called when the row is bound. Does nothing by default.
     */
    @MainThread
    fun onBound() {}

    /**
     * Called when the row is unbound. Does nothing by default.
     */
    @MainThread
    fun onUnbound() {}

    fun onCleared()
}
