package com.quadafen.playplex.reporting.reports.player.eden

import com.quadafen.playplex.reporting.Report

/**
 * Player reports that go to Eden.
 */
interface PlayerEdenReport : Report
