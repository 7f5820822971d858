/*
 * Three named constants, AFTER, BEFORE and BLOCKS, with no further members.
 */
package com.sybenia.shared.android.databinding.adapters

enum class DescendantFocusability {
    AFTER, BEFORE, BLOCKS
}
