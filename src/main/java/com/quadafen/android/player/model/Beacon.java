package com.quadafen.android.player.model;

import com.quadafen.functional.Optional;

/**
 * A tracking beacon of a chapter: the URL to call and, when known, when and how.
 */
public interface Beacon {
    String getUrl();

    /** Time into the chapter at which the beacon fires, in milliseconds. */
    Optional<Long> getElapsed();

    Optional<String> getMethod();

    Optional<String> getType();

    /** Start offset in seconds, as text. */
    Optional<String> getStartTime();
}
