/*
 * Two-argument function type whose apply receives two sources' values in source order.
 */
package com.evrovia.scantouch.utils;

public interface Function2<I1, I2, O>
{
    O apply(final I1 input1, final I2 input2);
}
