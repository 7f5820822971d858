// Stand-in for the OneTrust consent SDK (not served by any registry): the start-up parameters.
package com.onetrust.otpublishers.headless.Public.DataModel;

public class OTSdkParams {
    private final String createProfile;
    private final String apiVersion;
    private final String countryCode;
    private final OTUXParams uxParams;

    private OTSdkParams(SdkParamsBuilder builder) {
        createProfile = builder.createProfile;
        apiVersion = builder.apiVersion;
        countryCode = builder.countryCode;
        uxParams = builder.uxParams;
    }

    public String getCreateProfile() { return createProfile; }

    public String getOTSdkAPIVersion() { return apiVersion; }

    public String getOTCountryCode() { return countryCode; }

    public OTUXParams getOTUXParams() { return uxParams; }

    public static class SdkParamsBuilder {
        private String createProfile = "false";
        private String apiVersion = "";
        private String countryCode = "";
        private OTUXParams uxParams;

        public static SdkParamsBuilder newInstance() { return new SdkParamsBuilder(); }

        public SdkParamsBuilder shouldCreateProfile(String createProfile) {
            this.createProfile = createProfile;
            return this;
        }

        public SdkParamsBuilder setAPIVersion(String apiVersion) {
            this.apiVersion = apiVersion;
            return this;
        }

        public SdkParamsBuilder setOTCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public SdkParamsBuilder setOTUXParams(OTUXParams uxParams) {
            this.uxParams = uxParams;
            return this;
        }

        public OTSdkParams build() { return new OTSdkParams(this); }
    }
}
