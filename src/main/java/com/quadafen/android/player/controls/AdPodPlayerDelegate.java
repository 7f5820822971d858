package com.quadafen.android.player.controls;

import com.quadafen.android.player.api.VMNPlayerDelegate;

/**
 * Follows the ads of the player for the media controls: whether an ad is showing and whether it
 * has a learn-more link.
 */
public interface AdPodPlayerDelegate extends VMNPlayerDelegate {
    boolean hasLearnMoreUrl();

    boolean getAdVisibility();
}
