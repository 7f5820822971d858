// Stand-in for the UVP player engine's error report. errorClass 100 is critical, 101 non-fatal;
// errorCode names the failure (6040 master manifest request, 6290/6300 DRM, 6320 ad request,
// 6330 playlist request).
package com.galsavio.android.uvp.player.dao;

public class UVPError {
    public static final int CLASS_CRITICAL = 100;
    public static final int CLASS_NON_FATAL = 101;

    private final int errorClass;
    private final int errorCode;
    private final String message;
    private final String detailedMessage;
    private final Exception exception;

    public UVPError(int errorClass, int errorCode, String message, String detailedMessage, Exception exception) {
        this.errorClass = errorClass;
        this.errorCode = errorCode;
        this.message = message;
        this.detailedMessage = detailedMessage;
        this.exception = exception;
    }

    public int getErrorClass() { return errorClass; }

    public int getErrorCode() { return errorCode; }

    public String getMessage() { return message; }

    public String getDetailedMessage() { return detailedMessage; }

    public Exception getException() { return exception; }

    @Override
    public String toString() {
        return "UVPError{class=" + errorClass + ", code=" + errorCode + ", message=" + message + "}";
    }
}
