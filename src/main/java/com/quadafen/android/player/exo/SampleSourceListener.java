package com.quadafen.android.player.exo;

import com.quadafen.android.player.RenditionFormat;
import com.quadafen.android.player.model.RenditionAlternatives;
import com.quadafen.functional.Optional;
import com.quadafen.util.PropertyProvider;

import java.io.IOException;
import java.net.URI;

/**
 * Hears how a stream's media loads: the master playlist, the video quality in use, load errors.
 */
public interface SampleSourceListener {
    void hlsManifestRequested();

    void hlsManifestReceived();

    void hlsManifestLoaded(RenditionAlternatives attainableRenditions);

    void videoFormatChanged(RenditionFormat format);

    /**
     * @param streamProperties carries {@link ExoProvider#MediaSourceFailureKey} for failures of
     *                         the media source
     */
    void loadErrorOccurred(IOException ioException, Optional<URI> uri, PropertyProvider streamProperties);
}
