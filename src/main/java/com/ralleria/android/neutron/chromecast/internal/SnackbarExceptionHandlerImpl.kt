/*
 * Takes a CastEventsViewModel, and when it is the CastEventsViewModelImpl, shows each of its error
 * messages as a long Snackbar on the fragment's view.
 */
package com.ralleria.android.neutron.chromecast.internal

import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.neutron.modulesapi.chromecast.CastEventsViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.SnackbarExceptionHandler

/**
 * Shows the cast errors on the fragment's view while the fragment is started.
 */
class SnackbarExceptionHandlerImpl(private val fragment: Fragment) : SnackbarExceptionHandler {

    override fun observe(castEventsViewModel: CastEventsViewModel) {
        // Any other implementation is ignored.
        val viewModel = castEventsViewModel as? CastEventsViewModelImpl ?: return
        // viewLifecycleOwner throws when the fragment has no view, so this must be called after
        // the view exists.
        fragment.viewLifecycleOwner.observeNonNull(viewModel.errorMessage) { message ->
            fragment.view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
        }
    }
}
