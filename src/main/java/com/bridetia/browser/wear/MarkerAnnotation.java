/*
 * Annotation with no elements; with the default retention it is not visible through runtime
 * reflection.
 */
package com.bridetia.browser.wear;

public @interface MarkerAnnotation {
}
