/*
 * Builds the buttons shown in the picture-in-picture window for a requested control state. execute
 * maps PLAY or PAUSE to a single RemoteAction and NONE to an empty list, which leaves the window
 * with no buttons. getPIPActions collects three parts for each button: a PendingIntent from
 * GetPictureInPictureActionsIntentUseCase, keyed by control type and request code, an icon from
 * GetIconUseCase, and a localized title from the context.
 */
package com.sybenia.neutron.android.player.pictureinpicture

import android.annotation.TargetApi
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Icon
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.sybenia.neutron.android.player.pictureinpicture.internal.usecase.GetIconUseCase
import com.sybenia.neutron.android.player.pictureinpicture.internal.usecase.GetPictureInPictureActionsIntentUseCase
import com.sybenia.player.pictureinpicture.R
import javax.inject.Inject

class GetPictureInPictureActionsUseCase @Inject internal constructor(
    private val getPictureInPictureActionsIntentUseCase: GetPictureInPictureActionsIntentUseCase,
    private val getIconUseCase: GetIconUseCase
) {

    /**
     * PAUSE is the button shown while playing, so it uses pause control type 2, and PLAY uses 1.
     * These are the same numbers the controller's broadcast receiver switches on, so the two sides
     * must change together.
     */
    @Suppress("WeakerAccess")
    internal fun execute(
        context: Context,
        actions: PictureInPictureActions
    ): List<RemoteAction> {
        // Control type and request code: 1 = play, 2 = pause
        return when (actions) {
            PictureInPictureActions.PAUSE -> getPIPActions(
                R.drawable.ic_pause,
                R.string.pip_media_pause,
                2,
                2,
                context
            ).toList()
            PictureInPictureActions.PLAY -> getPIPActions(
                R.drawable.ic_play,
                R.string.pip_media_play,
                1,
                1,
                context
            ).toList()
            PictureInPictureActions.NONE -> emptyList()
        }
    }

    /**
     * The window params take a list of actions, so a single button is wrapped in a one-element
     * list.
     */
    private fun RemoteAction.toList() = listOf(this)

    /**
     * RemoteAction only exists from API 26, so this must only be reached on Oreo or later, which
     * the activity module checks before creating the controller.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun getPIPActions(
        @DrawableRes iconId: Int,
        @StringRes titleId: Int,
        controlType: Int,
        requestCode: Int,
        context: Context
    ): RemoteAction {
        val intent: PendingIntent = getPictureInPictureActionsIntentUseCase.execute(
            controlType,
            requestCode,
            context
        )
        val icon: Icon = getIconUseCase.execute(context, iconId)

        val title = context.getString(titleId)

        // The title is used both as the visible label and as the content description.
        return RemoteAction(icon, title, title, intent)
    }
}
