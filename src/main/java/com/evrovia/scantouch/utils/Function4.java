/*
 * Four-argument function type used by the four-source overloads of Transformations2.
 */
package com.evrovia.scantouch.utils;

public interface Function4<I1, I2, I3, I4, O>
{
    O apply(final I1 input1, final I2 input2, final I3 input3, final I4 input4);
}
