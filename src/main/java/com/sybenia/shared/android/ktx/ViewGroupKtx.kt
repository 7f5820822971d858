/*
 * ViewGroup helpers: += and -= for adding and removing views, listing children, inflating layouts,
 * setting padding and replacing child fragments.
 */
package com.sybenia.shared.android.ktx

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

operator fun ViewGroup.plusAssign(view: View) = addView(view)

operator fun ViewGroup.minusAssign(view: View) = removeView(view)

/**
 * Returns the direct children of this [ViewGroup]
 */
val ViewGroup.children: List<View> get() = (0 until childCount).map { getChildAt(it) }

/**
 * Passing this as the parent lets the layout params resolve, while false leaves attaching to the
 * caller.
 */
fun ViewGroup.inflate(@LayoutRes resource: Int): View =
    LayoutInflater.from(context).inflate(resource, this, false)

fun ViewGroup.inflateAndAttach(@LayoutRes resource: Int): View =
    LayoutInflater.from(context).inflate(resource, this, true)

fun ViewGroup.setPaddingTop(padding: Int) {
    setPadding(paddingLeft, padding, paddingRight, paddingBottom)
}

fun ViewGroup.setPaddingStart(padding: Int) {
    setPadding(padding, paddingTop, paddingRight, paddingBottom)
}

fun ViewGroup.setPaddingHorizontal(padding: Int) {
    setPadding(padding, paddingTop, padding, paddingBottom)
}

inline fun <reified ParentFragment : Fragment> ViewGroup.replaceChildFragment(
    childFragment: Fragment,
) {
    // Uses this ViewGroup's own id as the container; nothing happens if safeFindFragment yields
    // null, and replaceFragment also skips the transaction once state is saved.
    safeFindFragment<ParentFragment>()?.childFragmentManager?.replaceFragment(childFragment, containerViewId = id)
}
