/*
 * Hilt module for the fragment component. It supplies EnhancedBrowseInnerNavigatorImpl wherever
 * fragment-level code asks for an EnhancedBrowseInnerNavigator, so the implementation must itself
 * be injectable.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.dagger

import com.sybenia.android.neutron.enhanced.browse.internal.EnhancedBrowseInnerNavigator
import com.sybenia.android.neutron.enhanced.browse.ui.internal.EnhancedBrowseInnerNavigatorImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
internal abstract class EnhancedBrowseFragmentModule {
    @Binds
    abstract fun bindEnhancedBrowseInnerNavigator(impl: EnhancedBrowseInnerNavigatorImpl): EnhancedBrowseInnerNavigator
}
