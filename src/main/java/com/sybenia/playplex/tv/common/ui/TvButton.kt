/*
 * A text-based button for TV screens that animates scale and elevation on focus and lines up with
 * other TvButtons in a group. Grouped buttons share the widest width and trim margins at the
 * group's edges. updateGroup builds the group lazily from three sources: id names or "all" in the
 * group attribute, other buttons whose groups list this button's id, and buttons sharing a named
 * group. Members are kept as a set of view ids. These ids are turned back into views under the
 * group root, with each lookup cached as a weak-reference tag. onMeasure resolves the group,
 * widens to the group maximum, and waits for the group root's layout before checking widths or
 * changing margins.
 */
package com.sybenia.playplex.tv.common.ui

import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.view.ViewParent
import android.widget.Button
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import com.sybenia.shared.android.databinding.adapters.bindViewPropertyAnimations
import com.sybenia.shared.android.ktx.isGeneratedViewId
import com.sybenia.shared.android.ktx.marginLayoutParams
import com.sybenia.shared.android.ktx.parentView
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import kotlin.math.min
import com.sybenia.shared.android.ktx.getAllViews

@Suppress("UnstableApiUsage")
open class TvButton
/**
 * Inflaters and code can call the one- to four-argument constructors. The context is wrapped with
 * the button theme overlay before it reaches the superclass, and defStyleRes defaults to the small
 * style.
 */
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.tvButtonStyle,
    defStyleRes: Int = R.style.TvButton_Small
) : AppCompatTextView(
    context.withThemeOverlay(R.attr.tvButtonThemeOverlay, attrs, defStyleAttr, defStyleRes),
    attrs,
    defStyleAttr
) {

    // Ids of every view in this button's group. It stays null until a group source adds an id. It
    // is internal so other buttons can check whether this one lists them.
    @Suppress("MemberVisibilityCanBePrivate")
    internal var groupIds: MutableSet<Int>? = null

    // Buttons under the same group root with an equal, non-empty name are grouped with each other
    // in both directions.
    @Suppress("MemberVisibilityCanBePrivate")
    internal var namedGroup: String? = null

    // Once true, updateGroup does nothing unless forced.
    private var groupUpdated: Boolean = false
    // Set only when adjustMargins actually changes margins, so onMeasure stops scheduling margin
    // work after that.
    private var marginsAdjusted: Boolean = false
    // Last focus state sent to the animations; drawableStateChanged compares against it so a
    // parent's unchanged focus does not rerun them.
    private var wasFocused: Boolean = false

    // -1 means unset, and negative targets are skipped, so elevation is left alone when an
    // attribute is missing.
    private var elevationFocused = -1f
    private var elevationNormal = -1f

    // Written as the left margin of every member except the leftmost.
    private var interiorMargin = -1

    private var groupedWidthMode = GroupedWidthMode.DYNAMIC

    @Suppress("unused", "MemberVisibilityCanBePrivate")
    private var groupSpacingMode = GroupSpacing.DYNAMIC

    // -1 means the root view, -2 the parent and -3 the grandparent; any other value is a view id
    // (see findGroupRootView).
    private var groupRootValue = -1

    private var onFocusElevate = false
    private var onFocusScale = false
    private var propagateFocusToParent = false

    // 0 means unset; a zero target scale is never animated.
    private var scaleFocused = 0f
    private var scaleNormal = 0f

    // Comma-separated id names, an empty string, or "all".
    private var referencedIds: String? = null
    // Cached on the first successful lookup; it stays null while the button is detached.
    private var _groupRootView: View? = null

    // Falls back to rootView until the real group root is resolved.
    private val groupRootView: View
        get() = _groupRootView ?: rootView

    // Attributes are only read when attrs is non-null. A button built in code without attrs keeps
    // every default, including no focus animation.
    init {
        val typedArray = if (attrs != null) {
            // Attributes are read through the themed context so values from the button theme
            // overlay are resolved.
            context.withThemeOverlay(R.attr.tvButtonThemeOverlay, attrs, defStyleAttr, defStyleRes).obtainStyledAttributes(
                attrs,
                R.styleable.TvButton,
                defStyleAttr,
                defStyleRes
            )
        } else null

        if (typedArray != null) {
            // Bit flags: 1 = scale, 2 = elevate
            val onFocused =
                typedArray.getInt(R.styleable.TvButton_tvButton_onFocused, 3)
            // contains checks every bit of the flag. The default 3 enables both effects, 2 enables
            // elevation only and 1 enables scale only.
            onFocusElevate = onFocused.contains(2)
            onFocusScale = onFocused.contains(1)

            propagateFocusToParent =
                typedArray.getBoolean(R.styleable.TvButton_tvButton_propagateFocusToParent, false)

            elevationFocused =
                typedArray.getDimension(R.styleable.TvButton_tvButton_elevationFocused, -1f)
            elevationNormal =
                typedArray.getDimension(R.styleable.TvButton_tvButton_elevationNormal, -1f)

            scaleFocused =
                typedArray.getFloat(R.styleable.TvButton_tvButton_scaleFocused, 0f)
            scaleNormal =
                typedArray.getFloat(R.styleable.TvButton_tvButton_scaleNormal, 0f)

            interiorMargin =
                typedArray.getDimensionPixelSize(R.styleable.TvButton_tvButton_interiorMargin, -1)

            referencedIds = typedArray.getString(R.styleable.TvButton_tvButton_group)
            groupRootValue = typedArray.getInt(R.styleable.TvButton_tvButton_groupRoot, -1)

            namedGroup = typedArray.getString(R.styleable.TvButton_tvButton_namedGroup)

            // The attribute value picks an enum entry by position; a missing or negative value
            // gives DYNAMIC.
            groupedWidthMode = typedArray.getInt(R.styleable.TvButton_tvButton_groupedWidth, -1)
                .takeIf { it >= 0 }
                ?.let { GroupedWidthMode.values()[it] }
                ?: GroupedWidthMode.DYNAMIC

            groupSpacingMode = typedArray.getInt(R.styleable.TvButton_tvButton_groupSpacing, -1)
                .takeIf { it >= 0 }
                ?.let { GroupSpacing.values()[it] }
                ?: GroupSpacing.DYNAMIC

            val cornerRadius =
                typedArray.getDimension(R.styleable.TvButton_tvButton_cornerRadius, -1f)
            val useRoundedOutlineProvider =
                typedArray.getBoolean(R.styleable.TvButton_tvButton_useRoundedOutlineProvider, true)

            // Recycled after the last read; cornerRadius survives as a local that the outline
            // provider captures.
            typedArray.recycle()

            // The rounded outline is only installed when it is enabled and a non-negative radius
            // is given; otherwise the inherited outline provider stays.
            if (useRoundedOutlineProvider && cornerRadius >= 0f) {
                outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        // Uses the view's size at each query, so the outline follows resizes.
                        outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
                    }
                }
            }
        }
    }

    // Rejects View.NO_ID (-1) and 0, which the group code treats as no id. It is also passed
    // directly as a filter predicate.
    private val isValidId: (Int) -> Boolean = { it != View.NO_ID && it != 0 }

    // With propagation on, the parent's own focus listener is called with this button as the view,
    // so a container can react to a child's focus. The animations run afterwards either way.
    override fun onFocusChanged(focused: Boolean, direction: Int, rect: Rect?) {
        super.onFocusChanged(focused, direction, rect)
        if (propagateFocusToParent) {
            val parent = parentView
            parent?.onFocusChangeListener?.onFocusChange(this, focused)
        }
        onFocusChanged(focused)
    }

    /**
     * Called when focus has changed. Use to initiate focus animations.
     * @param focused `true` if the view gained focus.
     */
    private fun onFocusChanged(focused: Boolean) {
        // Scaling goes through bindViewPropertyAnimations, and only when the target is nonzero.
        if (onFocusScale) {
            val targetScale = if (focused) scaleFocused else scaleNormal
            if (targetScale != 0f) {
                bindViewPropertyAnimations(scaleTo = targetScale)
            }
        }
        if (onFocusElevate) {
            val targetElevation = if (focused) elevationFocused else elevationNormal
            // Elevation is set at once, not animated, and only for a non-negative target.
            if (0f <= targetElevation) {
                elevation = targetElevation
            }
        }
        wasFocused = focused
    }

    // A view that duplicates its parent's state may never take focus itself, so focus is read from
    // the parent. Animations run only when that focus differs from the last state.
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // At this point, parent state should be reflected for sure
        if (isDuplicateParentStateEnabled) {
            // A parent that is not a View counts as unfocused.
            val focused = parent.let { it is View && it.isFocused }
            if (wasFocused != focused) {
                wasFocused = focused
                onFocusChanged(focused)
            }
        }
    }

    // Gone members are left out of the group's width and edge checks, so a real visibility change
    // re-resolves the group and asks every member to lay out again.
    override fun setVisibility(visibility: Int) {
        val visibilityChanged = this.visibility != visibility
        super.setVisibility(visibility)
        if (!visibilityChanged) {
            return
        }
        updateGroup()
        allViewsInGroup?.forEach { it.requestLayout() }
    }

    // Measures normally, then, inside a dynamic group, measures again at the group's widest width.
    // Width checks and margin changes are deferred until the group root has laid out, because they
    // read other members' measured widths and left positions.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        updateGroup()
        if (hasOthersInGroup && groupedWidthMode.isDynamic) {
            val desiredWidth = getMaxWidthInGroup(measuredWidth).let { desiredWidth ->
                when (groupedWidthMode) {
                    // AGGRESSIVE takes the group maximum even beyond the parent's limit. The other
                    // dynamic modes go through resolveSize: with a maximum of 300, AT_MOST 250
                    // gives 250, EXACTLY 200 gives 200, and UNSPECIFIED gives 300.
                    GroupedWidthMode.AGGRESSIVE -> {
                        desiredWidth
                    }
                    else -> {
                        resolveSize(desiredWidth, widthMeasureSpec)
                    }
                }
            }
            if (desiredWidth != measuredWidth) {
                val desiredWidthSpec = MeasureSpec.makeMeasureSpec(desiredWidth, MeasureSpec.EXACTLY)
                super.onMeasure(desiredWidthSpec, heightMeasureSpec)
            }
            // A not-gone member with zero measured width has not been measured yet, so widths are
            // compared later.
            if (isGroupFullyMeasured()) {
                // no-op
            } else {
                val groupRoot = groupRootView
                // If the root is laid out with no layout pending, widths are compared now;
                // otherwise a one-shot layout listener does it.
                if (ViewCompat.isLaidOut(groupRoot) && !groupRoot.isLayoutRequested) {
                    checkGroupWidths()
                } else {
                    groupRoot.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removed before running, so each listener fires only once.
                            v.removeOnLayoutChangeListener(this)
                            checkGroupWidths()
                        }
                    })
                }
            }
        }
        // Runs at most once per button, only for a grouped button in dynamic spacing mode.
        if (marginsAdjusted || !hasGroup || groupSpacingMode != GroupSpacing.DYNAMIC) {
            // no-op
        } else {
            val groupRoot = groupRootView
            if (ViewCompat.isLaidOut(groupRoot) && !groupRoot.isLayoutRequested) {
                adjustMargins()
            } else {
                groupRoot.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        adjustMargins()
                    }
                })
            }
        }
    }

    /**
     * Returns the accessibility class name of this view
     */
    override fun getAccessibilityClassName(): CharSequence = Button::class.java.name

    // While the button is detached, no root is found and the method returns without marking the
    // group updated, so a later call tries again. forceUpdate reruns every group source.
    internal fun updateGroup(forceUpdate: Boolean = false) {
        if (_groupRootView == null) {
            _groupRootView = findGroupRootView(groupRootValue) ?: return
        }
        if (!groupUpdated || forceUpdate) {
            // Set before resolving so that other buttons calling back into updateGroup during the
            // scan return at once instead of recursing.
            groupUpdated = true
            updateGroupFromReferencedIds()
            // "all" already lists every TvButton under the root, so scanning other buttons would
            // add nothing.
            if (referencedIds != "all") {
                updateGroupFromOtherTvButtons(forceUpdate)
            }
            addToGroupByName(namedGroup)
        }
    }

    // Uses the current left positions from the last layout. The leftmost member loses its right
    // margin, a middle one gets interiorMargin on the left and none on the right, and the
    // rightmost gets interiorMargin on the left. Outer edges keep their existing margins.
    private fun adjustMargins() {
        if (!hasOthersInGroup || groupSpacingMode != GroupSpacing.DYNAMIC) {
            return
        }
        marginsAdjusted = true
        val lp = marginLayoutParams
        when (getRelativePositionInGroup(left)) {
            -1 -> {
                lp.rightMargin = 0
            }
            0 -> {
                lp.leftMargin = interiorMargin
                lp.rightMargin = 0
            }
            1 -> {
                lp.leftMargin = interiorMargin
            }
        }
        // Reassigning the layout params requests a new layout with the changed margins.
        layoutParams = lp
    }

    // Merges ids into the group, creating the set if there is none; null input leaves the group
    // unchanged. For "all", spare ids are assigned lazily while the sequence is read here.
    private fun addResourceIdsToGroup(resourceIds: Sequence<Int>?) {
        resourceIds?.let { ids ->
            groupIds?.run {
                addAll(ids)
            } ?: run {
                groupIds = ids.toMutableSet()
            }
        }
    }

    // The button's own id is added to whatever was referenced, so an empty attribute still yields
    // a group of just itself.
    private fun updateGroupFromReferencedIds() {
        addResourceIdsToGroup(
            referencedIds
                ?.let { toResourceIds(it) }
                ?.plus(idOrNewId)
        )
        if (referencedIds == "all") {
            // With "all", every other member is handed this full id set, so they share one group
            // without each scanning the root.
            otherViewsInGroup?.forEach { it.groupWith(groupIds) }
        }
    }

    // Adds any button under the root whose group lists this button's id, so a one-sided reference
    // becomes mutual. Only buttons with an id are checked.
    private fun updateGroupFromOtherTvButtons(forceUpdate: Boolean = false) {
        groupRootView.allTvButtons
            .filter { it != this && it.id != View.NO_ID }
            .filter { other ->
                // Let the other button resolve its own group before checking it
                if (forceUpdate) {
                    // A forced update only re-reads the other button's referenced ids, so that
                    // button's group is not fully rebuilt from here.
                    other.updateGroupFromReferencedIds()
                } else {
                    other.updateGroup()
                }
                other.groupIds?.contains(id) == true
            }
            .forEach { groupWith(it) }
    }

    // The name also matches this button itself, which adds its own id. Every match then gets this
    // button added to its group too.
    private fun addToGroupByName(groupName: String?) {
        groupName
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                groupRootView.allTvButtons
                    .filter { button -> button.namedGroup == it }
                    .forEach { tvButton ->
                        groupWith(tvButton)
                        tvButton.groupWith(this)
                    }
            }
    }

    private fun groupWith(view: View) {
        groupIds?.run {
            // The other view is given a spare id first if it has no valid one.
            add(view.idOrNewId)
        } ?: run {
            groupIds = mutableSetOf(view.idOrNewId)
        }
    }

    // Reading this assigns a spare id to a view that lacks a valid one, so the view's id changes
    // as a side effect.
    private val View.idOrNewId: Int
        get() = if (isValidId(id)) id else {
            id = nextAvailableId()
            id
        }

    // Invalid ids are dropped before merging.
    private fun groupWith(ids: Collection<Int>?) {
        ids?.let {
            groupIds?.run {
                addAll(ids.filter(isValidId))
            } ?: run {
                groupIds = ids.filter(isValidId).toMutableSet()
            }
        }
    }

    /**
     * Returns an indication of whether this view is the leftmost,
     * a middle, or the rightmost not-gone view in the group.
     *
     * @return `-1` if leftmost
     *          ` 0` if middle, or if there are no others in the group
     *          `+1` if rightmost
     */
    private fun getRelativePositionInGroup(left: Int): Int {
        var result = 0
        if (hasOthersInGroup) {
            // Example: lefts 0, 200 and 400 give -1, 0 and +1. Gone members are ignored.
            var minLeft = left
            var maxLeft = left
            otherViewsInGroup
                ?.notGone()
                ?.forEach { view ->
                    minLeft = min(minLeft, view.left)
                    maxLeft = max(maxLeft, view.left)
                }
            // Ties go to the leftmost check, so members that share one left position, as in a
            // vertical stack, all return -1.
            if (left <= minLeft) {
                result = -1
            } else if (left >= maxLeft) {
                result = 1
            }
        }
        return result
    }

    // Example: a minimum of 180 with not-gone members measured at 240 and 200 gives 240; gone
    // members never count.
    private fun getMaxWidthInGroup(minimumWidth: Int = 0): Int {
        var result = minimumWidth
        if (hasOthersInGroup) {
            otherViewsInGroup
                ?.notGone()
                ?.forEach { view ->
                    result = max(result, view.getMeasuredWidth())
                }
        }
        return result
    }

    private fun checkGroupWidths() {
        // When some member is wider than this button, every not-gone member is asked to lay out
        // again, so onMeasure widens them to match.
        if (hasOthersInGroup && getMaxWidthInGroup() > measuredWidth) {
            allViewsInGroup?.notGone()?.forEach { view -> view.requestLayout() }
        }
    }

    // "" yields no ids, and "all" yields every TvButton under the group root, assigning spare ids
    // where needed. Otherwise "play, info" becomes the resource ids of play and info.
    // getIdentifier returns 0 for unknown names, and those are dropped.
    private fun toResourceIds(names: String): Sequence<Int> =
        when (names) {
            "" -> {
                emptySequence()
            }
            "all" -> {
                groupRootView.allTvButtons.map { it.idOrNewId }
            }
            else -> {
                names.splitToSequence(',')
                    .mapNotNull { it.trim().takeIf { trimmed -> trimmed.isNotBlank() } }
                    .filter { it.isNotBlank() }
                    .map(::toResourceId)
                    .filter { it != 0 }
            }
        }

    private fun toResourceId(name: String) =
        context.resources.getIdentifier(name, "id", context.packageName)

    private fun Sequence<TvButton>?.shown() = this?.filter { it.visibility == View.VISIBLE }
    private fun Sequence<TvButton>?.notGone() = this?.filter { it.visibility != View.GONE }
    private fun Sequence<TvButton>?.gone() = this?.filter { it.visibility == View.GONE }

    // A group holding only this button's own id has a group but no others in it.
    private val hasGroup: Boolean
        get() = groupIds?.isNotEmpty() == true

    private val hasOthersInGroup: Boolean
        get() = groupIds?.any { it != id } == true

    /**
     * Returns all views in the group other than this view.
     * @return `Sequence<TvButton>`
     */
    private val otherViewsInGroup: Sequence<TvButton>?
        get() = groupIds?.asSequence()
            ?.filter { it != id && isValidId(it) }
            ?.mapNotNull { id ->
                // Local view cache
                groupRootView.run {
                    (getTag(id) as? WeakReference<*>)?.get() as? TvButton ?: findViewById<TvButton>(id).also { view ->
                        try {
                            // Only resource ids can be used as tag keys
                            if (!isGeneratedViewId(id)) {
                                setTag(id, WeakReference(view))
                            }
                        } catch (e: IllegalArgumentException) {
                            // On failure the id is only logged, and the view is still returned
                            // without caching.
                            println("Unable to call setTag using key: $id")
                        }
                    }
                }
            }

    /**
     * Returns all views in the group.
     * @return `Sequence<TvButton>`
     */
    private val allViewsInGroup: Sequence<TvButton>?
        get() = groupIds?.asSequence()
            ?.filter { isValidId(it) }
            ?.mapNotNull { id ->
                // Local view cache
                groupRootView.run {
                    (getTag(id) as? WeakReference<*>)?.get() as? TvButton ?: findViewById<TvButton>(id).also { view ->
                        try {
                            // Only resource ids can be used as tag keys
                            if (!isGeneratedViewId(id)) {
                                setTag(id, WeakReference(view))
                            }
                        } catch (e: IllegalArgumentException) {
                            println("Unable to call setTag using key: $id")
                        }
                    }
                }
            }

    // A missing group gives false, while a group whose members are all gone gives true.
    private fun isGroupFullyMeasured(): Boolean {
        val allViews = allViewsInGroup?.notGone()
        return allViews?.all { 0 < it.measuredWidth } ?: false
    }

    // A detached button gets null. Other values are looked up first among ancestors, then anywhere
    // under the root view; -3 also gives null when the grandparent is not a View.
    private fun findGroupRootView(groupRootValue: Int): View? {
        if (parent == null) {
            return null
        }
        return when (groupRootValue) {
            -1 -> rootView
            -2 -> parent as? View
            -3 -> parent?.parent as? View
            else ->
                findParentById(this, groupRootValue)
                    ?: rootView.findViewById(groupRootValue)
        }
    }

    // Parents that are not Views report 0, so they never match a valid target id.
    val ViewParent.id: Int
        get() = (this as? View)?.id ?: 0

    // Walks up the ancestors and returns the nearest one with the target id, or null if none has
    // it.
    private fun findParentById(view: View, @IdRes targetId: Int): View? {
        var parent = view.parent
        while (parent != null && parent.id != targetId) {
            parent = parent.parent
        }
        return parent as? View
    }

    private fun isValidId(id: Int) = id != View.NO_ID && id != 0

    companion object {
        /**
         * Twenty spare resource ids, shared across every TvButton in the process, for views that
         * have no id.
         */
        private val spareIds = intArrayOf(
            R.id.tv_button_id_00, R.id.tv_button_id_01, R.id.tv_button_id_02, R.id.tv_button_id_03, R.id.tv_button_id_04,
            R.id.tv_button_id_05, R.id.tv_button_id_06, R.id.tv_button_id_07, R.id.tv_button_id_08, R.id.tv_button_id_09,
            R.id.tv_button_id_10, R.id.tv_button_id_11, R.id.tv_button_id_12, R.id.tv_button_id_13, R.id.tv_button_id_14,
            R.id.tv_button_id_15, R.id.tv_button_id_16, R.id.tv_button_id_17, R.id.tv_button_id_18, R.id.tv_button_id_19
        )

        private val spareIndex = AtomicInteger(0)

        /**
         * Returns the id at the current index and advances the index, wrapping after the last one.
         * For example, index 19 returns tv_button_id_19 and resets to 0, so a twenty-first id-less
         * view reuses the first spare id.
         */
        private fun nextAvailableId(): Int {
            val curIndex = spareIndex.get()
            val nextIndex = curIndex.inc().let { if (spareIds.size <= it) 0 else it }
            spareIndex.compareAndSet(curIndex, nextIndex)
            return spareIds[curIndex]
        }
    }
}

internal val View.allTvButtons: Sequence<TvButton>
    get() = getAllViews().filterIsInstance<TvButton>()

/**
 * True when every bit of flag is set: 3.contains(2) is true, while 2.contains(1) is false.
 */
internal fun Int.contains(flag: Int): Boolean = (this and flag)==flag
