package com.evrovia.scantouch.utils;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/**
 * A MediatorLiveData that remembers which of a fixed number of sources has delivered at least
 * once.
 */
@SuppressLint("RestrictedApi")
class EnhancedMediatorLiveData<T>
        extends MediatorLiveData<T>
{
    /**
     * Has one flag per source position; once a flag is set it is never cleared.
     */
    private final boolean[] positionsEmitted;

    /**
     * The inner source attached by the latest switch, whichever source caused it, so the next
     * switch detaches it.
     */
    LiveData<T> mSource;

    EnhancedMediatorLiveData(final int length)
    {
        // The length must match the number of sources registered, or isEmissionLeft never turns
        // false.
        this.positionsEmitted = new boolean[length];
    }

    void setEmitted(final int position)
    {
        // Positions run from 0 to length minus 1; any other value throws
        // ArrayIndexOutOfBoundsException.
        this.positionsEmitted[position] = true;
    }

    // True while at least one source has not emitted yet.
    boolean isEmissionLeft()
    {
        for (boolean val : this.positionsEmitted)
        {
            if (!val)
                return true;
        }

        return false;
    }
}
