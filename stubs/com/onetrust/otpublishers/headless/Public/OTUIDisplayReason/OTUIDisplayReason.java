// Stand-in for the OneTrust consent SDK (not served by any registry): why a consent screen was shown.
package com.onetrust.otpublishers.headless.Public.OTUIDisplayReason;

public class OTUIDisplayReason {
    public static final int BANNER_DUE = 101;
    public static final int REQUESTED_BY_APP = 102;

    private final int responseCode;
    private final String responseMessage;

    public OTUIDisplayReason(int responseCode, String responseMessage) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    public int getResponseCode() { return responseCode; }

    public String getResponseMessage() { return responseMessage; }
}
