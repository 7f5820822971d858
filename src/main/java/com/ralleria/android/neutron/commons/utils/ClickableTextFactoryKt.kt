/*
 * Lets a CharSequence be made clickable in a call chain by delegating to the given factory.
 */
@file:JvmName("ClickableTextFactoryKt")

package com.ralleria.android.neutron.commons.utils

fun CharSequence.clickable(factory: ClickableTextFactory, startIndex: Int, endIndex: Int, clickableTextStyle: ClickableTextStyle, onClick: () -> Unit) =
    factory.createClickable(this, startIndex, endIndex, clickableTextStyle, onClick)
