/*
 * Holds one beacon as an immutable value. The builder needs the URL when it is constructed and
 * takes the elapsed time, method, type and start time as optional settings. Each getter for an
 * optional field wraps it in an Optional, so a setting the builder never got, or got as null,
 * reads as empty.
 */
package com.quadafen.android.player.content.model;

import com.quadafen.android.player.model.Beacon;
import com.quadafen.functional.Optional;

/**
 * A chapter beacon read from a content document.
 */
public final class VMNBeacon implements Beacon {
    private final String url;
    /**
     * Boxed so that a missing elapsed value stays null and reads as empty; a primitive would
     * default to zero.
     */
    private final Long elapsed;
    private final String method;
    private final String type;
    private final String startTime;

    private VMNBeacon(Builder builder) {
        url = builder.url;
        elapsed = builder.elapsed;
        method = builder.method;
        type = builder.type;
        startTime = builder.startTime;
    }

    @Override public String getUrl() { return url; }
    @Override public Optional<Long> getElapsed() { return Optional.ofNullable(elapsed); }
    @Override public Optional<String> getMethod() { return Optional.ofNullable(method); }
    @Override public Optional<String> getType() { return Optional.ofNullable(type); }
    @Override public Optional<String> getStartTime() { return Optional.ofNullable(startTime); }

    @Override
    public String toString() {
        return "VMNBeacon{" + url + ", start=" + startTime + ", elapsed=" + elapsed + "}";
    }

    public static final class Builder {
        /**
         * The only value the builder needs up front. It is passed through unchanged and returned
         * as is by getUrl.
         */
        private final String url;
        private Long elapsed;
        private String method;
        private String type;
        private String startTime;

        public Builder(String url) {
            this.url = url;
        }

        public Builder elapsed(Long elapsed) { this.elapsed = elapsed; return this; }
        public Builder method(String method) { this.method = method; return this; }
        public Builder type(String type) { this.type = type; return this; }
        public Builder startTime(String startTime) { this.startTime = startTime; return this; }

        public VMNBeacon build() {
            return new VMNBeacon(this);
        }
    }
}
