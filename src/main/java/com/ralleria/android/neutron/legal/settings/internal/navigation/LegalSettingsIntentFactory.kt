/*
 * Builds the intent that starts LegalSettingsActivity for one legal document, wrapping the
 * activity's companion createIntent in a class that can be injected.
 */
package com.ralleria.android.neutron.legal.settings.internal.navigation

import android.content.Context
import android.content.Intent
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.legal.settings.internal.ui.LegalDocumentArgument
import com.ralleria.android.neutron.legal.settings.internal.ui.LegalSettingsActivity
import javax.inject.Inject

/**
 * The intent that opens a legal document in its own activity.
 */
class LegalSettingsIntentFactory @Inject constructor() {
    /**
     * The argument travels inside the intent. The activity reads it back to choose the document
     * fragment it shows.
     */
    fun create(context: Context, argument: LegalDocumentArgument): Intent =
        LegalSettingsActivity.createIntent(context, argument)
}
