/*
 * Fills one AppReport field by field; each setter writes straight into that report and returns the
 * builder for chaining.
 */
package com.quadafen.android.bento.core.report;

import java.util.HashMap;
import java.util.Map;

public class AppReportBuilder {

    /**
     * One report per builder: build returns this same object, so setters called after build change
     * a report that was already handed out.
     */
    private final AppReport report = new AppReport();

    public AppReportBuilder action(String action) { report.action = action; return this; }
    public AppReportBuilder channel(String channel) { report.channel = channel; return this; }
    public AppReportBuilder pageName(String pageName) { report.pageName = pageName; return this; }
    public AppReportBuilder prevPageName(String prevPageName) { report.prevPageName = prevPageName; return this; }
    public AppReportBuilder pageFranchise(String pageFranchise) { report.pageFranchise = pageFranchise; return this; }
    public AppReportBuilder pageCategory(String pageCategory) { report.pageCategory = pageCategory; return this; }
    public AppReportBuilder pageId(String pageId) { report.pageId = pageId; return this; }
    public AppReportBuilder videoFranchise(String videoFranchise) { report.videoFranchise = videoFranchise; return this; }
    public AppReportBuilder videoTitle(String videoTitle) { report.videoTitle = videoTitle; return this; }

    /**
     * The map is copied, so later changes to it do not reach the report.
     */
    public AppReportBuilder extras(Map<String, String> extras) {
        // A null map stays null rather than becoming an empty map.
        report.extras = extras == null ? null : new HashMap<>(extras);
        return this;
    }

    /**
     * Does no checks; fields that were never set stay null.
     */
    public AppReport build() {
        return report;
    }
}
