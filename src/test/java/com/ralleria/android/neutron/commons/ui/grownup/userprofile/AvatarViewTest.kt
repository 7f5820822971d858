/*
 * Checks that an AvatarView built from an attribute set paints its given background colour on its
 * first draw. The view is laid out at 100 by 100 pixels and drawn into a bitmap of the same size,
 * and the centre pixel is then read back; native graphics mode makes the drawn pixels real enough
 * to read.
 */
package com.ralleria.android.neutron.commons.ui.grownup.userprofile

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.ralleria.android.neutron.commons.ui.grownup.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AvatarViewTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun theFirstDrawUsesTheGivenBackgroundColor() {
        val attributes = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.avatarBackgroundColor, "#FFFF0000")
            .addAttribute(android.R.attr.fontFamily, "@font/ds2_font_regular")
            .build()
        val avatar = AvatarView(context, attributes)
        avatar.layout(0, 0, 100, 100)
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        avatar.draw(Canvas(bitmap))
        // The centre pixel sits inside the avatar's area, so it must hold the opaque red given as
        // avatarBackgroundColor.
        assertEquals(Color.RED, bitmap.getPixel(50, 50))
    }
}
