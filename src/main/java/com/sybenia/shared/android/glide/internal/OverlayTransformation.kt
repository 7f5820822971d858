/*
 * Copies the source bitmap onto a pooled bitmap of the same size and config, then stretches the
 * overlay drawable over it. The disk cache key comes from the overlay object's identity, not from
 * its pixels.
 */
package com.sybenia.shared.android.glide.internal

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Draws [overlay] over the whole image.
 */
internal class OverlayTransformation(private val overlay: Drawable) : BitmapTransformation() {

    /**
     * Different drawable instances normally give different keys, so results cached for one overlay
     * are not reused for another.
     */
    private val idBytes = "OverlayTransformation(${System.identityHashCode(overlay)})".toByteArray(Key.CHARSET)

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val bitmap = pool.get(toTransform.width, toTransform.height, toTransform.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(toTransform, 0f, 0f, null)
        // Setting bounds changes the shared drawable, so transforms that run on Glide's worker
        // threads lock it for both setBounds and draw.
        synchronized(overlay) {
            overlay.mutate().setBounds(0, 0, toTransform.width, toTransform.height)
            overlay.draw(canvas)
        }
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
    }
}
