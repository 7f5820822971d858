/*
 * A RecyclerView that lays logos out in a grid. At construction it reads a cell style from XML,
 * picks the matching cell layout for a LogoAdapter, installs the grid layout manager and spacing
 * decoration, and prepares a rounded-rectangle shadow. Logos pass from setLogos into the adapter.
 * Taps come back from the adapter as positions and go to the listener set with
 * setOnItemClickListener, if any. Each draw paints a shadow for every attached child.
 */
package com.sybenia.android.neutron.ds20.ui.table.logo

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.common.OnItemClickListener
import com.sybenia.android.neutron.ds20.ui.common.ShadowDrawableHelper
import com.sybenia.android.neutron.ds20.ui.common.ShadowType
import com.sybenia.android.neutron.ds20.ui.model.table.Logo

class PaladinLogoGrid @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    //region Fields

    private lateinit var adapter: LogoAdapter
    private lateinit var shadowHelper: ShadowDrawableHelper
    /**
     * Read at tap time, so a listener set after construction still gets clicks; while it is null,
     * taps are dropped.
     */
    private var itemClickListener: OnItemClickListener? = null
    private val uiType: PaladinLogoGridType

    //region Lifecycle

    init {
        uiType = context
            .obtainStyledAttributes(attrs, R.styleable.PaladinLogoGrid)
            .run {
                val uiValue = getInteger(R.styleable.PaladinLogoGrid_logoGridAspectType, 0)
                // The integer is used as an enum index, with 0 meaning UI01; a value outside the
                // enum range throws.
                PaladinLogoGridType.values()[uiValue].also {
                    recycle()
                }
            }

        addItemDecoration(PaladinLogoGridItemDecoration(resources))

        adapter = LogoAdapter(
            itemLayoutResId = when (uiType) {
                PaladinLogoGridType.UI01 -> R.layout.paladin_logo_cell_ui01
                PaladinLogoGridType.UI02 -> R.layout.paladin_logo_cell_ui02
                PaladinLogoGridType.IMG -> R.layout.paladin_logo_cell_img
            },
            onLogoSelected = {
                itemClickListener?.onItemClick(it)
            }
        )
        setAdapter(adapter)
        layoutManager = PaladinLogoGridLayoutManager(context, attrs, defStyleAttr)
        // Children and padding are not clipped, so drawing can extend past cell bounds and into
        // the padding.
        clipChildren = false
        clipToPadding = false

        val cornerRadiusInPx = resources.getDimension(R.dimen.ds2_logo_cell_corner_radius)
        // Eight equal radii give one x and y pair for each of the four corners.
        val shape = RoundRectShape(FloatArray(8) { cornerRadiusInPx }, null, null)
        shadowHelper = ShadowDrawableHelper(shape, ShadowType.SHADOW_01, context)
    }

    public override fun onDraw(c: Canvas) {
        super.onDraw(c)
        // View draws its children after onDraw, so these shadows are painted beneath the cells.
        children.forEach { shadowHelper.drawShadowForView(it, c) }
    }

    fun setLogos(logos: List<Logo>?) {
        // A null list is ignored, leaving the current logos shown.
        logos?.let {
            adapter.setLogos(it)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.itemClickListener = listener
    }
}
