/*
 * Builds and fetches the MICA document request for a content item, and leaves the reading to the
 * parser handed out by getParser. micaUri fills the location template and adds query parameters
 * from the user agent function, the GDPR tracking state and the advertising id. fetch then
 * downloads the text on the calling thread and wraps request failures in MICA_FETCH_ERROR.
 */
package com.quadafen.android.player.content;

import com.quadafen.android.player.content.mica.MicaDocumentParser;
import com.quadafen.android.player.model.MGID;
import com.quadafen.functional.Function;
import com.quadafen.functional.Supplier;
import com.quadafen.net.HttpService;
import com.quadafen.net.URIBuilder;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.PlayerException;
import com.quadafen.util.PropertyProvider;

import java.net.URI;

/**
 * Asks the MICA service for the document describing a content item's stitched stream.
 */
public class MicaService {
    private final HttpService httpService;
    private final Supplier<MicaDocumentParser> parserSupplier;
    private final String advertisingId;
    private final Supplier<Boolean> gdprUserTrackingStateSupplier;
    private final Function<String, String> reportingUserAgent;

    public MicaService(HttpService httpService, Supplier<MicaDocumentParser> parserSupplier, String advertisingId,
                       Supplier<Boolean> gdprUserTrackingStateSupplier, Function<String, String> reportingUserAgent) {
        this.httpService = httpService;
        this.parserSupplier = parserSupplier;
        this.advertisingId = advertisingId;
        this.gdprUserTrackingStateSupplier = gdprUserTrackingStateSupplier;
        this.reportingUserAgent = reportingUserAgent;
    }

    /**
     * Returns whatever the supplier gives on each call.
     */
    public MicaDocumentParser getParser() {
        return parserSupplier.get();
    }

    /**
     * The document's address: the location's {@code {uri}} replaced by the MGID, with the auth
     * token, the advertising id (only when tracking is allowed) and the reporting user agent.
     */
    public URI micaUri(String location, MGID mgid, String authToken, String providerName) {
        // The ua parameter is the reporting user agent computed from the provider name, and it is
        // always sent.
        final URIBuilder builder = new URIBuilder(location.replace("{uri}", mgid.asString()))
                .param("ua", reportingUserAgent.apply(providerName));
        if (authToken != null && !authToken.isEmpty()) {
            builder.param("auth", authToken);
        }
        // The advertising id is sent only when the tracking state is exactly true. A false or null
        // state, or a missing id, leaves adid off.
        if (Boolean.TRUE.equals(gdprUserTrackingStateSupplier.get()) && advertisingId != null) {
            builder.param("adid", advertisingId);
        }
        return builder.build();
    }

    /** The document text; blocks. */
    public String fetch(URI uri) {
        try {
            return httpService.get(uri).asString();
        } catch (RuntimeException e) {
            // Only runtime failures are wrapped, and the message names the requested address.
            throw PlayerException.make(ErrorCode.MICA_FETCH_ERROR, e, PropertyProvider.EMPTY).addMessage("GET " + uri);
        }
    }
}
