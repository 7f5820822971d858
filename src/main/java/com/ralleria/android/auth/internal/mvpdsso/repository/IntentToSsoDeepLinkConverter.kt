/*
 * Flattens an intent's data string and extras into one string through the injected flattener.
 */
package com.ralleria.android.auth.internal.mvpdsso.repository

import android.content.Intent
import android.os.Bundle
import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener
import javax.inject.Inject

internal class IntentToSsoDeepLinkConverter @Inject constructor(
    private val entityFlattener: EntityFlattener<DeepLinkIntentModel>
) {

    fun convertToDeepLink(intent: Intent): String {
        // Throws if the intent carries no data string; the service checks this before calling.
        val uri = intent.dataString!!
        val extras = convertExtrasToMap(intent.extras)
        val deepLinkIntentModel = DeepLinkIntentModel(uri, extras)
        return entityFlattener.toString(deepLinkIntentModel)
    }

    private fun convertExtrasToMap(extras: Bundle?): Map<String, Any>? {
        // A missing bundle yields null extras, while a key whose value is null throws.
        return extras
            ?.keySet()
            ?.associateWith { key -> extras[key!!]!! }
    }

    data class DeepLinkIntentModel(
        val uri: String,
        val extras: Map<String, Any>?
    )
}
