/*
 * Pairs an engine category with a name; data class equality compares both fields.
 */
package com.quadafen.playplex.reporting.reports.search

data class SearchEngine(
    val engineType: SearchEngineType,
    val name: String
)
