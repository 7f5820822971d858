package com.quadafen.android.player.model;

import com.quadafen.functional.Optional;
import com.quadafen.util.PropertyProvider;

/**
 * One playable clip (a segment of a content item, or an ad).
 */
public interface ClipDescriptor extends java.io.Serializable {
    String getId();

    PropertyProvider getExtensionData();

    Optional<Float> getExpectedDurationInSeconds();

    String toVerboseString();

    /** The mediagen document the clip's renditions came from, when known. */
    default Optional<String> getMediagenURL() {
        return Optional.empty();
    }
}
