/*
 * Holds one navigation entry's mgid, title and filter, each of which defaults to empty.
 */
package com.quadafen.playplex.domain.model

data class NavEntry(val mgid: String = "", val title: String = "", val filter: String = "")
