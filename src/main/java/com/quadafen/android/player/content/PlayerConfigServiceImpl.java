/*
 * Gets a content item's player configuration. getPlayerConfig checks connectivity and builds the
 * request address on the calling thread, then hands the HTTP request to the signalling executor
 * and returns its future. The static configurationFrom turns the returned JSON text into a
 * configuration whose suppliers answer the values read once from that text, along with the text
 * itself. Connectivity, fetch and parse failures each get their own error code, and the first two
 * carry the caller's properties.
 */
package com.quadafen.android.player.content;

import com.quadafen.android.player.PlayerResources;
import com.quadafen.android.player.api.R;
import com.quadafen.android.player.model.MGID;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.functional.Optional;
import com.quadafen.functional.Supplier;
import com.quadafen.net.HttpService;
import com.quadafen.net.URIBuilder;
import com.quadafen.player.content.CustomizablePlayerConfiguration;
import com.quadafen.player.content.PlayerConfigService;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;

/**
 * Fetches the player configuration of a content item on the background executor.
 */
public class PlayerConfigServiceImpl implements PlayerConfigService {
    public static final ErrorCode CONFIG_FETCH_ERROR =
            new ErrorCode("CONFIG_FETCH_ERROR", "Failed to fetch the player configuration", R.string.config_fetch_error);
    public static final ErrorCode CONFIG_PARSE_ERROR =
            new ErrorCode("CONFIG_PARSE_ERROR", "Failed to read the player configuration", R.string.config_parse_error);
    public static final ErrorCode CONFIG_UNAVAIL_ERROR =
            new ErrorCode("CONFIG_UNAVAIL_ERROR", "No internet connection for the player configuration", R.string.config_unavail_error);

    private final HttpService httpService;
    private final PlayerResources playerResources;
    private final SignallingExecutor executor;
    private final Supplier<Boolean> internetEnabled;

    public PlayerConfigServiceImpl(HttpService httpService, PlayerResources playerResources,
                                   SignallingExecutor executor, Supplier<Boolean> internetEnabled) {
        this.httpService = httpService;
        this.playerResources = playerResources;
        this.executor = executor;
        this.internetEnabled = internetEnabled;
    }

    @Override
    public URI getPlayerConfigUrl(MGID guid) {
        // The item's MGID goes into a uri query parameter of the configured service address.
        return new URIBuilder(playerResources.getPlayerConfigServiceUrl()).param("uri", guid.asString()).build();
    }

    @Override
    public SignallingFuture<String> getPlayerConfig(MGID itemId, String adQuery, Properties properties) throws PlayerException {
        // Connectivity is checked before any work is queued, so an offline call throws at once on
        // the caller's thread instead of failing through the future. A null answer from the
        // supplier counts as offline.
        if (!Boolean.TRUE.equals(internetEnabled.get())) {
            throw PlayerException.make(CONFIG_UNAVAIL_ERROR, properties);
        }
        // The address is rebuilt from its text so that the optional adQuery parameter can be
        // appended after uri.
        URIBuilder uri = new URIBuilder(getPlayerConfigUrl(itemId).toString());
        if (adQuery != null && !adQuery.isEmpty()) {
            uri = uri.param("adQuery", adQuery);
        }
        // The URI is built before submitting, so the task only runs the request, and the same URI
        // appears in any error message.
        final URI configUri = uri.build();
        return executor.submit(() -> {
            try {
                return httpService.get(configUri).asString();
            } catch (RuntimeException e) {
                // A request failure is thrown inside the task, with the caller's properties and
                // the address, not out of getPlayerConfig itself.
                throw PlayerException.make(CONFIG_FETCH_ERROR, e, properties).addMessage("GET " + configUri);
            }
        });
    }

    /**
     * Reads a configuration document: a JSON object naming the feed, mediagen and MICA
     * locations, the site section and whether client-side ads are on.
     *
     * @throws PlayerException CONFIG_PARSE_ERROR when it is not such an object
     */
    public static PlayerConfigService.Configuration configurationFrom(String document) {
        final JSONObject json;
        try {
            json = new JSONObject(document);
        } catch (JSONException e) {
            // Only text that is not a JSON object fails here. A valid object with none of the
            // expected keys passes.
            throw PlayerException.make(CONFIG_PARSE_ERROR, e, PropertyProvider.EMPTY);
        }
        final CustomizablePlayerConfiguration configuration = new CustomizablePlayerConfiguration();
        // Missing keys fall back to defaults. An empty object gives empty locations, an absent
        // MICA location and client-side ads turned on, because csaiEnabled defaults to true.
        final String mediaRss = json.optString("mediaRSS", "");
        final String mediagen = json.optString("mediagen", "");
        final String siteSection = json.optString("siteSection", "");
        final String mica = json.optString("mica", "");
        final boolean csai = json.optBoolean("csaiEnabled", true);
        // Each supplier returns a value captured here, so later reads never parse the document
        // again.
        configuration.playerConfigDocumentSupplier = () -> document;
        configuration.mediaRSSLocationSupplier = () -> mediaRss;
        configuration.mediagenLocationSupplier = () -> mediagen;
        configuration.siteSectionSupplier = () -> siteSection;
        // Unlike the other locations, an empty MICA location is reported as absent, not as empty
        // text.
        configuration.micaLocationSupplier = () -> mica.isEmpty() ? Optional.empty() : Optional.of(mica);
        configuration.csaiEnabledStateSupplier = () -> csai;
        return configuration;
    }
}
