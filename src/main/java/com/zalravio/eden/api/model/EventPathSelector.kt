/*
 * Wraps a selector string as a value class, typed apart from plain strings.
 */
package com.zalravio.eden.api.model

@Suppress("DEPRECATION")
@JvmInline
public value class EventPathSelector(
    val selector: String,
)
