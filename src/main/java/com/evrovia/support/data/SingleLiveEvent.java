package com.evrovia.support.data;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData for one-off events: each set or posted value is delivered once, so it is not replayed
 * to a new observer after a configuration change. A null value is delivered like any other.
 * With several observers only the first one gets the value.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * Shared by all wrapped observers, so the first wrapper to clear it consumes the value.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, t -> {
            // Reading and clearing the flag happen in one step, so later wrappers see false. A new
            // observer that gets the last value replayed also finds the flag cleared and drops it.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    /**
     * postValue ends up here on the main thread, so posted values are marked pending too.
     */
    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        pending.set(true);
        super.setValue(value);
    }
}
