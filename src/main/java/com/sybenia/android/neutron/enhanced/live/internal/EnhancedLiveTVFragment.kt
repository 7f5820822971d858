/*
 * Concrete Hilt entry point for the live TV screen. All of its behavior comes from
 * BaseEnhancedLiveTVFragment.
 */
package com.sybenia.android.neutron.enhanced.live.internal

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseEnhancedLiveTVFragment::class)
class EnhancedLiveTVFragment : Hilt_EnhancedLiveTVFragment()
