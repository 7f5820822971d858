/*
 * Builds, for each activity, the theme of the MVPD web login window and the controller that
 * launches that window. The theme comes from one of two sources, chosen by the ENHANCED_NAVIGATION
 * flag. With the flag on, the icon, its tint and the toolbar colour are read from the
 * Toolbar_Nav01ToNav02 style. With the flag off, fixed module resources are used. The controller
 * receives the provided theme together with the activity and the web login client.
 */
package com.sybenia.android.neutron.auth.mvpd.shared.dagger

import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.sybenia.android.neutron.auth.mvpd.shared.login.MvpdLoginFlowController
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.shared.android.ktx.getBitmapFromDrawable
import com.sybenia.shared.android.ktx.getColorCompat
import com.ralleria.android.auth.api.mvpd.client.MvpdWebLoginClient
import com.ralleria.android.auth.api.mvpd.client.WebWindowTheme
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class MvpdActivityModule {
    @WithActivity
    @Provides
    fun provideMvpdLoginFlowController(
        activity: FragmentActivity,
        mvpdWebLoginClient: MvpdWebLoginClient,
        webWindowTheme: WebWindowTheme
    ): MvpdLoginFlowController {
        // The constructor takes the theme before the client, which is the reverse of this method's
        // parameter order.
        return MvpdLoginFlowController(activity, webWindowTheme, mvpdWebLoginClient)
    }

    @Provides
    fun provideWebWindowTheme(activity: FragmentActivity, featureFlagValueProvider: FeatureFlagValueProvider): WebWindowTheme {
        return if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
            // The two extra attributes are appended after the PaladinToolbar styleable. Every
            // PaladinToolbar_* index therefore still points to the same slot in the combined
            // array. If the styleable has N entries, navigationIcon lands at N and
            // navigationIconTint at N+1.
            val stylingAttrs = R.styleable.PaladinToolbar + intArrayOf(
                androidx.appcompat.R.attr.navigationIcon,
                com.google.android.material.R.attr.navigationIconTint,
            )

            val theme = activity.obtainStyledAttributes(R.style.Toolbar_Nav01ToNav02, stylingAttrs)
            // The tint colour falls back to white when the style does not set navigationIconTint.
            val webWindowThemeStylingAttrs = theme.getColor(stylingAttrs.indexOf(com.google.android.material.R.attr.navigationIconTint), Color.WHITE)
            // If the style sets no navigationIcon, the close icon designed for enhanced navigation
            // is used instead.
            val leftIconDrawableId = theme.getResourceId(
                stylingAttrs.indexOf(androidx.appcompat.R.attr.navigationIcon),
                com.sybenia.android.neutron.auth.mvpd.shared.R.drawable.auth_mvpd_webview_close_icon_with_enhanced_navigation, // default value
            )

            val webWindowThemeLeftIcon =
                activity.getBitmapFromDrawable(leftIconDrawableId, webWindowThemeStylingAttrs) // applying tint

            // This index can be used directly only because the PaladinToolbar attributes were
            // placed at the start of stylingAttrs. The colour defaults to black.
            val toolbarColor = theme.getColor(R.styleable.PaladinToolbar_backgroundStart, Color.BLACK)
            val webWindowTheme = WebWindowTheme(webWindowThemeLeftIcon, toolbarColor)
            // Every value is read out of the TypedArray before it is recycled. Any read added
            // after this line would be invalid.
            theme.recycle()
            webWindowTheme
        } else {
            // When the flag is off, no style is consulted. The untinted close icon and the
            // module's toolbar colour are used.
            WebWindowTheme(
                activity.getBitmapFromDrawable(com.sybenia.android.neutron.auth.mvpd.shared.R.drawable.auth_mvpd_webview_close_icon),
                activity.getColorCompat(com.sybenia.android.neutron.auth.mvpd.shared.R.color.auth_mvpd_webview_toolbar_color)
            )
        }
    }
}
