/*
 * Builds the Intent that opens a channel program. The intent carries the program URI as its data
 * and targets the app's deeplink activity explicitly. It starts as a new task, clearing any
 * existing one.
 */
package com.quadafen.playplex.channels.internal.providers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramLaunchIntentProvider
import com.sybenia.shared.android.util.intent.IntentFactory
import com.ralleria.android.neutron.modulesapi.deeplink.DeeplinkActivityProvider
import javax.inject.Inject

class ProgramLaunchIntentProviderImpl @Inject constructor(
    private val intentFactory: IntentFactory,
    private val context: Context,
    private val deeplinkActivityProvider: DeeplinkActivityProvider
) : ProgramLaunchIntentProvider {

    /**
     * canonicalName is forced non-null, so this throws if the deeplink activity class has none. A
     * null intentUri yields an intent without data.
     */
    override fun provide(intentUri: Uri?): Intent = intentFactory.create()
            .setData(intentUri)
            .setClassName(context, deeplinkActivityProvider.deeplinkActivity.canonicalName!!)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
}
