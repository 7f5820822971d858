/*
 * Lists the engine categories, each carrying a lowercase string key.
 */
package com.quadafen.playplex.reporting.reports.search

enum class SearchEngineType(val key: String) {
    LOCAL("local"),
    API("api");
}
