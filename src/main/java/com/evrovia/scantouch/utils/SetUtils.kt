/*
 * Returns a new set without the element if it is present, otherwise with it added.
 */
package com.evrovia.scantouch.utils

fun <T> Set<T>.toggle(element: T): Set<T> =
    if (element in this) minus(element) else plus(element)
