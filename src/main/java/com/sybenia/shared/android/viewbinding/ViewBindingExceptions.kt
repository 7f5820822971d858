/*
 * Exceptions for failed view, color and dimension bindings. Each is an IllegalStateException whose
 * message names the property and the host's simple class name, so a failure points at the
 * declaring class.
 */
package com.sybenia.shared.android.viewbinding

class RequiredViewNotFoundException(viewHost: Any, viewPropertyName: String) :
    IllegalStateException("Required view '$viewPropertyName' not found in ${viewHost::class.java.simpleName}")

/**
 * Example: for property 'title' on host MainPresenter, found as a Button where a TextView was
 * expected, the message reads "Required view 'title' in MainPresenter is a Button, not a
 * TextView".
 */
class RequiredViewFoundWithWrongTypeException(
    viewHost: Any,
    viewPropertyName: String,
    foundClass: Class<*>,
    expectedClass: Class<*>
) : IllegalStateException(
    "Required view '$viewPropertyName' in ${viewHost::class.java.simpleName} is a " +
        "${foundClass.simpleName}, not a ${expectedClass.simpleName}"
)

class OptionalViewFoundWithWrongTypeException(
    viewHost: Any,
    viewPropertyName: String,
    foundClass: Class<*>,
    expectedClass: Class<*>
) : IllegalStateException(
    "Optional view '$viewPropertyName' in ${viewHost::class.java.simpleName} is a " +
        "${foundClass.simpleName}, not a ${expectedClass.simpleName}"
)

class RequiredColorNotFoundException(viewHost: Any, colorPropertyName: String) :
    IllegalStateException("Required color '$colorPropertyName' not found for ${viewHost::class.java.simpleName}")

class RequiredDimenNotFoundException(viewHost: Any, dimenPropertyName: String) :
    IllegalStateException("Required dimen '$dimenPropertyName' not found for ${viewHost::class.java.simpleName}")
