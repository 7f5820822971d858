package com.quadafen.android.player.model;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * A content id of the form {@code mgid:<namespace>:<type>:<domain>:<identifier>}; only the
 * "mgid:" prefix and at least two further colon-separated parts are required.
 */
public final class MGID implements Serializable, Comparable<MGID> {
    private static final long serialVersionUID = 1L;
    private static final String PREFIX = "mgid:";

    private final String value;

    private MGID(String value) {
        this.value = value;
    }

    /**
     * @throws MgidCreationException when the text is not an MGID.
     */
    public static MGID make(String mgid) {
        if (mgid == null) throw new MgidCreationException("MGID cannot be null");
        String trimmed = mgid.trim();
        if (!trimmed.startsWith(PREFIX) || trimmed.split(":").length < 3) {
            throw new MgidCreationException("Invalid MGID: \"" + mgid + "\"");
        }
        return new MGID(trimmed);
    }

    public String asString() {
        return value;
    }

    /**
     * The last part, which identifies the content, e.g. the uuid of
     * mgid:arc:video:example.com:uuid.
     */
    public String getContentIdentifier() {
        return value.substring(value.lastIndexOf(':') + 1);
    }

    /**
     * The type part (the third), e.g. "video"; empty when the MGID has only two parts.
     */
    public String getContentType() {
        String[] parts = value.split(":");
        return parts.length > 3 ? parts[2] : "";
    }

    @Override
    public int compareTo(MGID other) {
        return value.compareTo(other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MGID && value.equals(((MGID) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return value;
    }
}
