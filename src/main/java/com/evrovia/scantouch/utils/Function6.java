/*
 * Six-argument function type that the six-source mapLatest in Transformations2 applies to its
 * sources' values.
 */
package com.evrovia.scantouch.utils;

public interface Function6<I1, I2, I3, I4, I5, I6, O>
{
    O apply(final I1 input1,
            final I2 input2,
            final I3 input3,
            final I4 input4,
            final I5 input5,
            final I6 input6);
}
