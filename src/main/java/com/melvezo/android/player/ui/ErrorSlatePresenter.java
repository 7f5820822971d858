package com.melvezo.android.player.ui;

import com.quadafen.util.PlayerException;

/**
 * Shows the error slate for a playback error; null hides it.
 */
public interface ErrorSlatePresenter {
    void setErrorSlate(PlayerException exception);
}
