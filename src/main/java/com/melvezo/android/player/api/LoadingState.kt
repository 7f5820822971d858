/*
 * Two states for a loading indicator, either shown or hidden.
 */
package com.melvezo.android.player.api

enum class LoadingState {
    SHOWN, HIDDEN
}
