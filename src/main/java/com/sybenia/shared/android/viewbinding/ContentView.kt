package com.sybenia.shared.android.viewbinding

import android.app.Activity
import android.view.View

/**
 * The view that holds the activity's content (the one setContentView fills).
 */
val Activity.contentView: View
    get() = window.decorView.findViewById<View>(android.R.id.content)!!

@JvmName("contentViewOf")
fun Activity.getContentView(): View = contentView
