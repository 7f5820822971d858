/*
 * Extension properties and functions on Context for looking up system services, reading device and
 * configuration values, loading resources, showing toasts, starting activities and finding the
 * Activity behind a context. The getters share no state and each one queries the framework again
 * on every access. Several helpers rely on each other, for example getTypeface reads its asset
 * path through getStringValue and the toast functions route through showToast.
 */
package com.sybenia.shared.android.ktx

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationManager
import android.app.SearchManager
import android.app.UiModeManager
import android.app.job.JobScheduler
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.net.Uri
import android.os.PowerManager
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation

/*-----------------------------------------*
         App Related Services
 *-----------------------------------------*/

inline val Context.activityManager: ActivityManager
    get() = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

/**
 * Like the other getSystemService getters here, the non-null cast throws instead of returning null
 * when the service is not available.
 */
inline val Context.audioManager: AudioManager
    get() = getSystemService(Context.AUDIO_SERVICE) as AudioManager

inline val Context.inputMethodManager: InputMethodManager
    get() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

inline val Context.jobScheduler: JobScheduler
    get() = getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

inline val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

inline val Context.notificationManager: NotificationManager
    get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

inline val Context.powerManager: PowerManager
    get() = getSystemService(Context.POWER_SERVICE) as PowerManager

inline val Context.searchManager: SearchManager
    get() = getSystemService(Context.SEARCH_SERVICE) as SearchManager

inline val Context.telephonyManager: TelephonyManager
    get() = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

inline val Context.uiModeManager: UiModeManager
    get() = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager

inline val Context.windowManager: WindowManager
    get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

inline val Context.accessibilityManager: AccessibilityManager
    get() = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

/**
 * Holds one of the Configuration.UI_MODE_TYPE_* constants, such as television or car, as reported
 * by UiModeManager.
 */
inline val Context.currentUiModeType: Int
    inline get() = uiModeManager.currentModeType

/*-----------------------------------------*
         Screen / Device Related Info
 *-----------------------------------------*/

inline val Context.isLowRamDevice: Boolean
    get() = activityManager.isLowRamDevice

/**
 * Approximate per-app heap limit in megabytes, as reported by ActivityManager.
 */
inline val Context.memoryClass :Int
    get() = activityManager.memoryClass

/**
 * Read afresh on each access, so it reflects the current resources after rotation or other
 * configuration changes.
 */
inline val Context.configuration: Configuration
    get() = resources.configuration

val Context.smallestScreenWidthDp: Int
    get() = configuration.smallestScreenWidthDp

/**
 * Compares against Configuration.ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE.
 */
val Context.orientation: Int
    get() = configuration.orientation

val Context.isScreenReaderOn: Boolean
    get() {
        // The safe cast makes a missing service yield false instead of throwing.
        val manager = getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // True only when accessibility is on and at least one enabled service gives spoken
        // feedback. The null check smart-casts manager for the second operand.
        return manager?.isEnabled == true &&
                manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNotEmpty()
    }

/*-----------------------------------------*
 *         General Utility Methods
 *-----------------------------------------*/

fun Context.getBitmap(@DrawableRes drawableId: Int): Bitmap? =
    BitmapFactoryInstrumentation.decodeResource(resources, drawableId)

val Context.isTouchExplorationEnabled: Boolean
    get() {
        // Unlike isScreenReaderOn, this uses a hard cast, so a missing service throws.
        val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        return accessibilityManager.isTouchExplorationEnabled
    }

/**
 * ContextCompat resolves the color against this context's theme where the platform supports it.
 */
fun Context.getColorCompat(@ColorRes colorId: Int): Int {
    return ContextCompat.getColor(this, colorId)
}

/**
 * Returns whole pixels: the value is rounded, and any nonzero dimension becomes at least 1 px.
 */
fun Context.getDimenCompat(@DimenRes dimenId: Int): Int =
    resources.getDimensionPixelSize(dimenId)

fun Context.getInteger(@IntegerRes intRes: Int): Int =
    resources.getInteger(intRes)

/**
 * Resolves an asset path from the style attribute, then loads the font from assets. It throws if
 * the attribute is missing or the file does not exist.
 */
fun Context.getTypeface(@StyleRes resId: Int, attributeId: Int): Typeface {
    return Typeface.createFromAsset(assets, getStringValue(resId, attributeId))
}

fun Context.getStringValue(@StyleRes resId: Int, attributeId: Int): String {
    val array = theme.obtainStyledAttributes(resId, intArrayOf(attributeId))
    // Reads index 0 because exactly one attribute was requested. The !! throws when the style does
    // not define it.
    val string = array.getString(0)!!
    // Returns the TypedArray to the framework pool, so the array must not be touched after this
    // line.
    array.recycle()
    return string
}

fun Context.getBitmapFromDrawable(
    @DrawableRes drawableId: Int,
    @ColorInt color: Int? = null
): Bitmap? {
    // Returns null when the resource cannot be resolved. AppCompatResources also inflates vector
    // drawables on older APIs.
    val drawable = AppCompatResources.getDrawable(this, drawableId) ?: return null
    if (drawable is BitmapDrawable) {
        // Bitmap drawables come back as they are, so the color argument is ignored on this path.
        return drawable.bitmap
    } else {
        // Other drawables, such as vectors, are rendered at their intrinsic size.
        // Bitmap.createBitmap throws if either size is 0 or negative, for example -1 for a plain
        // color drawable.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Sets the bounds so the drawable fills the whole bitmap instead of drawing at its
        // previous bounds.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        // The tint must be set before draw to affect the output.
        color?.let { DrawableCompat.setTint(drawable, it) }
        drawable.draw(canvas)
        return bitmap
    }
}

fun Context.openUrl(url: String) {
    // FLAG_ACTIVITY_NEW_TASK lets this work from non-Activity contexts. startActivity throws
    // ActivityNotFoundException when no app handles the URI.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun Context.shortToast(message: String) {
    showToast(message, Toast.LENGTH_SHORT)
}

fun Context.longToast(message: String) {
    showToast(message, Toast.LENGTH_LONG)
}

private fun Context.showToast(message: String, length: Int) {
    Toast.makeText(this, message, length).show()
}

/**
 * The reified T supplies the explicit target class. Each flag is added to the intent in turn.
 */
inline fun <reified T : Activity> Context.startActivityWithFlags(vararg flags: Int) {
    val intent = Intent(this, T::class.java).apply {
        for (i in flags) {
            addFlags(i)
        }
    }
    this.startActivity(intent)
}

val Context.activity: Activity?
    get() {
        // Unwraps ContextWrapper layers until an Activity appears. A wrapper with a null base, or
        // any other kind of context, ends the search with null.
        var context: Context? = this
        while (true) {
            when (context) {
                is Activity -> return context
                is ContextWrapper -> {
                    context = context.baseContext
                    if (context == null) {
                        return null
                    }
                }
                else -> return null
            }
        }
    }
