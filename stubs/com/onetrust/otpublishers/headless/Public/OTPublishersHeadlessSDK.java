// Stand-in for the OneTrust consent SDK (not served by any registry). No consent server is reached:
// start-up takes the app's parameters, the user's choices are kept on the device per purpose group
// (1 consented, 0 refused, -1 not yet asked), the banner and the preference center are plain dialogs,
// and each choice is reported to the registered OTEventListener as the SDK would.
package com.onetrust.otpublishers.headless.Public;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Keeps every answer in the app's own shared preferences, not in data downloaded for the domain.
 * The preference center therefore lists only the groups that the app has already passed to
 * getConsentStatusForGroupId, apart from group "1", and not the purposes configured for the
 * domain, which is what the SDK shows.
 */
public class OTPublishersHeadlessSDK {
    private static final String PREFS = "onetrust_stand_in";
    private static final String KEY_DECIDED = "consent_decided";
    private static final String KEY_BANNER_SHOWN = "banner_shown";
    private static final String KEY_GROUPS = "known_groups";
    private static final String KEY_GROUP_PREFIX = "group_";
    /** The last accept-all or reject-all answer, for groups the app asks about later. */
    private static final String KEY_ALL = "all_groups";
    /** The strictly necessary group is always on. */
    private static final String NECESSARY_GROUP = "1";

    private final Context context;
    private final SharedPreferences prefs;
    private OTEventListener listener;
    private JSONObject domainInfo;

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void startSDK(String storageLocation, String domainIdentifier, String languageCode,
                         OTSdkParams params, OTCallback callback) {
        if (domainIdentifier == null || domainIdentifier.isEmpty()) {
            callback.onFailure(new OTResponse("OT_ERROR", 400, "No domain identifier given", ""));
            return;
        }
        try {
            JSONObject info = new JSONObject();
            info.put("storageLocation", storageLocation);
            info.put("domainIdentifier", domainIdentifier);
            info.put("language", languageCode);
            if (params != null) {
                info.put("apiVersion", params.getOTSdkAPIVersion());
                info.put("countryCode", params.getOTCountryCode());
                info.put("createProfile", params.getCreateProfile());
            }
            domainInfo = info;
        } catch (JSONException e) {
            callback.onFailure(new OTResponse("OT_ERROR", 500, e.getMessage(), ""));
            return;
        }
        // This callback, like the failure ones above, runs on the calling thread before startSDK
        // returns, whereas the SDK answers only once its download has finished.
        callback.onSuccess(new OTResponse("OT_SUCCESS", 200, "Consent data read from the device", domainInfo.toString()));
    }

    public JSONObject getDomainInfo() {
        return domainInfo;
    }

    /** The banner is due until the user has made a choice. */
    public boolean shouldShowBanner() {
        return !prefs.getBoolean(KEY_DECIDED, false);
    }

    /** 1 when the banner has been shown on this device, 0 otherwise. */
    public int isBannerShown(Context context) {
        return prefs.getBoolean(KEY_BANNER_SHOWN, false) ? 1 : 0;
    }

    public void addEventListener(OTEventListener listener) {
        this.listener = listener;
    }

    public void addEventListener(Activity activity, OTEventListener listener) {
        this.listener = listener;
    }

    public int getConsentStatusForGroupId(String groupId, String state) {
        if (groupId == null || groupId.isEmpty()) return -1;
        rememberGroup(groupId);
        if (NECESSARY_GROUP.equals(groupId)) return 1;
        if (!prefs.getBoolean(KEY_DECIDED, false)) return -1;
        return prefs.getInt(KEY_GROUP_PREFIX + groupId, prefs.getInt(KEY_ALL, 0));
    }

    public void clearOTSDKData() {
        prefs.edit().clear().apply();
    }

