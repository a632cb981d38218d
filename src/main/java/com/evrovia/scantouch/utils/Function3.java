/*
 * Three-argument function type used by the three-source map, mapLatest and switchMapLatest
 * overloads.
 */
package com.evrovia.scantouch.utils;

public interface Function3<I1, I2, I3, O>
{
    O apply(final I1 input1, final I2 input2, final I3 input3);
}
