package com.sybenia.android.neutron.ds20.ui.components.filter

import android.content.Context
import android.util.AttributeSet
import com.sybenia.android.neutron.ds20.ui.components.R

/**
 * The design system's filter row as layouts place it; all of its behaviour is BasePaladinFilter's.
 */
class PaladinFilter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.paladinFilterStyle,
) : BasePaladinFilter(context, attrs, defStyleAttr)
