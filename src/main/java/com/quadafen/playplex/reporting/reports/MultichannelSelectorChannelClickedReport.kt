/*
 * Builds a multichannel selector report that, unlike MultichannelSelectorShownReport, also
 * forwards a nullable destination and item position to BaseMultichannelSelectorReport.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * The base constructor takes destination and itemPosition last, so they are moved to the end of
 * the call.
 */
class MultichannelSelectorChannelClickedReport(
	mgid: String,
	destination: String?,
	itemPosition: Int?,
	videoDescriptor: String?,
	vidTitle: String,
	vidSeriesTitle: String?,
	entityType: EntityType,
) : BaseMultichannelSelectorReport(
	mgid,
	videoDescriptor,
	vidTitle,
	vidSeriesTitle,
	entityType,
	destination,
	itemPosition
) {
	/**
	 * Passing this resolves to the tracker's report overload for this class's static type.
	 */
	override fun track(tracker: BaseTracker) {
		tracker.report(this)
	}
}
