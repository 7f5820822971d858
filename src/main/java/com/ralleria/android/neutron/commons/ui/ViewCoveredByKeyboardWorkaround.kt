/*
 * Keeps an activity's root content view sized to the part of the window that remains visible as
 * the soft keyboard opens and closes. A factory picks the content container from an activity or a
 * fragment's view, and the instance registers itself on that lifecycle. Between onResume and
 * onPause it follows keyboard status, resizes the container's first child to the visible frame and
 * restores fullscreen system UI when the keyboard closes. It also tracks whether the display has a
 * cutout, which chooses the fullscreen mode.
 */
package com.ralleria.android.neutron.commons.ui

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.sybenia.shared.android.ktx.adjustSystemUIVisibilityForFullScreen
import com.sybenia.shared.android.ktx.setFullscreenIncludingCutout
import com.sybenia.shared.android.ui.CutoutHeightProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

/**
 * This class handles applied resizing/layouting inside itself.
 */
class ViewCoveredByKeyboardWorkaround private constructor(
    private val contentContainer: ViewGroup,
    private val activity: Activity,
    private val cutoutSupport: Boolean,
    lifecycle: Lifecycle
) : DefaultLifecycleObserver {

    companion object {

        fun applyFor(
            activity: FragmentActivity,
            cutoutSupport: Boolean = false
        ): ViewCoveredByKeyboardWorkaround =
            ViewCoveredByKeyboardWorkaround(
                activity.findViewById(android.R.id.content),
                activity,
                cutoutSupport,
                activity.lifecycle
            )

        /**
         * The fragment's view must already exist, and the container is looked up by the Material
         * content id inside that view.
         */
        fun applyFor(
            fragment: Fragment,
            cutoutSupport: Boolean = false
        ): ViewCoveredByKeyboardWorkaround =
            ViewCoveredByKeyboardWorkaround(
                fragment.view!!.findViewById(com.google.android.material.R.id.content),
                fragment.requireActivity(),
                cutoutSupport,
                fragment.lifecycle
            )
    }

    private val disposables = CompositeDisposable()
    /**
     * The container must already hold a first child whose layout params are
     * FrameLayout.LayoutParams, or construction fails.
     */
    private val rootView: View = contentContainer.getChildAt(0)
    private val rootViewLayout = rootView.layoutParams as FrameLayout.LayoutParams

    private var hasCutout = false
    private val cutoutHeightProvider = CutoutHeightProvider(contentContainer)

    private val contentAreaOfWindowBounds = Rect()

    /**
     * Last height applied; starting at 0 means the first check resizes unless the visible frame is
     * empty.
     */
    private var usableHeightPrevious = 0

    /**
     * Kept in a field so the same instance can be removed in onPause.
     */
    private val cutoutObserver = Observer<Boolean> {
        hasCutout = it
    }

    init {
        lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        disposables += activity.keyboardStatusObservable()
            .subscribeBy(onError = {}) { keyboardStatus ->
                contentContainer.postDelayed({ possiblyResizeChildOfContent() }, 50)
                possiblyAdjustSystemUiVisibility(keyboardStatus)
            }

        // Tied to the owner as well, so updates also stop when the owner is destroyed.
        cutoutHeightProvider.hasCutout.observe(owner, cutoutObserver)
    }

    override fun onPause(owner: LifecycleOwner) {
        // clear rather than dispose keeps the composite usable for the next onResume.
        disposables.clear()

        cutoutHeightProvider.hasCutout.removeObserver(cutoutObserver)
    }

    private fun possiblyResizeChildOfContent() {
        contentContainer.getWindowVisibleDisplayFrame(contentAreaOfWindowBounds)
        val usableHeightNow = contentAreaOfWindowBounds.height()
        // Example: the frame drops from 1920 to 1100 when the keyboard opens, so the root becomes
        // 1100 high and is laid out in the frame; a repeat event at 1100 changes nothing.
        if (usableHeightNow != usableHeightPrevious) {
            rootViewLayout.height = usableHeightNow
            // Laying out now applies the new bounds at once, and requestLayout makes the next pass
            // honor the new height in the params.
            rootView.layout(
                contentAreaOfWindowBounds.left,
                contentAreaOfWindowBounds.top,
                contentAreaOfWindowBounds.right,
                contentAreaOfWindowBounds.bottom
            )
            rootView.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    private fun possiblyAdjustSystemUiVisibility(keyboardStatus: KeyboardStatus) {
        // Opening the keyboard leaves system UI as it is; only closing restores fullscreen.
        if (keyboardStatus == KeyboardStatus.CLOSED) {
            // Cutout fullscreen needs both the caller's opt-in and a detected cutout; otherwise
            // plain fullscreen flags go on the container.
            if (cutoutSupport && hasCutout) {
                activity.setFullscreenIncludingCutout(true)
            } else {
                contentContainer.adjustSystemUIVisibilityForFullScreen()
            }
        }
    }
}
