package com.quadafen.playplex.reporting.reports.player.braze

import com.quadafen.playplex.reporting.Report

/**
 * Player reports that go to Braze.
 */
interface PlayerBrazeReport : Report
