/*
 * Recycler item contract for a tab whose focused and active states callers set independently.
 */
package com.sybenia.playplex.tv.modulesapi.tab

import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel

interface TabViewModel : ItemViewModel {
    fun setFocused(focused: Boolean)
    fun setActive(active: Boolean)
}
