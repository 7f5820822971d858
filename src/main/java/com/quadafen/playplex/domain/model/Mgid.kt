/*
 * An inline wrapper that gives a String value its own type.
 */
package com.quadafen.playplex.domain.model

@JvmInline
value class Mgid(val value: String)
