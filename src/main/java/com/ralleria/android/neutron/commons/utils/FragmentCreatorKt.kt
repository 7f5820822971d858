/*
 * Builds fragments or dialogs from a creator's factory. Parcelable creators attach their argument
 * through withArgument.
 */
@file:JvmName("FragmentCreatorKt")

package com.ralleria.android.neutron.commons.utils

import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.commons.dagger.savedstate.withArgument
import kotlin.Unit

/**
 * Creates a new fragment from the creator's factory and attaches [argument] to it.
 */
fun <T : Parcelable> FragmentCreator<T>.newInstance(argument: T): Fragment {
    return factory().withArgument(argument)
}

/**
 * Unit creators carry no argument, so the new fragment is returned unchanged.
 */
fun FragmentCreator<Unit>.newInstance(): Fragment {
    return factory()
}

fun <T : Parcelable> DialogFragmentCreator<T>.newInstance(argument: T): DialogFragment {
    return factory().withArgument(argument)
}

/**
 * The same applies to dialogs, which are returned without an argument.
 */
fun DialogFragmentCreator<Unit>.newInstance(): DialogFragment {
    return factory()
}
