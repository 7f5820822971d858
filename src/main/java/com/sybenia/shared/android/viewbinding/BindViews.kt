package com.sybenia.shared.android.viewbinding

import android.app.Activity
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.IdRes

import com.sybenia.shared.android.ktx.getColorCompat
import com.sybenia.shared.android.ktx.getDimenCompat

/**
 * Finds and binds view to lazily initialized, immutable property.
 *
 * `val textView: TextView by bindView(R.id.text_view)`
 */
inline fun <reified V : View> View.bindView(@IdRes viewId: Int) = namedUnsafeLazy { _, viewPropertyName ->
    findRequiredView<V>(viewPropertyName, V::class.java, viewId)
}

/**
 * Finds and binds view to lazily initialized, immutable property.
 * Additionally it takes extra lambda where you can perform additional actions on found view.
 *
 * Example:
 * `val textView: TextView by bindView(R.id.text_view) {
 *      it.addTextChangedListener {  }
 * }`
 */
inline fun <reified V : View> View.bindView(@IdRes viewId: Int, crossinline onFoundView: (V) -> Unit) =
    namedUnsafeLazy { _, viewPropertyName ->
        val view = findRequiredView<V>(viewPropertyName, V::class.java, viewId)
        // Runs once, on first property access, before the view becomes the property value.
        onFoundView(view)
        view
    }

/**
 * Finds and binds view to lazily initialized, immutable property.
 * This variant will not throw exception when requested view does not exist.
 */
inline fun <reified V : View> View.bindOptionalView(@IdRes viewId: Int) =
    namedUnsafeLazy { _, viewPropertyName ->
        findOptionalView<V>(viewPropertyName, V::class.java, viewId)
    }

/**
 * The Activity variant of bindOptionalView: looks the view up in the window's decor view.
 */
inline fun <reified V : View> Activity.bindOptionalView(@IdRes viewId: Int) =
    namedUnsafeLazy { _, viewPropertyName ->
        window.decorView.findOptionalView<V>(viewPropertyName, V::class.java, viewId)
    }

/**
 * Binds view to lazily initialized, immutable property.
 * Third argument is a lambda called when view has been found.
 * The view is nullable, but lambda is only called when view is not null.
 */
inline fun <reified V : View> View.bindOptionalView(@IdRes viewId: Int, crossinline onFoundView: (V) -> Unit) =
    namedUnsafeLazy { _, viewPropertyName ->
        val view = findOptionalView<V>(viewPropertyName, V::class.java, viewId)
        // A missing view leaves the property null and skips the callback.
        if (view != null) {
            onFoundView(view)
        }
        view
    }

/**
 * Public so the public inline bindView wrappers can call it. viewPropertyName and viewClass go
 * only to the validator; the lookup uses viewId alone.
 */
fun <V : View> View.findRequiredView(viewPropertyName: String, viewClass: Class<*>, @IdRes viewId: Int): V =
    FindViewValidator.findRequired(
        viewHost = this,
        viewPropertyName = viewPropertyName,
        viewClass = viewClass
    ) {
        // The cast to V is unchecked, and viewClass is not used to check it here.
        findNullableView(viewId)
    } as V

fun <V : View> View.findOptionalView(viewPropertyName: String, viewClass: Class<*>, @IdRes viewId: Int): V? =
    FindViewValidator.findOptional(
        viewHost = this,
        viewPropertyName = viewPropertyName,
        viewClass = viewClass
    ) {
        findNullableView(viewId)
    } as V?

fun View.findNullableView(viewId: Int): View? {
    // Null when neither this view nor any descendant has the id; the validator decides whether
    // that is an error.
    return this.findViewById(viewId)
}

/**
 * The color is resolved on first access through FindColorValidator's current interceptor.
 */
fun View.bindColor(@ColorRes colorId: Int) = namedUnsafeLazy { _, colorPropertyName ->
    FindColorValidator.findRequired(
        viewHost = this,
        colorId = colorId,
        colorPropertyName = colorPropertyName
    ) {
        findColor(colorId)
    }
}

fun View.bindOptionalColor(@ColorRes colorId: Int) = namedUnsafeLazy { _, colorPropertyName ->
    FindColorValidator.findOptional(
        viewHost = this,
        colorId = colorId,
        colorPropertyName = colorPropertyName
    ) {
        findColor(colorId)
    }
}

/**
 * A missing color is expected to surface as Resources.NotFoundException, the only failure the
 * default interceptor treats as not found.
 */
private fun View.findColor(@ColorRes colorId: Int): Int = context.getColorCompat(colorId)

/**
 * Resolved on first access; dimension lookup goes through FindDimenValidator rather than the color
 * interceptor.
 */
fun View.bindDimen(@DimenRes dimenId: Int) = namedUnsafeLazy { _, dimenPropertyName ->
    FindDimenValidator.findRequired(
        viewHost = this,
        dimenId = dimenId,
        dimenPropertyName = dimenPropertyName
    ) {
        findDimen(dimenId)
    }
}

fun View.bindOptionalDimen(@DimenRes dimenId: Int) = namedUnsafeLazy { _, dimenPropertyName ->
    FindDimenValidator.findOptional(
        viewHost = this,
        dimenId = dimenId,
        dimenPropertyName = dimenPropertyName
    ) {
        findDimen(dimenId)
    }
}

private fun View.findDimen(@DimenRes dimenId: Int): Int = context.getDimenCompat(dimenId)
