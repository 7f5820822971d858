/*
 * Stores a parent Intent as an extra on a child Intent and, on back press, starts that parent
 * before finishing the activity. The parent is used only when no caller expects a result, or when
 * the caller belongs to the app's own package.
 */
package com.ralleria.android.neutron.commons.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.quadafen.compat.getParcelableExtraCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ParentIntentNavigationController @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun onBackPressed(activity: FragmentActivity): Boolean {
        val activityCallingPackage = activity.callingActivity?.packageName
        var parentIntent: Intent? = null

        // callingActivity is non-null only for result requests, so a null package means a plain
        // start and still uses the stored parent.
        if (activityCallingPackage.equals(context.packageName) || activityCallingPackage == null) {
            // The calling activity belongs to our own package or there is none,
            // so navigate to the stored parent intent if there is one
            parentIntent = activity.intent.extractParentIntent()

            if (parentIntent != null) {
                activity.startActivity(parentIntent)
            }
        }

        activity.supportFinishAfterTransition()
        return parentIntent != null
    }
}

/**
 * Starting this clears the whole task, so the stored parent becomes the only way back.
 */
fun Intent.clearStack(parentIntent: Intent): Intent = putParentIntent(parentIntent).addFlags(
    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
)

private const val ARG_PARENT_INTENT = "ParentIntentNavigationController.PARENT_INTENT"

fun Intent.putParentIntent(parentIntent: Intent): Intent =
    putExtra(ARG_PARENT_INTENT, parentIntent)

fun Intent.extractParentIntent(): Intent? =
    getParcelableExtraCompat(ARG_PARENT_INTENT, Intent::class.java)

fun (Intent.() -> Unit).extractParentIntent(): Intent? = Intent().apply(this).extractParentIntent()
