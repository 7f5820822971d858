/*
 * Declares three values, ACTIVITY, FRAGMENT and FRAGMENT_PARENT, with no further behavior.
 */
package com.ralleria.android.neutron.commons.dagger

enum class ViewModelType { ACTIVITY, FRAGMENT, FRAGMENT_PARENT }
