package com.quadafen.net;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Makes HTTP requests through its {@link RequestHandler}. A {@link Request} is sent when its
 * body is asked for.
 */
public class HttpService {

    /**
     * Sends a request and gives its response.
     *
     * @throws java.io.UncheckedIOException if it cannot be sent or the server answers with an
     *                                      error status
     */
    public interface RequestHandler {
        Response handleRequest(Request request);
    }

    private final RequestHandler handler;

    public HttpService(RequestHandler handler) {
        this.handler = handler;
    }

    public Request get(URI uri) {
        return new Request(uri);
    }

    /**
     * A GET request for {@link #uri}.
     */
    public final class Request {
        public final URI uri;

        Request(URI uri) {
            this.uri = uri;
        }

        public Response execute() {
            return handler.handleRequest(this);
        }

        public byte[] asBytes() {
            return execute().body;
        }

        public String asString() {
            return new String(asBytes(), StandardCharsets.UTF_8);
        }

        public InputStream asStream() {
            return new ByteArrayInputStream(asBytes());
        }

        @Override
        public String toString() {
            return "GET " + uri;
        }
    }

    /**
     * A server's answer: status code, headers and body.
     */
    public static final class Response {
        public final int code;
        public final Map<String, List<String>> headers;
        public final byte[] body;

        public Response(int code, Map<String, List<String>> headers, byte[] body) {
            this.code = code;
            this.headers = headers == null ? Collections.emptyMap() : headers;
            this.body = body;
        }
    }
}
