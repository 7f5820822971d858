package com.sybenia.shared.android.databinding.adapters

/**
 * A listener which will be invoked after an image is loaded.
 *
 * If the image load is successful onImageLoaded method will be called with true.
 * If the image load is failed it will be called with false.
 */
interface OnImageLoadedListener {

    /**
     * No failure cause is passed; only the Boolean tells success from failure.
     */
    @SuppressWarnings("EmptyFunctionBlock")
    fun onImageLoaded(loaded: Boolean)
}
