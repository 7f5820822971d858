package com.quadafen.playplex.reporting.reports.player.comscore

import com.quadafen.playplex.reporting.Report

/**
 * Player reports that go to Comscore.
 */
interface PlayerComscoreReport : Report
