/*
 * Sends a request by opening a URLConnection on the request URI, reading the whole body into
 * memory, and wrapping the status code, header fields and bytes in an HttpService.Response. Any
 * IOException, including one raised for an HTTP status of 400 or more, is rethrown as
 * UncheckedIOException.
 */
package com.quadafen.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URLConnection;

/**
 * Sends requests with {@link java.net.URLConnection}.
 */
public class UrlConnectionRequestHandler implements HttpService.RequestHandler {

    private static final int TIMEOUT_MILLIS = 15000;

    @Override
    public HttpService.Response handleRequest(HttpService.Request request) {
        try {
            URLConnection connection = request.uri.toURL().openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            // A connection that is not HTTP has no status code, so its response is reported as
            // 200.
            int code = HttpURLConnection.HTTP_OK;
            if (connection instanceof HttpURLConnection) {
                code = ((HttpURLConnection) connection).getResponseCode();
                // An error status is turned into an IOException naming the code and URI before any
                // body is read.
                if (code >= 400) {
                    ((HttpURLConnection) connection).disconnect();
                    throw new IOException("HTTP " + code + " for " + request.uri);
                }
            }
            // The stream is read in 8 KB chunks until read returns -1, and try-with-resources
            // closes it even if reading fails.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, read);
                }
                return new HttpService.Response(code, connection.getHeaderFields(), body.toByteArray());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
