/*
 * Holds a gravity, width and height value that adjustLayoutForDeviceType copies onto a dialog
 * window.
 */
package com.ralleria.android.neutron.commons.ui

data class DialogLayoutParams(val gravity: Int, val width: Int, val height: Int)
