/*
 * Wraps an Activity or a Fragment so that callers can start activities through one API, and uses a
 * result launcher when the host supplies a result callback. On construction it reads optional
 * callbacks from the host by type check. When a result callback exists, it registers a launcher at
 * once, so the wrapper must be created before the host reaches STARTED. A launch for result first
 * runs the optional on-launch callback, then uses the registered launcher or falls back to a plain
 * startActivity.
 */
package com.ralleria.android.auth.commonutil.androidui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

sealed class AndroidUiComponent : ActivityLauncher {

    abstract val activity: Activity
    abstract val onLaunchActivity: (() -> Unit)?
    abstract val resultLauncher: ActivityResultLauncher<Intent>?

    val context: Context
        get() = activity

    override fun launchActivityForResult(
        intent: Intent,
        optionsCompat: ActivityOptionsCompat?
    ) {
        // Runs before either launch path, including the fallback that has no launcher.
        this.onLaunchActivity?.invoke()

        val resultLauncher = this.resultLauncher
        if (resultLauncher != null) {
            resultLauncher.launch(intent, optionsCompat)
        } else {
            // Without a registered launcher the options are dropped and no result comes back.
            launchActivity(intent)
        }
    }

    class ActivityUiComponent(override val activity: Activity) : AndroidUiComponent() {

        /**
         * Declared before resultLauncher so that it is already set when the run block below reads
         * it; reordering the two would leave it null there.
         */
        private val resultCallback = (activity as? ComponentForResult)?.resultCallback

        override val onLaunchActivity: (() -> Unit)? = (activity as? ComponentWithOnLaunchCallback)?.onLaunchActivityForResult

        override val resultLauncher: ActivityResultLauncher<Intent>? = run {
            val resultCallback = this.resultCallback
            if (resultCallback != null) {
                val activity = this.activity
                // A plain Activity with a result callback gets no launcher, so its launches go to
                // startActivity.
                if (activity is FragmentActivity) {
                    activity.lifecycle.checkState()
                    return@run activity.registerForActivityResult(
                        ActivityResultContracts.StartActivityForResult(),
                        resultCallback
                    )
                }
            }
            null
        }

        override fun launchActivity(intent: Intent) {
            if (resultLauncher != null) {
                resultLauncher.launch(intent)
            } else {
                activity.startActivity(intent)
            }
        }

        override fun launchActivityIfPossible(intent: Intent) {
            // Intents that no installed app can handle are silently ignored instead of making
            // startActivity throw.
            if (intent.resolveActivity(activity.packageManager) != null) {
                launchActivity(intent)
            }
        }
    }

    class FragmentUiComponent(val fragment: Fragment) : AndroidUiComponent() {

        /**
         * Resolved on each access, so it throws while the fragment is not attached to an activity.
         */
        override val activity: FragmentActivity
            get() = fragment.requireActivity()

        override val onLaunchActivity: (() -> Unit)? = (fragment as? ComponentWithOnLaunchCallback)?.onLaunchActivityForResult

        private val resultCallback: ActivityResultCallback<ActivityResult>? = (fragment as? ComponentForResult)?.resultCallback

        override val resultLauncher: ActivityResultLauncher<Intent>? = run {
            val resultCallback = this.resultCallback
            if (resultCallback != null) {
                fragment.lifecycle.checkState()
                fragment.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult(),
                    resultCallback
                )
            } else {
                null
            }
        }

        override fun launchActivity(intent: Intent) {
            if (resultLauncher != null) {
                resultLauncher.launch(intent)
            } else {
                fragment.startActivity(intent)
            }
        }

        override fun launchActivityIfPossible(intent: Intent) {
            if (intent.resolveActivity(activity.packageManager) != null) {
                launchActivity(intent)
            }
        }
    }

    /**
     * AndroidX allows registering for activity results only before STARTED; for example, creating
     * the wrapper in onResume reaches RESUMED and throws here.
     */
    protected fun Lifecycle.checkState() {
        if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
            throw IllegalStateException("ComponentForResult must be created before STARTED")
        }
    }

    object Factory {

        /**
         * Java callers can call these as static methods on Factory.
         */
        @JvmStatic
        fun create(fragment: Fragment): AndroidUiComponent {
            return FragmentUiComponent(fragment)
        }

        @JvmStatic
        fun create(activity: Activity): AndroidUiComponent {
            return ActivityUiComponent(activity)
        }
    }
}
