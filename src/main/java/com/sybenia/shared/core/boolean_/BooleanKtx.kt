package com.sybenia.shared.core.boolean_

/**
 * Method to clean code that needs to throw an exception if receiver is true
 *
 * @param errorWhenFalse Error message
 */
fun Boolean.throwIfTrue(errorWhenFalse: String = DEFAULT_ERROR){
    if (this){
        throw IllegalStateException(errorWhenFalse)
    }
}

/**
 * Method to clean code that needs to throw an exception if receiver is false
 *
 * @param errorWhenFalse Error message
 */
fun Boolean.throwIfFalse(errorWhenFalse: String = DEFAULT_ERROR){
    if (!this){
        throw IllegalStateException(errorWhenFalse)
    }
}

// region DoAll externals
/**
 * Method to check given values are all true
 *
 * @param sources Values to check
 *
 * @return True when all are true
 */
fun allTrue(vararg sources: Boolean) = sources.all { it }
// endregion

private const val DEFAULT_ERROR ="An error has occurred"
