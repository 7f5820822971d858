package com.quadafen.android.player.auth;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The TV provider (MVPD) a viewer signed in with. {@link #NO_NAME} stands for no provider.
 */
public final class AuthProvider {
    public static final AuthProvider NO_NAME = new AuthProvider("");

    private final String id;

    private AuthProvider(String id) {
        this.id = id;
    }

    /**
     * @return {@link #NO_NAME} for a null or empty code, otherwise a provider with that id
     */
    public static AuthProvider make(String providerCode) {
        return providerCode == null || providerCode.isEmpty() ? NO_NAME : new AuthProvider(providerCode);
    }

    public String getId() {
        return id;
    }

    /**
     * MD5 hex of the provider code, sent to ad servers instead of the code itself; null for
     * {@link #NO_NAME}.
     */
    public String getHashedProviderCode() {
        if (this == NO_NAME) {
            return null;
        }
        try {
            final byte[] digest = MessageDigest.getInstance("MD5").digest(id.getBytes(StandardCharsets.UTF_8));
            final StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AuthProvider && id.equals(((AuthProvider) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "AuthProvider{" + id + "}";
    }
}
