package com.quadafen.android.player.auth;

/**
 * The media token that authorises playback for a provider. {@link #NO_TOKEN} stands for none.
 */
public final class AuthToken {
    public static final AuthToken NO_TOKEN = new AuthToken("");

    private final String value;

    private AuthToken(String value) {
        this.value = value;
    }

    /**
     * @return {@link #NO_TOKEN} for a null or empty token
     */
    public static AuthToken make(String token) {
        return token == null || token.isEmpty() ? NO_TOKEN : new AuthToken(token);
    }

    public String asString() {
        return value;
    }

    @Override
    public String toString() {
        return this == NO_TOKEN ? "AuthToken{none}" : "AuthToken{[redacted]}";
    }
}
