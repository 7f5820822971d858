package com.quadafen.android.auth;

import com.quadafen.android.player.auth.AuthInfo;
import com.quadafen.android.player.auth.AuthProvider;
import com.quadafen.functional.Consumer;
import com.quadafen.util.PlayerException;

/**
 * Gives the player the viewer's current provider and auth info, blocking or asynchronously.
 */
public interface AuthBridgeProvider {
    /**
     * Provider for {@code AuthBridge.NO_BRIDGE}: no provider, and no auth.
     */
    AuthBridgeProvider NO_BRIDGE = new AuthBridgeProvider() {
        @Override
        public AuthProvider getCurrentProvider() {
            return AuthProvider.NO_NAME;
        }

        @Override
        public AuthInfo getAuthInfo(boolean required) {
            return AuthInfo.NO_AUTH;
        }

        @Override
        public void fetchAuthInfo(Consumer<AuthInfo> callback, Consumer<PlayerException> exception) {
            callback.accept(AuthInfo.NO_AUTH);
        }
    };

    AuthProvider getCurrentProvider();

    AuthInfo getAuthInfo(boolean required) throws PlayerException;

    void fetchAuthInfo(Consumer<AuthInfo> callback, Consumer<PlayerException> exception);
}
