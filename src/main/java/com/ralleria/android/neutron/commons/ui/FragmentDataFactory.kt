/*
 * Generic contract for building a value of type T from a given Fragment.
 */
package com.ralleria.android.neutron.commons.ui

import androidx.fragment.app.Fragment

interface FragmentDataFactory<T> {
    fun create(fragment: Fragment): T
}
