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
    private LiveData<T> mSource;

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

    /**
     * Attaches the inner source in place of the one the latest switch attached.
     */
    void switchSource(final LiveData<T> newSource)
    {
        // Returning the same LiveData instance keeps the current subscription instead of
        // re-adding it.
        if (this.mSource == newSource)
            return;

        // Detaches the previous inner source so its later values no longer reach this result.
        if (this.mSource != null)
            removeSource(this.mSource);

        this.mSource = newSource;

        // A null return from the function leaves this result with no inner source until a later
        // change supplies one.
        if (this.mSource != null)
            addSource(this.mSource, this::setValue);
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
