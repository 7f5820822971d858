// Stand-in for the OneTrust consent SDK (not served by any registry): the look of the consent screens.
package com.onetrust.otpublishers.headless.Public.DataModel;

import org.json.JSONObject;

public class OTUXParams {
    private final JSONObject uxParam;

    private OTUXParams(JSONObject uxParam) {
        this.uxParam = uxParam;
    }

    public JSONObject getUxParam() { return uxParam; }

    public static class OTUXParamsBuilder {
        private JSONObject uxParam;

        public static OTUXParamsBuilder newInstance() { return new OTUXParamsBuilder(); }

        public OTUXParamsBuilder setUXParams(JSONObject uxParam) {
            this.uxParam = uxParam;
            return this;
        }

        public OTUXParams build() { return new OTUXParams(uxParam); }
    }
}
