/*
 * Builds a URI as text by appending URL-encoded query parameters while keeping any fragment at the
 * end, then parses the result with URI.create when build is called.
 */
package com.quadafen.net;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;

/**
 * Adds query parameters to a URI.
 */
public class URIBuilder {

    private final StringBuilder uri;

    public URIBuilder(String uri) {
        this.uri = new StringBuilder(uri);
    }

    /**
     * Appends name=value (both URL-encoded) to the query.
     */
    public URIBuilder param(String name, String value) {
        // The fragment is cut off and added back after the new pair. For example, "a?x=1#top" with
        // param("y", "2") becomes "a?x=1&y=2#top", so the pair never lands inside the fragment.
        int fragment = uri.indexOf("#");
        String tail = fragment < 0 ? "" : uri.substring(fragment);
        if (fragment >= 0) {
            uri.setLength(fragment);
        }
        uri.append(uri.indexOf("?") < 0 ? '?' : '&').append(encode(name)).append('=').append(encode(value)).append(tail);
        return this;
    }

    public URI build() {
        return URI.create(uri.toString());
    }

    private static String encode(String text) {
        try {
            // URLEncoder writes a space as '+', not "%20".
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
