/*
 * Runs a proxy detection check on the given executor. When enabled, it fetches a JSON document
 * from a fixed service URI and reads its principal flag. A true flag becomes a
 * PROXY_DETECTION_ERROR thrown from the submitted task. Failures while reading or parsing the
 * response are reported to the error handler through processError.
 */
package com.quadafen.android.player.context;

import com.quadafen.android.player.PlayerProxyServices;
import com.quadafen.android.player.api.R;
import com.quadafen.android.util.JSONUtil;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.functional.Optional;
import com.quadafen.net.HttpService;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.PlayerException;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.Utils;

import java.net.URI;

class VMNPlayerProxyServices implements PlayerProxyServices {

    private static final String serviceURL = "https://playerconfig.example";
    private static final String PRINCIPAL = "principal";
    /**
     * Public error code that carries a string resource for the proxy-detected message.
     */
    public static final ErrorCode PROXY_DETECTION_ERROR = new ErrorCode("PROXY_DETECTION_ERROR",
            "VPN detected: Error with the connection", R.string.proxy_detection_error);
    private static final URI serviceURI = URI.create(serviceURL);

    private final SignallingExecutor executor;
    private final ErrorHandler errorHandler;
    private final HttpService httpService;
    /**
     * When false, detection returns false at once and no request is made.
     */
    public final boolean principalEnabled;

    VMNPlayerProxyServices(SignallingExecutor executor, ErrorHandler errorHandler, HttpService httpService,
                           boolean principalEnabled) {
        this.executor = Utils.requireArgument("executor", executor);
        this.errorHandler = Utils.requireArgument("errorHandler", errorHandler);
        this.httpService = Utils.requireArgument("httpService", httpService);
        this.principalEnabled = principalEnabled;
    }

    @Override
    public SignallingFuture<Boolean> preparedProxyDetection() {
        return executor.submit(() -> {
            if (!principalEnabled) {
                return false;
            }

            // The chain fetches the URI, reads the body as a string, parses it as JSON and reads
            // the principal flag. Failures in the two tryTransform steps go to processError.
            return Optional.of(httpService.get(serviceURI))
                    .tryTransform(HttpService.Request::asString, this::processError)
                    .tryTransform(JSONUtil::fromString, this::processError)
                    .transform(j -> j.optBoolean(PRINCIPAL))
                    .filter(principal -> {
                        // The filter never keeps a value: true throws out of the task and false is
                        // dropped, so every normal completion yields false through orElse.
                        if (principal) {
                            throw PlayerException.make(PROXY_DETECTION_ERROR, PropertyProvider.EMPTY);
                        } else {
                            return false;
                        }
                    }).orElse(false);
        });
    }

    private void processError(RuntimeException e) {
        // Wraps the failure with the same error code and a message, then reports it to the error
        // handler without rethrowing.
        errorHandler.fail(PlayerException.make(PROXY_DETECTION_ERROR, e, "Error while reading flag"));
    }
}
