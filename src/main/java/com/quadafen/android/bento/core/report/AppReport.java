/*
 * Holds one app analytics report in package-private fields. AppReportBuilder writes these fields
 * and the public accessors read them, so code outside the package can only read a report. Any
 * field that is never set reads as null.
 */
package com.quadafen.android.bento.core.report;

import java.util.Map;

/**
 * An app analytics report: the typed fields that the actions read, and free extras.
 */
public class AppReport extends Report {

    String action;
    String channel;
    String pageName;
    String prevPageName;
    String pageFranchise;
    String pageCategory;
    String pageId;
    String videoFranchise;
    String videoTitle;
    String episodeTitle;
    String campaign;
    String source;
    String favoriteItem;
    String socialShareMethod;
    String shareItem;
    String notificationName;
    String searchConversion;
    String repeatOrNew;
    String searchResults;
    String searchDidYouMean;
    String searchTypeAhead;
    String searchTerm;
    String searchType;
    /**
     * Holds the builder's own copy of the caller's map, or null. extras() returns this map itself,
     * so changes made through it reach the report.
     */
    Map<String, String> extras;

    /**
     * Package-private, so reports are created in this package, for example by AppReportBuilder.
     */
    AppReport() {
    }

    public String action() { return action; }
    public String channel() { return channel; }
    public String pageName() { return pageName; }
    public String prevPageName() { return prevPageName; }
    public String pageFranchise() { return pageFranchise; }
    public String pageCategory() { return pageCategory; }
    public String pageId() { return pageId; }
    public String videoFranchise() { return videoFranchise; }
    public String videoTitle() { return videoTitle; }
    public String episodeTitle() { return episodeTitle; }
    public String campaign() { return campaign; }
    public String source() { return source; }
    public String favoriteItem() { return favoriteItem; }
    public String socialShareMethod() { return socialShareMethod; }
    public String shareItem() { return shareItem; }
    public String notificationName() { return notificationName; }
    public String searchConversion() { return searchConversion; }
    public String repeatOrNew() { return repeatOrNew; }
    public String searchResults() { return searchResults; }
    public String searchDidYouMean() { return searchDidYouMean; }
    public String searchTypeAhead() { return searchTypeAhead; }
    public String searchTerm() { return searchTerm; }
    public String searchType() { return searchType; }
    public Map<String, String> extras() { return extras; }
}