    public void showBannerUI(Activity activity) {
        prefs.edit().putBoolean(KEY_BANNER_SHOWN, true).apply();
        if (listener != null) listener.onShowBanner(new OTUIDisplayReason(OTUIDisplayReason.BANNER_DUE, "Banner due"));
        new AlertDialog.Builder(activity)
                .setTitle("Your privacy choices")
                .setMessage("We and our partners use cookies and similar technologies for analytics, "
                        + "personalised content and advertising.")
                .setCancelable(false)
                .setPositiveButton("Accept all", (dialog, which) -> {
                    setAll(1);
                    if (listener != null) listener.onBannerClickedAcceptAll();
                    bannerClosed();
                })
                .setNegativeButton("Reject all", (dialog, which) -> {
                    setAll(0);
                    if (listener != null) listener.onBannerClickedRejectAll();
                    bannerClosed();
                })
                .setNeutralButton("Preferences", (dialog, which) -> {
                    bannerClosed();
                    showPreferenceCenterUI(activity);
                })
                .show();
    }

    public void showPreferenceCenterUI(Activity activity) {
        final List<String> groups = new ArrayList<>();
        for (String group : knownGroups()) {
            if (!NECESSARY_GROUP.equals(group)) groups.add(group);
        }
        final String[] labels = new String[groups.size()];
        final boolean[] checked = new boolean[groups.size()];
        for (int i = 0; i < groups.size(); i++) {
            labels[i] = "Purpose " + groups.get(i);
            checked[i] = prefs.getBoolean(KEY_DECIDED, false) && getConsentStatusForGroupId(groups.get(i), "") == 1;
        }
        if (listener != null) {
            listener.onShowPreferenceCenter(new OTUIDisplayReason(OTUIDisplayReason.REQUESTED_BY_APP, "Requested by the app"));
        }
        new AlertDialog.Builder(activity)
                .setTitle("Privacy preferences")
                .setMultiChoiceItems(labels, checked, (dialog, which, isChecked) -> {
                    checked[which] = isChecked;
                    if (listener != null) listener.onPreferenceCenterPurposeConsentChanged(groups.get(which), isChecked ? 1 : 0);
                })
                .setPositiveButton("Confirm my choices", (dialog, which) -> {
                    SharedPreferences.Editor editor = prefs.edit().putBoolean(KEY_DECIDED, true);
                    for (int i = 0; i < groups.size(); i++) {
                        editor.putInt(KEY_GROUP_PREFIX + groups.get(i), checked[i] ? 1 : 0);
                    }
                    editor.apply();
                    if (listener != null) listener.onPreferenceCenterConfirmChoices();
                })
                .setNeutralButton("Allow all", (dialog, which) -> {
                    setAll(1);
                    if (listener != null) listener.onPreferenceCenterAcceptAll();
                })
                .setNegativeButton("Reject all", (dialog, which) -> {
                    setAll(0);
                    if (listener != null) listener.onPreferenceCenterRejectAll();
                })
                .setOnDismissListener(dialog -> {
                    if (listener != null) {
                        listener.onHidePreferenceCenter();
                        listener.allSDKViewsDismissed("preference_center_closed");
                    }
                })
                .show();
    }

    private void bannerClosed() {
        if (listener != null) {
            listener.onHideBanner();
            listener.allSDKViewsDismissed("banner_closed");
        }
    }

    private void setAll(int status) {
        SharedPreferences.Editor editor = prefs.edit().putBoolean(KEY_DECIDED, true).putInt(KEY_ALL, status);
        for (String group : knownGroups()) {
            editor.putInt(KEY_GROUP_PREFIX + group, status);
        }
        editor.apply();
    }

    private Set<String> knownGroups() {
        return new TreeSet<>(prefs.getStringSet(KEY_GROUPS, new TreeSet<>()));
    }

    private void rememberGroup(String groupId) {
        Set<String> groups = knownGroups();
        if (groups.add(groupId)) prefs.edit().putStringSet(KEY_GROUPS, groups).apply();
    }
}
