/*
 * Grid layout manager whose span count, orientation and reverse layout come from a
 * ContentGridLayoutSpec, and which sends focus search through a FocusInterceptor delegate built
 * from a predicate.
 */
package com.quadafen.playplex.tv.elements

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridLayoutSpec
import com.quadafen.playplex.tv.modulesapi.contentgrid.getRecyclerViewOrientation
import com.quadafen.playplex.tv.modulesapi.elements.FocusIntercept
import com.quadafen.playplex.tv.modulesapi.elements.FocusInterceptor
import io.reactivex.functions.Predicate

internal class UniversalGridLayoutManager(
    context: Context,
    spec: ContentGridLayoutSpec,
    focusInterceptPredicate: Predicate<FocusIntercept>
) : GridLayoutManager(
    context,
    spec.spanCount,
    spec.orientation.getRecyclerViewOrientation(),
    spec.reverseLayout
),
    FocusInterceptor {

    /**
     * Built from the predicate given to the constructor; all focus interception is forwarded to
     * it.
     */
    private val delegate = FocusInterceptor.Delegate(focusInterceptPredicate)

    /**
     * RecyclerView calls this during focus search; a returned View becomes the next focus, while
     * null lets default search go on.
     */
    override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
        return interceptFocus(this, focused, direction)
    }

    /**
     * Takes the layout manager as a parameter; onInterceptFocusSearch supplies this instance.
     */
    override fun interceptFocus(
        layoutManager: RecyclerView.LayoutManager,
        focused: View,
        direction: Int
    ): View? {
        return delegate.interceptFocus(layoutManager, focused, direction)
    }
}
