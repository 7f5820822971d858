package com.quadafen.mgmt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field (or a constructor parameter stored in one) whose object belongs to the holder:
 * {@link ReflectiveCloser} closes it when the holder is closed.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface Owned {
}
