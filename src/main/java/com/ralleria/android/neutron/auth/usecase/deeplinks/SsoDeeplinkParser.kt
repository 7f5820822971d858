package com.ralleria.android.neutron.auth.usecase.deeplinks

import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/**
 * Parse sso deeplinks.
 *
 * Builds the content intent from the initial intent's scheme and its `params` extra.
 */
class SsoDeeplinkParser @Inject constructor() {

    /**
     * Copies the initial intent. A missing params extra puts the text null into the URI.
     */
    fun toContentIntent(initialIntent: Intent): Intent = Intent(initialIntent)
        .setData(Uri.parse(initialIntent.scheme + "://" + initialIntent.extras?.getString("params")))
}
