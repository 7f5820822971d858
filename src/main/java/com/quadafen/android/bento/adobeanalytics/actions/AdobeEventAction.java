/*
 * Turns an app report into one analytics call. It merges common fields, report extras and fields
 * chosen by the report's action into a parameter map, adds time spent, and sends page and game
 * views as tracked states keyed by page name and every other action as a tracked action keyed by
 * the action name.
 */
package com.quadafen.android.bento.adobeanalytics.actions;

import com.quadafen.android.bento.adobeanalytics.wrapper.AnalyticsWrapper;
import com.quadafen.android.bento.core.report.AppReport;
import com.quadafen.android.bento.core.report.Report;

import java.util.HashMap;
import java.util.Map;

public class AdobeEventAction extends AdobeAction {

    public AdobeEventAction() {
    }

    /**
     * Passes a supplied wrapper to the superclass, which owns the analyticsWrapper used below.
     */
    AdobeEventAction(final AnalyticsWrapper analyticsWrapper) {
        super(analyticsWrapper);
    }


    @Override
    public void execute(final Report report) {
        // The cast assumes each report given to this action is an AppReport; any other type throws
        // ClassCastException.
        final AppReport appReport = (AppReport) report;
        final Map<String, Object> reportingParams = getReportingParams(appReport);
        // Time spent is added to the same map after the action-specific fields, so it is part of
        // whichever call is made below.
        addTimeSpent(reportingParams);
        if ("pageView".equals(appReport.action()) || "gameView".equals(appReport.action())) {
            analyticsWrapper.trackState(appReport.pageName(), reportingParams);
        } else {
            analyticsWrapper.trackAction(appReport.action(), reportingParams);
        }
    }

    private Map<String, Object> getReportingParams(final AppReport report) {

        // Case-specific keys are put after the common ones, so they replace a common or extras
        // entry with the same key.
        final Map<String, Object> map = new HashMap<>(getCommonReportingParams(report));

        // A switch on a null action throws NullPointerException; actions with no case get only the
        // common parameters.
        switch (report.action()) {
            case "gameView":
                map.put("v.prevPageName", report.prevPageName());
                break;

            case "DeepLinkLaunch":
                map.put("v.campaign", report.campaign());
                map.put("v.source", report.source());
                break;

            case "pageView":
                map.put("v.pageFranchise", report.pageFranchise());
                map.put("v.prevPageName", report.prevPageName());
                break;

            case "favoritedItem":
                map.put("v.favoritedItem", report.favoriteItem());
                break;

            case "sharedItem":
                map.put("v.socMethod", report.socialShareMethod());
                map.put("v.shareItem", report.shareItem());
                break;

            case "searchResult":
                map.putAll(getSearchReportingParams(report));
                break;

            case "notificationON":
                map.put("v.notificationName", report.notificationName());
                break;

            case "searchConversion":
                map.put("v.searchConversion", report.searchConversion());
                map.put("v.pageFranchise", report.pageFranchise());
                map.put("v.prevPageName", report.prevPageName());
                break;
        }
        return map;
    }

    private Map<String, Object> getCommonReportingParams(final AppReport report) {
        final Map<String, Object> map = new HashMap<>();
        map.put("v.channel", report.channel());
        map.put("v.vidEpTitle", report.episodeTitle());
        map.put("v.activity", report.action());
        map.put("v.vidFranchise", report.videoFranchise());
        map.put("v.vidTitle", report.videoTitle());
        // Example: action "pageView" gives "TRUE", any other action gives "FALSE".
        map.put("v.pv", String.valueOf("pageView".equals(report.action())).toUpperCase());

        map.put("v.TimeStamp", analyticsWrapper.getCurrentTimeStampUTC());
        map.put("v.appID", analyticsWrapper.getAppId());
        map.put("v.newRepeat", report.repeatOrNew());
        map.put("v.dayW", analyticsWrapper.getCurrentDayOfWeek());
        map.put("v.hourD", analyticsWrapper.getHourOfDay());
        map.put("v.MID", analyticsWrapper.getMcId());

        // Extras are added last here, so they replace any common key of the same name.
        if (report.extras() != null) {
            map.putAll(report.extras());
        }

        return map;
    }

    /**
     * Search results carry page context plus the search fields; the switch merges this map with
     * putAll.
     */
    private Map<String, Object> getSearchReportingParams(final AppReport report) {

        final Map<String, Object> map = new HashMap<>();
        map.put("v.pageFranchise", report.pageFranchise());
        map.put("v.prevPageName", report.prevPageName());
        map.put("v.searchResult", report.searchResults());
        map.put("v.searchDYM", report.searchDidYouMean());
        map.put("v.searchTA", report.searchTypeAhead());
        map.put("v.searchTerm", report.searchTerm());
        map.put("v.searchType", report.searchType());
        return map;
    }

}
