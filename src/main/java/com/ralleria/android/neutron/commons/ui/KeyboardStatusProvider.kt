package com.ralleria.android.neutron.commons.ui

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import io.reactivex.Observable

// Share of the root view height that must be covered for the keyboard to count as open
private const val KEYBOARD_HEIGHT_FRACTION = 0.15

/**
 * Observable that has the status of the keyboard, either [KeyboardStatus.OPEN] or [KeyboardStatus.CLOSED] depending on
 * whether the soft keyboard is open in this activity or not.
 */
fun Activity.keyboardStatusObservable(): Observable<KeyboardStatus> =
    findViewById<View>(android.R.id.content).let { view ->
        var listener: ViewTreeObserver.OnGlobalLayoutListener? = null
        Observable
            .create<KeyboardStatus> {
                // Runs on every global layout, so the same status can be emitted many times in a
                // row.
                listener = ViewTreeObserver.OnGlobalLayoutListener {
                    val rect = Rect()
                    view.getWindowVisibleDisplayFrame(rect)
                    val screenHeight = view.height
                    // The keyboard counts as open when the window's visible bottom sits more than
                    // 15% of the content height above the content bottom. With a 2000 px view and
                    // a visible bottom at 1600, 400 > 300 gives OPEN.
                    if (screenHeight - rect.bottom > screenHeight * KEYBOARD_HEIGHT_FRACTION) {
                        it.onNext(KeyboardStatus.OPEN)
                    } else {
                        it.onNext(KeyboardStatus.CLOSED)
                    }
                }

                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
            }
            .doOnDispose {
                // Removes the layout listener on dispose so it does not outlive the subscription.
                listener?.also { listener ->
                    view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                }
            }
    }
