package com.tradplus.ads;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class kept whole by code shrinking.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface h24 {
}
