/*
 * Runs a details screen's toolbar, which switches between an "expanded" look while the header
 * image is on screen and a "collapsed" look once it scrolls away. init must be called first. It
 * binds the optional views, installs the toolbar as the support action bar and fills the color
 * fields, either from a themed style or from fixed colors depending on a feature flag. It also
 * registers an app bar offset listener, which unbind removes again. Every offset change goes
 * through setHeaderOnScreen, which compares against the last stored state and calls
 * onHeaderVisibilityChanged only on a real transition.
 */
package com.ralleria.android.neutron.details

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar
import com.sybenia.shared.android.ktx.DrawableUtils
import com.sybenia.shared.android.ktx.setLightStatusBar
import com.sybenia.shared.android.viewbinding.ViewBinder
import com.sybenia.shared.android.viewbinding.bindOptionalView
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.utils.isColorLight
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonEventsViewModel
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonInitializer
import javax.inject.Inject
import kotlin.math.absoluteValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DetailsToolbarLogic
@Inject
constructor(
    private val castButtonInitializer: CastButtonInitializer,
    private val fragment: Fragment,
    private val activity: AppCompatActivity,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    @WithFragment private val coroutineScope: CoroutineScope
) : ViewBinder by ViewBinder.delegate() {

    // These are nullable, so init skips toolbar setup and cast setup when the toolbar or the stub
    // is absent.
    val toolbar: PaladinToolbar? by bindOptionalView(R.id.toolbar)
    val toolbarTitle: TextView? by bindOptionalView(R.id.toolbarTitle)
    val appBar: AppBarLayout? by bindOptionalView(R.id.appBarLayout)
    val headerBackground: ImageView? by bindOptionalView(R.id.keyImage)
    val mediaRouteButtonStub: ViewStub? by bindOptionalView(R.id.media_route_button_stub)

    // Null means the visibility is unknown, so the first true or false value always triggers a
    // restyle.
    private var headerOnScreen: Boolean? = null
    private var onHeaderVisibilityChangedCallback: ((Boolean) -> Unit)? = null
    private var upArrow: Drawable? = null
    // The header counts as on screen while the absolute offset is below
    // scrollDistanceToHideHeader; with a distance of 300, offset -250 gives true and -300 gives
    // false. The callback fires on every offset event, not only on transitions.
    private val appBarOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        setHeaderOnScreen(verticalOffset.absoluteValue < scrollDistanceToHideHeader)
        headerOnScreen?.let {
            onHeaderVisibilityChangedCallback?.invoke(it)
        }
    }
    // Holds placeholders until init assigns these colors; they are only read in
    // onHeaderVisibilityChanged.
    private var backIndicatorColor = -1
    private var backIndicatorCollapsedColor = -1

    private var toolbarColor = -1
    private var statusBarStartColor = -1
    private var statusBarEndColor = -1

    // These are the toolbar attributes read from the style. After they are merged with the
    // PaladinToolbar styleable and sorted, their positions no longer match any styleable index, so
    // each value is looked up with indexOf.
    private val themeAttributes =
        intArrayOf(
            androidx.appcompat.R.attr.navigationIcon,
            com.google.android.material.R.attr.navigationIconTint,
            androidx.appcompat.R.attr.titleTextAppearance,
            androidx.appcompat.R.attr.titleTextColor
        )

    // obtainStyledAttributes expects the attribute array to be sorted
    private val toolbarAttrs =
        (themeAttributes + com.sybenia.android.neutron.ds20.ui.R.styleable.PaladinToolbar).sortedArray()

    // bind must run before any view property is read, and the callback is stored before the
    // listener can fire. setHeaderOnScreen(null) resets the state so the next real value restyles.
    fun init(
        root: View,
        castButtonEventsViewModel: CastButtonEventsViewModel,
        onHeaderVisibilityChangedCallback: ((Boolean) -> Unit)
    ) {
        bind(root)
        this.onHeaderVisibilityChangedCallback = onHeaderVisibilityChangedCallback

        // Cast setup runs in the fragment's scope and may finish after the rest of init.
        coroutineScope.launch {
            initCastButton(castButtonEventsViewModel)
        }

        setHeaderOnScreen(null)
        toolbar?.let { toolbar ->
            activity.setSupportActionBar(toolbar)
            // Hides the action bar title because the toolbarTitle view shows the title instead.
            activity.supportActionBar!!.setDisplayShowTitleEnabled(false)

            if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
                @SuppressLint("Recycle")
                val curAttrs =
                    activity.obtainStyledAttributes(
                        com.sybenia.android.neutron.ds20.ui.R.style.Toolbar_Nav01ToNav02,
                        toolbarAttrs
                    )
                // The styleable entry at PaladinToolbar_backgroundEnd gives the attribute id, and
                // indexOf finds its slot in the sorted array. If unset, the color falls back to
                // black.
                statusBarEndColor = curAttrs.getColor(
                    toolbarAttrs.indexOf(
                        com.sybenia.android.neutron.ds20.ui.R.styleable.PaladinToolbar[
                            com.sybenia.android.neutron.ds20.ui.R.styleable.PaladinToolbar_backgroundEnd
                        ]
                    ),
                    Color.BLACK
                )
                // The end color doubles as the collapsed toolbar background.
                toolbarColor = statusBarEndColor
                statusBarStartColor = curAttrs.getColor(
                    toolbarAttrs.indexOf(
                        com.sybenia.android.neutron.ds20.ui.R.styleable.PaladinToolbar[
                            com.sybenia.android.neutron.ds20.ui.R.styleable.PaladinToolbar_backgroundStart
                        ]
                    ),
                    Color.BLACK
                )
                backIndicatorColor =
                    ContextCompat.getColor(activity, com.sybenia.android.neutron.ds20.ui.R.color.img_obj)
                // The collapsed arrow takes its tint from the style's navigationIconTint, while
                // the expanded arrow uses a fixed color resource.
                backIndicatorCollapsedColor = curAttrs.getColor(toolbarAttrs.indexOf(com.google.android.material.R.attr.navigationIconTint), Color.WHITE)
                toolbarTitle?.let { toolbarTitle ->
                    TextViewCompat.setTextAppearance(
                        toolbarTitle,
                        curAttrs.getResourceId(
                            toolbarAttrs.indexOf(androidx.appcompat.R.attr.titleTextAppearance), -1
                        )
                    )
                    toolbarTitle.setTextColor(
                        curAttrs.getColor(
                            toolbarAttrs.indexOf(androidx.appcompat.R.attr.titleTextColor), Color.WHITE
                        )
                    )
                }
                upArrow = curAttrs.getDrawable(toolbarAttrs.indexOf(androidx.appcompat.R.attr.navigationIcon))
                // Recycle only after the last read from curAttrs.
                curAttrs.recycle()
            } else {
                // This branch leaves the status bar colors unset, which is harmless because they
                // are only read when the same flag is enabled.
                backIndicatorColor =
                    ContextCompat.getColor(activity, com.ralleria.android.neutron.commons.R.color.colorUI15)
                backIndicatorCollapsedColor =
                    ContextCompat.getColor(activity, com.ralleria.android.neutron.commons.R.color.colorUI02)
                toolbarColor =
                    ContextCompat.getColor(activity, com.ralleria.android.neutron.commons.R.color.colorUI01)
                toolbarTitle?.let {
                    TextViewCompat.setTextAppearance(it, com.ralleria.android.neutron.commons.R.style.LabelNavigation)
                }
                upArrow = activity.getDrawable(R.drawable.ic_back)
            }

            // Without an app bar nothing scrolls, so the header is treated as permanently on
            // screen and the expanded look is applied once.
            appBar?.let {
                it.addOnOffsetChangedListener(appBarOffsetChangedListener)
            } ?: setHeaderOnScreen()

            toolbar.setNavigationOnClickListener {
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    // Detaches the offset listener so it stops restyling after the views are released.
    override fun unbind() {
        appBar?.removeOnOffsetChangedListener(appBarOffsetChangedListener)
    }

    // Null is stored without a restyle. For example, null→true restyles, true→true does nothing,
    // and true→null only stores null.
    private fun setHeaderOnScreen(value: Boolean?) {
        if (headerOnScreen != value && value != null) {
            onHeaderVisibilityChanged(value)
        }
        headerOnScreen = value
    }

    private fun setHeaderOnScreen() {
        setHeaderOnScreen(true)
    }

    // If the key image is shorter than the app bar's scroll range, the header hides after
    // scrolling its own height. Otherwise the toolbar height is subtracted: an image of 600 with a
    // toolbar of 100 gives 500, and an image of 300 with a range of 400 gives 300.
    private val scrollDistanceToHideHeader: Int
        get() = if (headerBackground!!.height < appBar!!.totalScrollRange) {
            headerBackground!!.height
        } else {
            headerBackground!!.height - toolbar!!.height
        }

    // Applies either the expanded or the collapsed styling to the arrow, cast button, toolbar
    // background, status bar and title.
    private fun onHeaderVisibilityChanged(headerOnScreen: Boolean) {
        upArrow?.let {
            DrawableUtils.setColorFilterSrcAtop(
                it,
                when (headerOnScreen) {
                    true -> backIndicatorColor
                    false -> backIndicatorCollapsedColor
                }
            )
        }
        // Passes color resource ids here, not resolved color ints.
        castButtonInitializer.changeButtonColor(
            if (headerOnScreen) com.ralleria.android.neutron.commons.R.color.colorUI15
            else com.ralleria.android.neutron.commons.R.color.colorUI02
        )
        // The indicator is set again so the freshly tinted drawable is shown.
        activity.supportActionBar!!.setHomeAsUpIndicator(upArrow)
        activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar!!.setBackgroundColor(if (headerOnScreen) Color.TRANSPARENT else toolbarColor)
        if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
            val window = activity.window
            // Status bar icons switch to light or dark based on whether the applied color is
            // light.
            window.setStatusBarColor(if (headerOnScreen) statusBarStartColor else statusBarEndColor)
            window.setLightStatusBar(window.statusBarColor.isColorLight())
        }
        // INVISIBLE keeps the title's layout space, so the toolbar does not reflow when toggling.
        toolbarTitle!!.visibility = if (headerOnScreen) View.INVISIBLE else View.VISIBLE
    }

    // Does nothing without the stub. Click events are subscribed only after the button is
    // initialized against the fragment lifecycle.
    private suspend fun initCastButton(castButtonEventsViewModel: CastButtonEventsViewModel) {
        mediaRouteButtonStub?.let { mediaRouteButtonStub ->
            castButtonInitializer.initialize(
                mediaRouteButtonStub,
                fragment.lifecycle
            )
            castButtonEventsViewModel.subscribeToClickEvents()
        }
    }
}
