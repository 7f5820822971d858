package com.ralleria.android.auth.api.mvpd.uistate

/**
 * Status of the free preview.
 */
enum class FreePreviewStatus {
    /**
     * Declaration order sets each constant's ordinal, so reordering changes those values.
     */
    DISABLED,
    EXPIRED,
    IN_USE
}
