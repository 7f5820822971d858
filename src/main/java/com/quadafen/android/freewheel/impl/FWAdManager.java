/*
 * Holds what an ad context needs for one prepared item: the item, its ad config, the ad policy and
 * a native ad manager obtained from the module. The constructor also points the request
 * configuration at the config's user system URL and publishes the config in the parent's global
 * properties under AdConfigKey. Any RuntimeException on the way is rethrown as a non-fatal ad
 * config PlayerException. The nested AdUserSystem derives the group, URL, profile and test flag
 * from an app name, a group and a network id.
 */
package com.quadafen.android.freewheel.impl;

import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.freewheel.AdConfig;
import com.quadafen.mgmt.Owned;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.PlayerException;
import com.quadafen.util.PropertyProvider;

import tv.freewheel.ad.interfaces.IAdManager;
import tv.freewheel.ad.request.config.AdRequestConfiguration;

public class FWAdManager
{
    /**
     * Global property key under which the constructor stores the ad config.
     */
    static final PropertyProvider.Key<AdConfig> AdConfigKey =
            new PropertyProvider.Key<>(FWAdManager.class, "adConfigKey");

    private final PreparedContentItem preparedItem;
    private final AdConfig adConfig;
    @Owned private final AdPolicy adPolicy;
    private final IAdManager manager;

    public FWAdManager(FreewheelModule module,
            PreparedContentItem preparedItem, AdPolicy adPolicy,  AdConfig adConfig,
            AdRequestConfiguration requestConfig)
    {
        try
        {
            this.preparedItem = preparedItem;
            this.adPolicy = adPolicy;
            this.adConfig = adConfig;
            manager = module.obtainNativeAdManager();

            requestConfig.setServerURL(adConfig.getUserSystem().url);

            module.getParent().getGlobalProperties().put(AdConfigKey, adConfig);
        }
        catch (RuntimeException e)
        {
            throw PlayerException.make(ErrorCode.AD_CONFIG_ERROR, e, module.getParent().getGlobalProperties())
                    .setLevel(PlayerException.Level.NONFATAL_AD)
                    .addMessage("Failed to create Freewheel ad manager");
        }
    }

    PreparedContentItem getPreparedContentItem()
    {
        return preparedItem;
    }

    AdConfig getAdConfig()
    {
        return adConfig;
    }

    AdPolicy getAdPolicy()
    {
        return adPolicy;
    }

    IAdManager getAdManager()
    {
        return manager;
    }

    /**
     * Helper class to determine the Ad User System values (group, server URL, profile and test flag).
     *
     * The igroup is omitted for non-international groups.
     */
    public static class AdUserSystem
    {
        /**
         * A network id equal to this makes the profile use "_test" and sets test; any other id
         * gives "_live".
         */
        private static final int RALLERIA_TEST_NETWORK_ID = 82124;

        private static final String MTVN_DOMESTIC_PROFILE_PREFIX = "MTVN_android";
        private static final String MTVN_INTL_PROFILE_PREFIX = "mtvn_intl_app_android";
        private static final String OLD_BET_PROFILE_PREFIX = "BET_android";
        private static final String OLD_BET_APP_NAME = "BET_App_Android";
        private static final String V2_SUFFIX = "_v2";
        private static final String INTL_GROUP = "intl";

        private static final String INTL_URL = "http://2ab7f.v.fwmrm.net/ad/p/1?";
        private static final String DOMESTIC_URL = "http://140cc.v.fwmrm.net/ad/p/1?";

        public final String url;
        public final String profile;
        public final String group;
        public final boolean test;

        private AdUserSystem(String group, String url, String profile, boolean isTest) {
            this.group = group;
            this.url = url;
            this.profile = profile;
            this.test = isTest;
        }

        /**
         * The old app name picks the old profile prefix even in the "intl" group, while group and
         * URL depend only on whether group is "intl". Examples: the old app on a non-test network
         * gives the old prefix plus "_live". "intl" with the test network id gives the
         * international prefix plus "_test", group "intl" and the international URL. Any other
         * case gives the domestic prefix plus "_live_v2" or "_test_v2", an empty group and the
         * domestic URL.
         */
        public static AdUserSystem forParams(String app, String group, int networkId) {
            boolean isBet = OLD_BET_APP_NAME.equals(app);
            boolean isInternational = INTL_GROUP.equals(group);

            boolean isTest = networkId == RALLERIA_TEST_NETWORK_ID;

            // Old BET and international profile prefixes don't have a v2 suffix.
            boolean hasV2Suffix = !isBet && !isInternational;

            String profilePrefix;
            if (isBet) {
                profilePrefix = OLD_BET_PROFILE_PREFIX;
            } else if (isInternational) {
                profilePrefix = MTVN_INTL_PROFILE_PREFIX;
            } else {
                profilePrefix = MTVN_DOMESTIC_PROFILE_PREFIX;
            }

            String profile = profilePrefix
                    + (isTest ? "_test" : "_live")
                    + (hasV2Suffix ? V2_SUFFIX : "");

            String igroup = isInternational ? group : "";
            String url = isInternational ? INTL_URL : DOMESTIC_URL;

            return new AdUserSystem(igroup, url, profile, isTest);
        }
    }
}
