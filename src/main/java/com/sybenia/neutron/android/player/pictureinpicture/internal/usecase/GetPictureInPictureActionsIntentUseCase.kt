/*
 * Builds the broadcast PendingIntent behind a picture-in-picture control, tagging the intent with
 * the control type so one receiver can tell the controls apart.
 */
package com.sybenia.neutron.android.player.pictureinpicture.internal.usecase

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import javax.inject.Inject

internal class GetPictureInPictureActionsIntentUseCase @Inject constructor() {
    fun execute(controlType: Int, requestCode: Int, context: Context): PendingIntent {
        val intent = Intent("CLOSE_PIP_WINDOW").putExtra("PIP_CONTROL_TYPE", controlType)
        // FLAG_IMMUTABLE stops the sender from filling in or changing the intent.
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE)
    }
}
