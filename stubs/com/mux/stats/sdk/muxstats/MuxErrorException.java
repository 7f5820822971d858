// Stand-in for the Mux data SDK's error report: a numeric code and a message.
package com.mux.stats.sdk.muxstats;

public class MuxErrorException extends Exception {
    private final int code;

    public MuxErrorException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
