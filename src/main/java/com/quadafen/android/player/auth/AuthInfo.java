package com.quadafen.android.player.auth;

/**
 * Result of an authentication request: the provider and its token.
 */
public interface AuthInfo {
    AuthInfo NO_AUTH = new AuthInfo() {
        @Override
        public AuthProvider getMvpdProvider() {
            return AuthProvider.NO_NAME;
        }

        @Override
        public AuthToken getAuthToken() {
            return AuthToken.NO_TOKEN;
        }
    };

    AuthProvider getMvpdProvider();

    AuthToken getAuthToken();
}
