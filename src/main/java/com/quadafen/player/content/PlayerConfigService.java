package com.quadafen.player.content;

import com.quadafen.android.player.model.MGID;
import com.quadafen.android.player.model.VMNClipImpl;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.functional.Optional;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;

import java.net.URI;

/**
 * A service for fetching player configuration.
 */
public interface PlayerConfigService {

    /**
     * Typed key for passing a player configuration document as a String property.
     */
    PropertyProvider.Key<String> PlayerConfigDocumentKey =
            new PropertyProvider.Key<>(PlayerConfigService.class, "playerConfigDocument");

    /**
     * Get the URI at which player configuration for a MGID will be available
     * @param guid of the content for which to get the configuration URI
     * @return player configuration URI for the MGID
     */
    URI getPlayerConfigUrl(final MGID guid);

    /**
     * Get the player configuration for a MGID
     * @param itemId MGID of the content for which to get the configuration
     * @param adQuery ad query
     * @param properties - any relevant properties for this request
     * @return player configuration for the MGID
     * @throws PlayerException in case of a failure to get the player configuration
     */
    SignallingFuture<String> getPlayerConfig(final MGID itemId, final String adQuery, Properties properties)
            throws PlayerException;


    /**
     * Settings for fetching and building content. The two inject methods receive builders so an
     * implementation can add metadata to them.
     */
    interface Configuration {

        String getMediaRSSLocation();

        String getMediagenLocation();

        String getPlayerConfigDocument();

        String getSiteSection();

        /**
         * Only the mica location is optional. The other locations are plain strings, which may be
         * empty, as in the customizable defaults.
         */
        Optional<String> getMicaLocation();

        boolean isCsaiEnabled();

        boolean isA9Enabled();

        boolean isA9TestMode();

        void injectContentMetadata(VMNContentItem.Builder builder);

        void injectClipMetadata(VMNClipImpl.Builder<?> builder);
    }
}
