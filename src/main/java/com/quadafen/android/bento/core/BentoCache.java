/*
 * Holds Bento's process-wide values in static fields that setters fill and any code reads through
 * public static getters. Most setters are package-private, so only code in this package can change
 * those values; the MVPD id, the autoplay flag and the shared AppContextData object stay open to
 * outside callers. Nothing is synchronized, and every field but appContextData starts out null or
 * false until it is set.
 */
package com.quadafen.android.bento.core;

import android.app.Application;

import com.quadafen.android.bento.core.config.Config;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextHolder;

/**
 * Bento's process-wide state, read by the plugins and their actions.
 */
public final class BentoCache {

    /**
     * Returned by getMVPD in place of a missing MVPD.
     */
    private static final String NO_MVPD = "NO_MVPD";

    private static Application appContext;
    private static String appId;
    private static String mcId;
    private static Config config;
    private static AppContentContextHolder appContentContextHolder;
    private static boolean appContainsAdultAndKidsContent;
    private static boolean alwaysUseContentTitleForVideoTitle;
    private static boolean isAutoplayed;
    /**
     * Created once with the class and never replaced, so every caller of getAppContextData gets
     * the same object.
     */
    private static AppContextData appContextData = new AppContextData();

    private BentoCache() {
    }

    /**
     * Returns null until setAppContext runs; SharedPrefUtil.instance dereferences this result, so
     * the context must be set before the first call there.
     */
    public static Application getAppContext() { return appContext; }
    static void setAppContext(Application context) { appContext = context; }

    public static String getAppId() { return appId; }
    static void setAppId(String id) { appId = id; }

    public static String getMcId() { return mcId; }
    public static void setMcId(String id) { mcId = id; }

    public static Config getConfig() { return config; }
    static void setConfig(Config newConfig) { config = newConfig; }

    public static AppContentContextHolder getAppContentContextHolder() { return appContentContextHolder; }
    static void setAppContentContextHolder(AppContentContextHolder holder) { appContentContextHolder = holder; }

    public static boolean isAppContainsAdultAndKidsContent() { return appContainsAdultAndKidsContent; }
    static void setAppContainsAdultAndKidsContent(boolean value) { appContainsAdultAndKidsContent = value; }

    public static boolean isAlwaysUseContentTitleForVideoTitle() { return alwaysUseContentTitleForVideoTitle; }
    static void setAlwaysUseContentTitleForVideoTitle(boolean value) { alwaysUseContentTitleForVideoTitle = value; }

    public static boolean isIsAutoplayed() { return isAutoplayed; }
    public static void setIsAutoplayed(boolean autoplayed) { isAutoplayed = autoplayed; }

    public static AppContextData getAppContextData() { return appContextData; }

    /**
     * The MVPD of the signed-in user, or NO_MVPD.
     */
    public static String getMVPD() {
        String mvpd = appContextData.getTveMvpd();
        // Null and empty count alike: both give "NO_MVPD", while any other value is returned as it
        // is.
        return mvpd == null || mvpd.isEmpty() ? NO_MVPD : mvpd;
    }
}
