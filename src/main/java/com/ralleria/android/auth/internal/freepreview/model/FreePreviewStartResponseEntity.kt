/*
 * Holds the instant at which a started free preview expires.
 */
package com.ralleria.android.auth.internal.freepreview.model

import org.threeten.bp.Instant

data class FreePreviewStartResponseEntity(val expiresAt: Instant)
