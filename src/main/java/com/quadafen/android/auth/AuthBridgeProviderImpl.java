/*
 * Shares one authentication request among callers and caches its result for a short window.
 * fetchAuthInfo(boolean) returns the existing future while a request is in flight or its success
 * is still fresh; otherwise it registers a new future under the mutex, then posts the bridge
 * request and a timeout task on the scheduler. The bridge answers through authInfoProvided or
 * authInfoFailed, which complete the future, cancel the timeout and set the cache timestamp, and
 * the timeout task fails the call if it is still pending. getAuthInfo blocks on that future, while
 * the callback variant turns its outcome into a value or a PlayerException.
 */
package com.quadafen.android.auth;

import android.os.Looper;

import com.quadafen.android.concurrent.WeakHandler;
import com.quadafen.android.player.auth.AuthBridge;
import com.quadafen.android.player.auth.AuthInfo;
import com.quadafen.android.player.auth.AuthProvider;
import com.quadafen.android.player.auth.AuthToken;
import com.quadafen.concurrent.Scheduler;
import com.quadafen.concurrent.SettableSignallingFuture;
import com.quadafen.concurrent.SignallingExecutors;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.functional.Consumer;
import com.quadafen.functional.Supplier;
import com.quadafen.log.PLog;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.PlayerException;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.Utils;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AuthBridgeProviderImpl implements AuthBridgeProvider, AuthBridge.RequestResults {
    private static final String TAG = AuthBridgeProviderImpl.class.getName();
    /**
     * Defaults in milliseconds used by make: a success is reused for 5 s, and a request still
     * pending after 15 s is failed by the timeout task.
     */
    private static final int DEFAULT_AUTH_CACHE_TIME = 5000;
    private static final int DEFAULT_AUTH_REQUEST_TIMEOUT = 15000;
    private final AuthBridge authBridge;
    private final long authCacheTime;
    private final long authRequestTimeout;
    private final Scheduler scheduler;
    /**
     * True from the registration of a new call until success, failure or timeout completes it; the
     * callbacks and timeout task read it outside the mutex as a quick exit, and recheck it inside.
     */
    private boolean authCallPending;
    /**
     * Wall-clock millis of the last successful completion; authInfoFailed resets it to 0 so a
     * failed call is not served from the cache.
     */
    private long authCallTimestamp;
    private SettableSignallingFuture<AuthInfo> authCall;
    private final Object mutex = new Object();
    private final Runnable timeoutRunnable;
    /**
     * Overwritten by each failure and read when a failed future is turned into a PlayerException.
     */
    private ErrorCode errorCode;
    private final AuthBridgeErrorCodeTransformer authBridgeErrorCodeTransformer;

    AuthBridgeProviderImpl(AuthBridge authBridge,
                           long authCacheTime, TimeUnit authCacheTimeUnit,
                           long authRequestTimeout, TimeUnit authRequestTimeoutUnit,
                           Scheduler scheduler,
                           AuthBridgeErrorCodeTransformer authBridgeErrorCodeTransformer) {
        this.authBridge = authBridge;
        this.authCacheTime = authCacheTimeUnit.toMillis(authCacheTime);
        this.authRequestTimeout = authRequestTimeoutUnit.toMillis(authRequestTimeout);
        // Runs after authRequestTimeout and fails the call with AUTH_ERROR only if it is still
        // pending, so a run after the call completed does nothing.
        this.timeoutRunnable = () -> {
            if (authCallPending) {
                authInfoFailed(new TimeoutException("Waited more than " + this.authRequestTimeout + "ms"), ErrorCode.AUTH_ERROR);
            }
        };
        // Without a scheduler, the bridge request and timeout are posted to a WeakHandler on the
        // main looper, so they run on the main thread.
        this.scheduler = scheduler == null ? new WeakHandler(Looper.getMainLooper()) : scheduler;
        this.authBridgeErrorCodeTransformer = authBridgeErrorCodeTransformer;
    }

    @Override
    public AuthProvider getCurrentProvider() {
        return authBridge.getCurrentProvider();
    }

    /**
     * Blocking authentication.
     *
     * @param required parameter indicating clearly if authentication is required at the moment
     * @return {@link AuthInfo#NO_AUTH} when not required, otherwise the fetched auth info
     * @throws PlayerException if the authentication failed
     */
    @Override
    public AuthInfo getAuthInfo(boolean required) throws PlayerException {
        PLog.v(TAG, String.format("getAuthInfo(authRequired=%b)", required));
        if (!required) {
            return AuthInfo.NO_AUTH;
        }
        try {
            // get() blocks the caller until the bridge answers or the timeout fires; a failure
            // arrives as a RuntimeException wrapping the reported throwable.
            return fetchAuthInfo(true).get();
        } catch (final RuntimeException e) {
            throw PlayerException.make(errorCode, e, localizedMessageFrom(e), PropertyProvider.EMPTY);
        }
    }

    private String localizedMessageFrom(final RuntimeException e) {
        // The future's exception wraps the reported throwable; PlayerException and
        // TimeoutException causes yield a null message, any other cause passes its localized
        // message through.
        final Throwable cause = e.getCause();
        return cause instanceof PlayerException || cause instanceof TimeoutException ?
                null : cause.getLocalizedMessage();
    }

    /**
     * Asynchronous authentication.
     *
     * @param callback  receives the {@link AuthInfo} when authentication succeeds.
     * @param exception error or exception callback, where authentication failed to be
     *                  performed.
     */
    @Override
    public void fetchAuthInfo(final Consumer<AuthInfo> callback, final Consumer<PlayerException> exception) {
        // A value goes to callback; a failure is mapped through the error code transformer and
        // handed to exception.
        final Consumer<Supplier<AuthInfo>> wrapper = futureValue -> {
            try {
                callback.accept(futureValue.get());
            } catch (final RuntimeException e) {
                exception.accept(PlayerException.make(authBridgeErrorCodeTransformer.invoke(errorCode), e, localizedMessageFrom(e), PropertyProvider.EMPTY));
            }
        };
        fetchAuthInfo(true).notify(wrapper);
    }

    SignallingFuture<AuthInfo> fetchAuthInfo(final boolean required) {
        PLog.v(TAG, String.format("fetchAuthInfo(authRequired=%b)", required));
        if (!required) {
            return SignallingExecutors.completedFuture(AuthInfo.NO_AUTH);
        }
        // Cache cut-off. Example: cache time 5000 and now 100000 give 95000; a call completed at
        // 97000 is reused, one completed at 94000 is not.
        final long timestamp = System.currentTimeMillis() - authCacheTime;
        final SettableSignallingFuture<AuthInfo> call;
        synchronized (mutex) {
            // Reusing the in-flight future also merges concurrent callers into a single bridge
            // request.
            if (authCall != null && (authCallPending || authCallTimestamp > timestamp)) {
                PLog.d(TAG, "fetchAuthInfo: Reusing existing auth call");
                return authCall;
            }
            PLog.d(TAG, "fetchAuthInfo: Registering new auth call");
            authCall = new SettableSignallingFuture<>();
            authCallPending = true;
            call = authCall;
        }
        // Posted after leaving the mutex; the bridge reports back to this object through
        // authInfoProvided or authInfoFailed.
        scheduler.post(() -> authBridge.requestAuthInfo(this));

        scheduler.postDelayed(timeoutRunnable, authRequestTimeout);
        PLog.i(TAG, "AuthInfo requested");
        return call;
    }

    /**
     * Callback invoked by {@link AuthBridge} to provide the result of an
     * authentication inquiry.
     *
     * @param provider
     * - currently active provider
     * @param authToken
     * - authorisation token for provider
     */
    @Override
    public void authInfoProvided(final AuthProvider provider, final AuthToken authToken) {
        PLog.v(TAG, String.format("authInfoProvided(%s, %s)", provider, authToken == null ? null : "[redacted]"));
        // Drops answers when no call is pending, such as one arriving after the timeout already
        // failed the call.
        if (!authCallPending) {
            return;
        }
        final AuthInfo info = new AuthInfo() {
            @Override
            public AuthProvider getMvpdProvider() {
                return Utils.withDefault(provider, AuthProvider.NO_NAME);
            }

            @Override
            public AuthToken getAuthToken() {
                return Utils.withDefault(authToken, AuthToken.NO_TOKEN);
            }
        };

        // A missing provider fails the call; the block below then finds nothing pending and leaves
        // the future as failed.
        if (info.getMvpdProvider() == AuthProvider.NO_NAME) {
            this.authInfoFailed(PlayerException.make(ErrorCode.AUTH_ERROR, PropertyProvider.EMPTY), ErrorCode.AUTH_ERROR);
        }

        final long now = System.currentTimeMillis();
        PLog.v(TAG, String.format("authInfoProvided: reset timestamp to %d; info expires at %d", now, now + authCacheTime));
        // Completing under the mutex keeps this from racing with a new registration; the stored
        // time starts the cache window.
        synchronized (mutex) {
            if (authCallPending && authCall != null) {
                authCallPending = false;
                scheduler.removeCallbacks(timeoutRunnable);
                authCall.set(info);
                authCallTimestamp = now;
            }
        }
        PLog.i(TAG, "AuthInfo provided: " + info);
    }

    @Override
    public void authInfoFailed(final Throwable exception, final ErrorCode errorCode) {
        PLog.v(TAG, String.format("authInfoFailed(%s)", exception));
        if (!authCallPending) {
            return;
        }
        // Stored before the future is failed, so code handling the failure reads this code.
        this.errorCode = errorCode;

        PLog.v(TAG, "authInfoFailed: reset timestamp to 0; info expires immediately");
        synchronized (mutex) {
            if (authCallPending && authCall != null) {
                authCallPending = false;
                scheduler.removeCallbacks(timeoutRunnable);
                // The RuntimeException wrapper is what getAuthInfo and the callback wrapper catch,
                // and localizedMessageFrom inspects its cause.
                authCall.setException(new RuntimeException(exception));
                // Zero fails the freshness check, so the next fetch issues a new request.
                authCallTimestamp = 0L;
            }
        }
    }

    /**
     * Factory method which provides an AuthBridgeProvider bound to the given AuthBridge instance
     *
     * @param authBridge
     * - instance to be bound to the new AuthBridgeProvider
     * @return {@link AuthBridgeProvider#NO_BRIDGE} for {@link AuthBridge#NO_BRIDGE}, otherwise a new provider
     */
    public static AuthBridgeProvider make(final AuthBridge authBridge) {
        // Rejects a missing bridge through requireArgument before the NO_BRIDGE check.
        Utils.requireArgument("AuthBridgeProvider", authBridge);
        return authBridge == AuthBridge.NO_BRIDGE ? AuthBridgeProvider.NO_BRIDGE :
                new AuthBridgeProviderImpl(authBridge,
                        DEFAULT_AUTH_CACHE_TIME, TimeUnit.MILLISECONDS,
                        DEFAULT_AUTH_REQUEST_TIMEOUT, TimeUnit.MILLISECONDS,
                        null, new AuthBridgeErrorCodeTransformer());
    }
}
