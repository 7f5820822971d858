package com.sybenia.android.neutron.legal.viewmodels

import androidx.lifecycle.LiveData

/**
 * Navigation events of a legal document screen.
 */
interface LegalDocumentNavigationEventPublisher {

    /**
     * Fires when the screen should be left.
     */
    val goBackEvent: LiveData<Void>
}
