/*
 * Looks up views through a replaceable interceptor and checks each result against the expected
 * view class, turning a missing or mistyped view into an exception that names the host and
 * property. Both lookups pass the finder lambda, property name, class and an optional flag to
 * viewFinderInterceptor, which by default just runs the finder. Required lookups throw when
 * nothing is found, while optional lookups return null then but still throw on a wrong type.
 */
package com.sybenia.shared.android.viewbinding

import android.view.View
import com.sybenia.shared.core.instanceOf

object FindViewValidator {
    val defaultViewFinderInterceptor: (viewFinder: () -> View?, viewPropertyName: String, viewClass: Class<*>, fromOptional: Boolean) -> View? =
        { viewFinder, _, _, _ -> viewFinder() }

    /**
     * Shared mutable hook: reassigning it changes every later lookup; the last argument is false
     * from findRequired and true from findOptional.
     */
    var viewFinderInterceptor:
            (viewFinder: () -> View?, viewPropertyName: String, viewClass: Class<*>, fromOptional: Boolean) -> View? =
        defaultViewFinderInterceptor

    fun <V : View> findRequired(
        viewHost: Any,
        viewPropertyName: String,
        viewClass: Class<*>,
        viewFinder: () -> View?
    ): V {
        val foundView = viewFinderInterceptor(viewFinder, viewPropertyName, viewClass, false)
        @Suppress("UNCHECKED_CAST")
        return if (foundView.instanceOf(viewClass)) {
            // The check is against viewClass, not V, so the cast holds only if the caller's V
            // matches viewClass.
            foundView as V
        } else if (foundView == null) {
            throw RequiredViewNotFoundException(viewHost, viewPropertyName)
        } else throw RequiredViewFoundWithWrongTypeException(
            viewHost,
            viewPropertyName,
            foundView.javaClass,
            viewClass
        )
    }

    fun <V : View> findOptional(
        viewHost: Any,
        viewPropertyName: String,
        viewClass: Class<*>,
        viewFinder: () -> View?
    ): V? {
        val foundView = viewFinderInterceptor(viewFinder, viewPropertyName, viewClass, true)
        @Suppress("UNCHECKED_CAST")
        return if (foundView.instanceOf(viewClass)) {
            foundView as V
        } else if (foundView != null) {
            throw OptionalViewFoundWithWrongTypeException(
                viewHost,
                viewPropertyName,
                foundView.javaClass,
                viewClass
            )
        } else {
            null
        }
    }
}
