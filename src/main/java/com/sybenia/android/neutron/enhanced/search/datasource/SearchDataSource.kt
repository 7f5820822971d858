/*
 * Describes one search section: it exposes a module, fetch type, title and observable loading
 * state for a list of items, and takes module, clear and bind calls.
 */
package com.sybenia.android.neutron.enhanced.search.datasource

import androidx.lifecycle.LiveData
import com.sybenia.shared.android.util.text.IText
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.util.OperationState

interface SearchDataSource {
    val module: Module?
    val fetchType: FetchType
    val title: IText
    val state: LiveData<OperationState<List<UniversalItem>, Throwable>>
    fun setModule(modules: List<Module>)
    fun onClear()
    /**
     * The default does nothing, so implementations override it only if they need to react to a row
     * being bound.
     */
    fun onItemBound(position: Int) {}
}
