/*
 * Single-argument function type that Transformations2 uses for map and switchMapLatest.
 */
package com.evrovia.scantouch.utils;

public interface Function1<I1, O>
{
    O apply(final I1 input1);
}
