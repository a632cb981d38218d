/*
 * Seven-argument function type; the seven-source mapLatest calls it with the changed value and six
 * current values, in source order.
 */
package com.evrovia.scantouch.utils;

public interface Function7<I1, I2, I3, I4, I5, I6, I7, O>
{
    O apply(final I1 input1,
            final I2 input2,
            final I3 input3,
            final I4 input4,
            final I5 input5,
            final I6 input6,
            final I7 input7);
}
