/*
 * Wraps an intent as DeeplinkData after percent-decoding its data URI once. A plain link string is
 * first turned into an ACTION_VIEW intent. The passed intent itself is changed, not copied.
 */
package com.ralleria.android.neutron.core.splash.init

import android.content.Intent
import android.net.Uri
import com.sybenia.shared.android.util.intent.IntentFactory
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import javax.inject.Inject

class DeeplinkDataFactory @Inject constructor(
    private val intentFactory: IntentFactory
) {
    fun create(deepLink: String) = create(intentFactory.create(Intent.ACTION_VIEW, deepLink))

    fun create(intent: Intent) =
        intent.also {
            val deeplinkString = it.data?.let { Uri.decode(it.toString()) }
            it.data = deeplinkString?.let { Uri.parse(deeplinkString) }
        }.let { DeeplinkData(it) }
}
