package com.quadafen.android.player.model;

import com.quadafen.functional.Optional;
import com.quadafen.util.PropertyProvider;

/**
 * One playable clip (a segment of a content item, or an ad).
 */
public interface ClipDescriptor {
    String getId();

    PropertyProvider getExtensionData();

    Optional<Float> getExpectedDurationInSeconds();

    String toVerboseString();
}
