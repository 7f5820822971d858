package com.quadafen.playplex.tv.modulesapi.elements

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.functions.Predicate

interface FocusInterceptor {
    /**
     * Returns the view that keeps the focus when the search is intercepted, null to let the search
     * go on.
     */
    fun interceptFocus(layoutManager: RecyclerView.LayoutManager, focused: View, direction: Int): View?

    /**
     * Intercepts the searches that the predicate accepts, keeping the focus where it is.
     */
    class Delegate(private val predicate: Predicate<FocusIntercept>) : FocusInterceptor {
        override fun interceptFocus(layoutManager: RecyclerView.LayoutManager, focused: View, direction: Int): View? =
            focused.takeIf { predicate.test(FocusIntercept(layoutManager, focused, direction)) }
    }
}
