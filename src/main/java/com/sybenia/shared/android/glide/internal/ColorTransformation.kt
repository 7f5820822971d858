/*
 * Tints a bitmap with one color as a Glide transformation. The source is drawn onto a pooled
 * bitmap of the same size through a SRC_ATOP color filter. Opaque pixels take the color and
 * transparent ones stay transparent.
 */
package com.sybenia.shared.android.glide.internal

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

internal class ColorTransformation(private val sourceColor: Int) : BitmapTransformation() {
    /**
     * Both the color and VERSION are part of the id, so each color, or a new VERSION, gives its
     * own disk cache key.
     */
    private val id = "ColorTransformation(0x${sourceColor.toString(16)}).$VERSION"

    private val idBytes = id.toByteArray(Key.CHARSET)

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int,
    ): Bitmap {
        val bitmap = getWorkingBitmap(toTransform, pool)

        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.color = sourceColor
        paint.isAntiAlias = true
        paint.colorFilter = PorterDuffColorFilter(sourceColor, PorterDuff.Mode.SRC_ATOP)
        canvas.drawBitmap(toTransform, 0f, 0f, paint)

        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
    }

    /**
     * The output keeps the input's size and ignores outWidth and outHeight. A null config falls
     * back to ARGB_8888.
     */
    private fun getWorkingBitmap(toTransform: Bitmap, pool: BitmapPool): Bitmap {
        val config = toTransform.config ?: Bitmap.Config.ARGB_8888
        return pool.get(toTransform.width, toTransform.height, config)
    }

    companion object {
        private const val VERSION = 1
    }
}
