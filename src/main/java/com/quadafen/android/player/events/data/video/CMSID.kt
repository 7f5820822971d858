/*
 * Gives a String the distinct CMSID type, so other string wrappers can't be passed where it is
 * expected.
 */
package com.quadafen.android.player.events.data.video

@JvmInline
public value class CMSID(public val value: String)
