/*
 * Extends MediaRouteButton so its remote indicator drawable can be tinted and its clicks observed
 * as a stream. Behavior subjects keep the latest drawable and the latest color. While the view is
 * attached, each new drawable or color tints the drawable again, and detaching stops this. Each
 * click reaches clickEvents before the normal click handling runs.
 */
package com.ralleria.android.neutron.commons.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import androidx.mediarouter.app.MediaRouteButton

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class CustomMediaRouteButton : MediaRouteButton {
    private val remoteDrawableSubject: BehaviorSubject<Drawable> = BehaviorSubject.create()
    private val colorSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    private val clickEventsSubject: PublishSubject<Unit> = PublishSubject.create()
    private val disposables = CompositeDisposable()

    val clickEvents: Observable<Unit> = clickEventsSubject.hide()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun setRemoteIndicatorDrawable(d: Drawable?) {
        super.setRemoteIndicatorDrawable(d)
        // The drawable is emitted later through the view's message queue, and a null drawable
        // emits nothing, so the previous drawable stays current.
        post {
            d?.apply {
                remoteDrawableSubject.onNext(this)
            }
        }
    }

    fun setButtonTint(@ColorInt color: Int) {
        colorSubject.onNext(color)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // combineLatest waits until both a drawable and a color exist. The behavior subjects
        // replay values set before attaching.
        disposables += Observables.combineLatest(
            remoteDrawableSubject,
            colorSubject
        ).subscribe {
            DrawableCompat.wrap(it.first).also { drawable ->
                DrawableCompat.setTint(drawable, it.second)
            }
        }
    }

    override fun onDetachedFromWindow() {
        // clear, unlike dispose, lets the next attach add a new subscription.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    override fun performClick(): Boolean {
        clickEventsSubject.onNext(Unit)
        return super.performClick()
    }
}
