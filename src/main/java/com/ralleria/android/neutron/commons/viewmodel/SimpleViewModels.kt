package com.ralleria.android.neutron.commons.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A fragment-scoped view model built by [create], for view models that take their dependencies
 * from the fragment rather than from the injector.
 */
inline fun <reified VM : ViewModel> Fragment.simpleViewModels(noinline create: () -> VM): Lazy<VM> =
    viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
        }
    }
