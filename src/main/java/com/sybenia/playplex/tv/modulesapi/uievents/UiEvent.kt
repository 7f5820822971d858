/*
 * Closed set of UI events; some carry data such as a scroll delta, a focused row index or
 * navigation bar visibility.
 */
package com.sybenia.playplex.tv.modulesapi.uievents

sealed class UiEvent {
    object ScrollSettled : UiEvent()
    data class ScrollChanged(val dy: Int) : UiEvent()
    data class GridRowFocused(val rowIndex: Int) : UiEvent()
    data class ShowNavigationBar(val visible: Boolean = true) : UiEvent()
    object OnViewCreated : UiEvent()
}
