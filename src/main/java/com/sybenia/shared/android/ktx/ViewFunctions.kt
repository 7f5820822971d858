/*
 * Get-style function wrappers over the activity, parent, children and allViews properties. isFirst
 * and isLast compare the layout manager's position for a view with 0 and with itemCount - 1.
 */
package com.sybenia.shared.android.ktx

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

fun View.getActivity(): Activity? = activity

fun Context.getActivity(): Activity? = activity

fun View.getParentView(): View? = parentView

fun View.getParentViewGroup(): ViewGroup? = parentViewGroup

fun ViewGroup.getChildren(): List<View> = children

/**
 * The view and all its descendants.
 */
fun View.getAllViews(): Sequence<View> = allViews

fun RecyclerView.LayoutManager.isFirst(view: View): Boolean = getPosition(view) == 0

/**
 * With itemCount 5, only position 4 counts as last. In a one-item list, the view is both first and
 * last.
 */
fun RecyclerView.LayoutManager.isLast(view: View): Boolean = getPosition(view) == itemCount - 1
