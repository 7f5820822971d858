/*
 * Data binding adapters that let layout attributes set a TextView's font, selection, text, line
 * and auto-size mode, slash handling, compound drawables, text size, colour and strike-through.
 * Generated binding code calls each adapter when its attribute is bound. The three
 * compound-drawable adapters read the view's current relative drawables, change them and write
 * them back, so each builds on what the others left. A later call to the resource adapter resets
 * the drawables to their intrinsic bounds and undoes any size set before it. A null argument
 * mostly leaves the view as it is.
 */
package com.sybenia.shared.android.databinding.adapters

import android.graphics.Paint
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import com.sybenia.shared.android.ktx.DrawableUtils
import com.sybenia.shared.android.ktx.getColorCompat
import com.sybenia.shared.android.util.NonBreakingSlashTransformationMethod
import com.sybenia.shared.android.util.resources.ResourceValidation

@BindingAdapter("fontFamily")
fun TextView._font(@FontRes fontResourceId: Int?) {
    // A null id leaves the current typeface in place.
    fontResourceId?.let { typeface = ResourcesCompat.getFont(context, it) }
}

@BindingAdapter("selected")
fun TextView.bindSelected(isSelected: Boolean) {
    this.isSelected = isSelected
}

@BindingAdapter("textOrHide")
fun TextView._textOrHide(@StringRes textResourceId: Int?) {
    ResourceValidation.forValidResourceId(textResourceId) {
        // Only an empty string leads to the hide call; a non-empty string sets the text without
        // any visibility change here.
        resources.getString(textResourceId!!)
            .takeIf { text -> text.isNotEmpty() }
            ?.let { text -> this.text = text } ?: setVisibleOrGone(visible = false)
    }
}

@BindingAdapter("autoScalingSingleLine")
fun TextView._autoScalingSingleLine(autoScalingSingleLine: Boolean?) {
    // Null and false both take the else branch, which restores unlimited lines and turns
    // auto-sizing off.
    if (autoScalingSingleLine == true) {
        maxLines = 1
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
    } else {
        maxLines = Int.MAX_VALUE
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
    }
}

@BindingAdapter("nonBreakingSlash")
fun TextView._nonBreakingSlash(nonBreakingSlash: Boolean?) {
    // Null or false clears any transformation method, including one set elsewhere.
    transformationMethod = if (nonBreakingSlash == true) NonBreakingSlashTransformationMethod() else null
}

@BindingAdapter(
    value = ["drawableStart", "drawableTop", "drawableEnd", "drawableBottom",
        "drawableStartRotation", "drawableTopRotation", "drawableEndRotation", "drawableBottomRotation"],
    requireAll = false
)
fun TextView._setCompoundDrawablesRelativeWithIntrinsicBounds(
    @DrawableRes startDrawableRes: Int?,
    @DrawableRes topDrawableRes: Int?,
    @DrawableRes endDrawableRes: Int?,
    @DrawableRes bottomDrawableRes: Int?,
    drawableStartRotation: Float?,
    drawableTopRotation: Float?,
    drawableEndRotation: Float?,
    drawableBottomRotation: Float?
) {
    // Declared as var so each side without a new resource keeps the drawable already on the view.
    var (drawableStart, drawableTop, drawableEnd, drawableBottom) = compoundDrawablesRelative

    // It is only reached after the null and zero checks, so the non-null assertion holds.
    fun getDrawable(@DrawableRes resId: Int?) = ContextCompat.getDrawable(context, resId!!)

    // Zero counts as no resource, and a null result from the lookup also keeps the existing
    // drawable.
    if (startDrawableRes != null && startDrawableRes != 0) {
        getDrawable(startDrawableRes)?.let { drawableStart = it }
    }

    if (topDrawableRes != null && topDrawableRes != 0) {
        getDrawable(topDrawableRes)?.let { drawableTop = it }
    }

    if (endDrawableRes != null && endDrawableRes != 0) {
        getDrawable(endDrawableRes)?.let { drawableEnd = it }
    }

    if (bottomDrawableRes != null && bottomDrawableRes != 0) {
        getDrawable(bottomDrawableRes)?.let { drawableBottom = it }
    }

    // Falls back to the unrotated drawable when no rotation is given or rotating fails
    drawableStart?.let { drawableStart = drawableStartRotation?.let { degrees -> DrawableUtils.rotate(it, degrees) } ?: it }
    // A rotation applies to a drawable kept from the view as well as to one loaded here.
    drawableTop?.let { drawableTop = drawableTopRotation?.let { degrees -> DrawableUtils.rotate(it, degrees) } ?: it }
    drawableEnd?.let { drawableEnd = drawableEndRotation?.let { degrees -> DrawableUtils.rotate(it, degrees) } ?: it }
    drawableBottom?.let { drawableBottom = drawableBottomRotation?.let { degrees -> DrawableUtils.rotate(it, degrees) } ?: it }

    // Intrinsic bounds replace any size the size adapters applied earlier.
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, drawableTop, drawableEnd, drawableBottom)
}

