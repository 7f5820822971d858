package com.sybenia.android.neutron.ds20.ui.common

import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import com.sybenia.shared.android.ktx.children

/**
 * Every child writes into one shared array keyed by view id, so children need distinct ids to keep
 * separate state.
 */
private fun ViewGroup.saveChildViewStates(): SparseArray<Parcelable> =
    SparseArray<Parcelable>().also { childViewStates ->
        children.forEach { subView ->
            subView.saveHierarchyState(childViewStates)
        }
    }

private fun ViewGroup.restoreChildViewStates(childViewStates: SparseArray<Parcelable>) =
    children.forEach { subView ->
        subView.restoreHierarchyState(childViewStates)
    }
