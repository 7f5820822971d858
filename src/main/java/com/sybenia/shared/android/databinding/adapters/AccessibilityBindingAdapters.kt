/*
 * Defines data-binding adapters and a String-to-MovementMethod conversion that shape how
 * TextViews, SeekBars and other views appear to accessibility services. Most adapters install an
 * accessibility delegate that edits node info or reacts to accessibility events. A view holds one
 * delegate, so on a given view each of these adapters replaces the delegate an earlier one set.
 * The announcement adapter keeps state per view through ListenerUtil under resource ids: a reused
 * AccessibilityUtils and the trigger value. describedBy chooses between an Amazon-specific node
 * extra and appending another view's content description.
 */
package com.sybenia.shared.android.databinding.adapters

import android.text.method.ArrowKeyMovementMethod
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion
import com.sybenia.shared.android.databinding.ListenerUtil
import com.sybenia.shared.android.databinding.R
import com.sybenia.shared.android.device.AmazonDeviceDetector
import com.sybenia.shared.android.ktx.getAccessibilityManager
import com.sybenia.shared.android.ktx.getActivity
import com.sybenia.shared.android.util.accessibility.AccessibilityUtils
import com.sybenia.shared.android.util.text.IText

@BindingAdapter("movementMethod")
fun TextView._bindMovementMethod(movementMethod: MovementMethod?) {
    // A null method leaves the TextView's current movement method in place.
    if (movementMethod != null) {
        this.movementMethod = movementMethod
    }
}

/**
 * Lets layouts pass a plain string where a MovementMethod is expected. Matching ignores case, so
 * "Link" and "LINK" both give LinkMovementMethod. Any other string gives null, which
 * _bindMovementMethod ignores.
 */
@BindingConversion
fun convertToMovementMethod(movementMethodString: String): MovementMethod? {
    return when (movementMethodString.lowercase()) {
        "scrolling" -> ScrollingMovementMethod.getInstance()
        "link" -> LinkMovementMethod.getInstance()
        "arrowkey" -> ArrowKeyMovementMethod.getInstance()
        else -> null
    }
}

@BindingAdapter(
    value = ["announcementText", "announcementTrigger", "announcementTriggerOn", "announcementDelayed", "announcementDelayedFocusAfter"],
    requireAll = false
)
/**
 * With requireAll false, attributes left out arrive as null or false. A missing text, trigger or
 * target value makes the adapter return before any state is stored.
 */
fun <T> View._bindAccessibility(
    announcementText: String?,
    announcementTrigger: T?,
    announcementTriggerOn: T?,
    announcementDelayed: Boolean,
    announcementDelayedFocusAfter: Boolean
) {
    if (announcementText == null || announcementTrigger == null || announcementTriggerOn == null) {
        return
    }
    // Reuse the AccessibilityUtils already attached to this view, creating it only once
    val accessibilityUtils = ListenerUtil.trackListener<AccessibilityUtils>(this, R.id.accessibility_utils)
        ?: AccessibilityUtils(context.getAccessibilityManager(), resources)
    ListenerUtil.trackListener(this, R.id.accessibility_utils, accessibilityUtils)
    val trigger = ListenerUtil.trackListener(this, R.id.announcement_trigger, announcementTrigger)
    // An announcement fires only when two things hold: the object ListenerUtil returns for
    // announcement_trigger is a different instance from the new trigger, and the new trigger
    // equals announcementTriggerOn. For example, with announcementTriggerOn true, a trigger of
    // true meeting a different stored instance announces, while a trigger of false never
    // announces.
    if (trigger !== announcementTrigger && announcementTrigger == announcementTriggerOn) {
        // When both delay flags are true, the delay-then-focus variant takes priority over the
        // plain delay.
        if (announcementDelayedFocusAfter) {
            accessibilityUtils.makeAnnouncementWithDelayAndFocusAfter(announcementText, this)
        } else if (announcementDelayed) {
            accessibilityUtils.makeAnnouncementWithDelay(announcementText, this)
        } else {
            accessibilityUtils.makeAnnouncement(announcementText, this)
        }
    }
}

/**
 * The three overloads take the label as a String, as an IText resolved against the view's
 * resources, or as a string resource id. Data binding picks one by the bound value's type, and all
 * of them end in setupActionClickLabel.
 */
@BindingAdapter(value = ["accessibilityActionClickLabel", "shouldRemoveActionClick"], requireAll = false)
fun View._setAccessibilityActionClickLabel(label: String?, shouldRemoveActionClick: Boolean?) {
    setupActionClickLabel(label, shouldRemoveActionClick)
}

@BindingAdapter(value = ["accessibilityActionClickLabel", "shouldRemoveActionClick"], requireAll = false)
fun View._setAccessibilityActionClickLabel(label: IText?, shouldRemoveActionClick: Boolean?) {
    setupActionClickLabel(label?.get(resources), shouldRemoveActionClick)
}

@BindingAdapter(value = ["accessibilityActionClickLabel", "shouldRemoveActionClick"], requireAll = false)
fun View._setAccessibilityActionClickLabel(labelRes: Int?, shouldRemoveActionClick: Boolean?) {
    // A null id gives a null label without calling getString.
    setupActionClickLabel(labelRes?.run { resources.getString(labelRes) }, shouldRemoveActionClick)
}