@BindingAdapter(
    value = ["drawableStartSize", "drawableTopSize", "drawableEndSize", "drawableBottomSize"],
    requireAll = false
)
fun TextView._setCompoundDrawablesRelative(
    drawableStartSize: Float?,
    drawableTopSize: Float?,
    drawableEndSize: Float?,
    drawableBottomSize: Float?
) {
    val (drawableStart, drawableTop, drawableEnd, drawableBottom) = compoundDrawablesRelative

    // One value sets both width and height, so 24f gives a 24 by 24 drawable; a side with no size
    // or no drawable is left as it is.
    drawableStart?.let { drawable -> drawableStartSize?.let { DrawableUtils.setSize(drawable, it, it) } }
    drawableTop?.let { drawable -> drawableTopSize?.let { DrawableUtils.setSize(drawable, it, it) } }
    drawableEnd?.let { drawable -> drawableEndSize?.let { DrawableUtils.setSize(drawable, it, it) } }
    drawableBottom?.let { drawable -> drawableBottomSize?.let { DrawableUtils.setSize(drawable, it, it) } }

    // The non-intrinsic setter keeps the bounds the drawables now have.
    setCompoundDrawablesRelative(drawableStart, drawableTop, drawableEnd, drawableBottom)
}

@BindingAdapter(
    value = ["drawableWidth", "drawableHeight"],
    requireAll = true
)
/**
 * With requireAll, binding calls this only when both attributes are set, and every present side
 * gets the same width and height.
 */
fun TextView._setCompoundDrawablesSize(drawableWidth: Float, drawableHeight: Float) {
    val (drawableStart, drawableTop, drawableEnd, drawableBottom) = compoundDrawablesRelative

    drawableStart?.let { DrawableUtils.setSize(it, drawableWidth, drawableHeight) }
    drawableTop?.let { DrawableUtils.setSize(it, drawableWidth, drawableHeight) }
    drawableEnd?.let { DrawableUtils.setSize(it, drawableWidth, drawableHeight) }
    drawableBottom?.let { DrawableUtils.setSize(it, drawableWidth, drawableHeight) }

    setCompoundDrawablesRelative(drawableStart, drawableTop, drawableEnd, drawableBottom)
}

@BindingAdapter("textSize")
fun TextView._bindTextSize(@DimenRes textSizeRes: Int?) {
    // getDimension already returns pixels, so the pixel unit stops a second scaling: a 16dp dimen
    // on a 2x screen gives 32px, not 64.
    textSizeRes?.let { setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(it)) }
}

@BindingAdapter("textColor")
fun TextView._bindTextColor(@ColorRes textColorRes: Int?) {
    // A null id leaves the current colour unchanged.
    textColorRes?.let { setTextColor(this.resources.getColorCompat(it)) }
}

@BindingAdapter("strikeThrough")
fun TextView._strikeThrough(strikeThrough: Boolean) {
    // Or sets the strike-through flag; and with its inverse clears only that flag and keeps the
    // other paint flags.
    paintFlags = when (strikeThrough) {
        true -> paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        false -> paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
