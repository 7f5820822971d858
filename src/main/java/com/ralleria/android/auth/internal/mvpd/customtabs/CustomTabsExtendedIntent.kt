/*
 * Pairs a custom tabs Intent with its optional start-animation Bundle, so the pair can be
 * parcelled and launched later. The internal Builder changes the Intent held by a CustomTabsIntent
 * in place, adding flags, a referrer, a keep-alive extra and a target package. build() then wraps
 * that same Intent and bundle. writeToParcel and CREATOR must stay in step: the intent is written
 * first and the bundle second, and they are read back in that order.
 */
package com.ralleria.android.auth.internal.mvpd.customtabs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.ralleria.android.auth.internal.base.extensions.addReferrer

/**
 * Allows to specify some extra custom tabs related options
 */
data class CustomTabsExtendedIntent(
    val intent: Intent,
    val startAnimationBundle: Bundle?
) : Parcelable {

    /**
     * This changes the held intent's data, so the last URL passed stays on this intent and is
     * included if it is parcelled afterwards.
     */
    fun launchUrl(context: Context, url: Uri) {
        intent.data = url
        ContextCompat.startActivity(context, intent, startAnimationBundle)
    }

    internal class Builder(private val customTabsIntent: CustomTabsIntent) {

        fun addIntentFlags(flags: Int) = apply { customTabsIntent.intent.addFlags(flags) }

        fun addReferrer(referrer: String) = apply { customTabsIntent.intent.addReferrer(referrer) }

        /**
         * The extra is an explicit Intent naming KeepAliveService in the caller's own package.
         */
        fun addKeepAliveExtra(context: Context) = apply {
            Intent().setClassName(context.packageName, KeepAliveService::class.java.canonicalName!!)
                .let {
                    customTabsIntent.intent.putExtra(EXTRA_CUSTOM_TABS_KEEP_ALIVE, it)
                }
        }

        /**
         * Passing null clears any target package, which leaves the system to choose the handling
         * app.
         */
        fun setCustomTabsPackage(customTabsPackage: String?) = apply {
            customTabsIntent.intent.setPackage(customTabsPackage)
        }

        /**
         * Passes the builder's Intent object itself, so builder calls made after build() still
         * affect the result.
         */
        fun build() = CustomTabsExtendedIntent(
            customTabsIntent.intent,
            customTabsIntent.startAnimationBundle
        )

        private companion object {
            /** @see [KeepAliveService]  */
            const val EXTRA_CUSTOM_TABS_KEEP_ALIVE = "android.support.customtabs.extra.KEEP_ALIVE"
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(intent, flags)
        parcel.writeBundle(startAnimationBundle)
    }

    companion object CREATOR : Parcelable.Creator<CustomTabsExtendedIntent> {
        /**
         * Reads the fields back in the order writeToParcel wrote them, and the !! throws if the
         * stored intent is null.
         */
        override fun createFromParcel(parcel: Parcel): CustomTabsExtendedIntent =
            CustomTabsExtendedIntent(
                parcel.readParcelable(CustomTabsExtendedIntent::class.java.classLoader)!!,
                parcel.readBundle(CustomTabsExtendedIntent::class.java.classLoader)
            )

        override fun newArray(size: Int): Array<CustomTabsExtendedIntent?> = arrayOfNulls(size)
    }
}
