/*
 * Attaches a referrer to an Intent by parsing the string into a Uri and storing it under the
 * standard referrer extra.
 */
package com.ralleria.android.auth.internal.base.extensions

import android.content.Intent
import android.net.Uri

private const val EXTRA_REFERRER = "android.intent.extra.REFERRER"

internal fun Intent.addReferrer(referrer: String): Intent =
    putExtra(EXTRA_REFERRER, Uri.parse(referrer))
