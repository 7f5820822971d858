/*
 * Builds a multichannel selector report that has no destination or item position, so it passes
 * null for both to BaseMultichannelSelectorReport.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.reporting.tracker.BaseTracker

class MultichannelSelectorShownReport(
	mgid: String,
	videoDescriptor: String?,
	vidTitle: String,
	vidSeriesTitle: String?,
	entityType: EntityType
) : BaseMultichannelSelectorReport(
	mgid,
	videoDescriptor,
	vidTitle,
	vidSeriesTitle,
	entityType,
	null,
	null
) {
	/**
	 * Passing this selects the tracker's report overload for this class.
	 */
	override fun track(tracker: BaseTracker) {
		tracker.report(this)
	}
}
