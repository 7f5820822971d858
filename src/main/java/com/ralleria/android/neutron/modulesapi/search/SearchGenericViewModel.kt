/*
 * What the search field binds to: fixed visibility flags and hint text, progress as LiveData so it
 * can change while observed, and callbacks for query changes, submission, setting, clearing,
 * focus, clicks and back presses.
 */
package com.ralleria.android.neutron.modulesapi.search

import androidx.lifecycle.LiveData
import com.sybenia.shared.android.util.text.IText

/**
 * What the search screen's search field binds to.
 */
interface SearchGenericViewModel {
    val isSearchFieldVisible: Boolean
    val isTitleVisible: Boolean
    val isProgressVisible: LiveData<Boolean>
    val searchQueryHintText: IText

    fun onSearchQueryChanged(query: String)
    fun onQuerySubmit(query: String)
    fun onQuerySet(query: String)
    fun onQueryCleared()
    fun onSearchViewFocusChanged(hasFocus: Boolean)
    fun onSearchViewClicked()
    fun onBackPressed()
}
