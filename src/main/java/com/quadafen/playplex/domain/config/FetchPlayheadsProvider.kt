/*
 * Single-method interface, usable as a lambda, telling whether to fetch playheads.
 */
package com.quadafen.playplex.domain.config

fun interface FetchPlayheadsProvider {
    fun shouldFetchPlayheads(): Boolean
}
