package com.quadafen.playplex.cast.integrationapi.googleapi

/**
 * Whether the dialog that asks the user to update Google Play services may be shown.
 */
interface GoogleApiErrorDialogConfig {
    fun isErrorDialogEnabled(): Boolean
}
