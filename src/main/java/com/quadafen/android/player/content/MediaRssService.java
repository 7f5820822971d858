/*
 * Gets the chapters of a content item from its Media RSS feed in three steps that a caller runs in
 * order. feedUri builds the address from the configured location, fetch downloads the text on the
 * calling thread, and the static items parses that text into its item elements. Each step turns
 * its own failure into a PlayerException with its own error code: a missing location, a failed
 * request or an unreadable document.
 */
package com.quadafen.android.player.content;

import com.quadafen.android.player.PlayerResources;
import com.quadafen.android.player.api.R;
import com.quadafen.android.player.model.MGID;
import com.quadafen.net.HttpService;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.PlayerException;
import com.quadafen.util.PropertyProvider;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.net.URI;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Loads the Media RSS feed of a content item: one {@code <item>} a chapter.
 */
public class MediaRssService {
    public static final ErrorCode MRSS_FETCH_ERROR =
            new ErrorCode("MRSS_FETCH_ERROR", "Failed to fetch the media RSS feed", R.string.mrss_fetch_error);
    public static final ErrorCode MRSS_PARSE_ERROR =
            new ErrorCode("MRSS_PARSE_ERROR", "Failed to read the media RSS feed", R.string.mrss_parse_error);

    private final HttpService httpService;
    private final PlayerResources playerResources;

    public MediaRssService(HttpService httpService, PlayerResources playerResources) {
        this.httpService = httpService;
        this.playerResources = playerResources;
    }

    public static final ErrorCode MRSS_LOCATION_ERROR =
            new ErrorCode("MRSS_LOCATION_ERROR", "The configuration names no media RSS feed", R.string.metadata_location_error);

    /**
     * The feed address: the location's {@code {uri}} replaced by the MGID.
     *
     * @throws PlayerException when the configuration gave no location
     */
    public URI feedUri(String location, MGID mgid) {
        // Null and empty both count as no location, and no request is made.
        if (location == null || location.isEmpty()) {
            throw PlayerException.make(MRSS_LOCATION_ERROR, PropertyProvider.EMPTY);
        }
        // Every occurrence of {uri} is replaced, and a location without it is used unchanged.
        // URI.create throws IllegalArgumentException on text that does not form a valid URI.
        return URI.create(location.replace("{uri}", mgid.asString()));
    }

    /** The feed text; blocks. */
    public String fetch(URI uri) {
        try {
            return httpService.get(uri).asString();
        } catch (RuntimeException e) {
            // Only runtime failures of the request are wrapped. The requested address is added to
            // the message, so the report shows which feed failed.
            throw PlayerException.make(MRSS_FETCH_ERROR, e, PropertyProvider.EMPTY).addMessage("GET " + uri);
        }
    }

    /**
     * The feed's items. External entities are never loaded.
     */
    public static NodeList items(String feed) {
        try {
            final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // With these three settings, the parser neither expands entity references nor resolves
            // external general or parameter entities, so parsing reads only the given text.
            factory.setExpandEntityReferences(false);
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            final Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(feed)));
            // Items are matched by tag name at any depth, in document order. A feed without items
            // gives an empty list, not an error.
            return document.getElementsByTagName("item");
        } catch (Exception e) {
            // Any failure is mapped to MRSS_PARSE_ERROR with the cause kept, whether it is a
            // feature the parser factory rejects or malformed XML.
            throw PlayerException.make(MRSS_PARSE_ERROR, e, PropertyProvider.EMPTY);
        }
    }
}