@BindingAdapter("accessibilityAnnouncement")
fun View._setAccessibilityAnnouncement(announcementText: String?) {
    // Null text returns before the delegate is touched, so any delegate already installed stays.
    if (announcementText == null) return
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
            // For selected, accessibility-focused and content-changed events the text is announced
            // and super is skipped, so those events do not get the default setup. Other event
            // types get the default handling.
            when (event.eventType) {
                AccessibilityEvent.TYPE_VIEW_SELECTED,
                AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED,
                AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED -> {
                    announceForAccessibility(announcementText)
                }
                else -> {
                    super.onInitializeAccessibilityEvent(host, event)
                }
            }
        }
    })
}

@BindingAdapter("accessibilityAnnouncement")
fun View._setITextAccessibilityAnnouncement(announcementText: IText) {
    // The IText is resolved once, at bind time. A later resource change is only seen after a
    // rebind.
    this._setAccessibilityAnnouncement(announcementText.get(resources).toString())
}

/**
 * Only true removes the click action. False or null adds a click action carrying the label, which
 * may itself be null.
 */
private fun View.setupActionClickLabel(label: CharSequence?, shouldRemoveActionClick: Boolean?) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(view: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(view, info)
            if (shouldRemoveActionClick == true) {
                removeActionClick(info)
            } else {
                addActionClick(info, label)
            }
        }
    })
}

/**
 * With requireAll true, data binding applies this only when both attributes are set. The captured
 * values are used at every node-info build until a later bind replaces the delegate.
 */
@BindingAdapter(value = ["accessibilityIsCheckable", "accessibilityIsChecked"], requireAll = true)
fun View.setAccessibilityActionCheckLabel(
    isCheckable: Boolean,
    isChecked: Boolean,
) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(view: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(view, info)
            info.isCheckable = isCheckable
            info.isChecked = isChecked
        }
    })
}

@BindingAdapter("accessibilityIsSelectable")
fun View.setAccessibilityActionSelectLabel(
    isSelected: Boolean,
) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(view: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(view, info)
            info.isSelected = isSelected
            // When selected, remove the click action and set the node as non-clickable
            if (isSelected) {
                info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
                info.isClickable = false
            } else {
                // An unselected node is marked checkable and keeps whatever click state super gave
                // it.
                info.isCheckable = true
            }
        }
    })
}

private fun addActionClick(info: AccessibilityNodeInfoCompat, label: CharSequence?) {
    info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, label))
}

private fun removeActionClick(info: AccessibilityNodeInfoCompat) {
    // Looks the action up by id in the node's current list, so nothing happens when super added no
    // click action.
    info.actionList.find { it.id == AccessibilityNodeInfoCompat.ACTION_CLICK }?.also {
        info.removeAction(it)
    }
}

@BindingAdapter("isImportantForAccessibility")
fun View._setIsImportantForAccessibility(isImportantForAccessibility: Boolean) {
    // False hides only this view; its children stay reachable, unlike with
    // blockDescendantsAccessibility.
    this.importantForAccessibility = if (isImportantForAccessibility) {
        View.IMPORTANT_FOR_ACCESSIBILITY_YES
    } else {
        View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }
}

@BindingAdapter("blockDescendantsAccessibility")
fun View._blockDescendantsAccessibility(blockDescendantsAccessibility: Boolean) {
    // True hides the view and its whole subtree, while false sets YES rather than AUTO. This
    // adapter and isImportantForAccessibility write the same property, so on one view the one
    // applied last wins.
    this.importantForAccessibility = if (blockDescendantsAccessibility) {
        View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    } else {
        View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }
}

@BindingAdapter("progressAnnouncement")
fun SeekBar._setProgressAnnouncement(progressAnnouncement: String) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
            // Unlike accessibilityAnnouncement, super runs for every event type here, including
            // the ones that trigger the announcement.
            if (event.eventType == AccessibilityEvent.TYPE_VIEW_SELECTED || event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                announceForAccessibility(progressAnnouncement)
            }
            super.onInitializeAccessibilityEvent(host, event)
        }
    })
}

private const val AMAZON_ACCESSIBILITY_DESCRIBED_BY = "com.amazon.accessibility.describedBy"

@BindingAdapter("describedBy")
fun View.bindAccessibilityDescribedBy(describingViewId: Int) {
    // Sets the framework delegate directly, in the same slot the ViewCompat-based adapters above
    // write to, so it replaces theirs.
    this.accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // Amazon devices get the describing view's id as a string extra. Other devices get
            // that view's content description appended, looked up again on every node-info build
            // so that it follows later changes.
            if (AmazonDeviceDetector.isAmazonDevice()) {
                info.addDescribedByParam(describingViewId)
            } else {
                info.appendContentDesc(findContentDescriptionById(this@bindAccessibilityDescribedBy, describingViewId).toString())
            }
            info.isEnabled = host.isEnabled
        }
    }
}

/**
 * For an existing "Email" plus "Required" the node reads "Email \n Required". With no prior
 * description it is just "Required".
 */
private fun AccessibilityNodeInfo.appendContentDesc(contentDesc: String) {
    // With an existing description the result reads "<existing> \n <appended>".
    contentDescription = if (contentDescription == null) contentDesc else "$contentDescription \n $contentDesc"
}

private fun AccessibilityNodeInfo.addDescribedByParam(describingId: Int) {
    extras.putString(AMAZON_ACCESSIBILITY_DESCRIBED_BY, describingId.toString())
}

private fun findContentDescriptionById(view: View, describingId: Int): CharSequence {
    // The lookup goes through the view's activity rather than this view's subtree. No activity, no
    // matching view or no description each yield an empty string.
    return view.getActivity()?.findViewById<View>(describingId)?.contentDescription ?: ""
}
