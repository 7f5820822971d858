package com.ralleria.android.neutron.modulesapi.chromecast

interface SnackbarExceptionHandler {
    /**
     * Shows the cast errors that the view model reports as snackbars.
     */
    fun observe(castEventsViewModel: CastEventsViewModel)
}
