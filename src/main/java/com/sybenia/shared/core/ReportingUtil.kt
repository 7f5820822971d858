/*
 * Converts a value to text, substituting a default for null or blank text.
 */
package com.sybenia.shared.core

@Suppress("nullable_extension_function")
fun <V> V.toStringReporting(default: String) = this?.toString() ?: default

@Suppress("nullable_extension_function")
fun <V : CharSequence?> V.toStringReportingWithoutBlank(default: String) =
    if (this.isNullOrBlank()) default else toString()
