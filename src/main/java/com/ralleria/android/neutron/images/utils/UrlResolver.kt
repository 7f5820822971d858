/*
 * Appends each entry of the modification parameters to an input URL as query parameters and
 * returns the rebuilt URL string.
 */
package com.ralleria.android.neutron.images.utils

import android.net.Uri
import com.ralleria.android.neutron.images.network.model.ModificationQueryParams
import javax.inject.Inject

class UrlResolver @Inject constructor() {

    fun resolve(inputUrl: String, modificationQueryParams: ModificationQueryParams): String {
        val uriBuilder = Uri.parse(inputUrl).buildUpon()
        // appendQueryParameter adds to any query already present, so a key that is already in the
        // URL ends up repeated rather than replaced.
        modificationQueryParams.params.forEach { (key, value) ->
            uriBuilder.appendQueryParameter(key, value)
        }
        return uriBuilder.build().toString()
    }
}
