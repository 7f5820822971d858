package com.sybenia.android.neutron.main.internal

/**
 * The main screen held in landscape (the manifest fixes its orientation).
 */
internal class LandscapeMainActivity : MainActivity()
