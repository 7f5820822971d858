package com.quadafen.android.player.core;

import android.view.View;

import com.melvezo.android.player.ui.ErrorSlatePresenter;

/**
 * Makes the presenter that shows playback errors over the player's view.
 */
public interface ErrorSlatePresenterProvider {
    ErrorSlatePresenter get(View view);
}
