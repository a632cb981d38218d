/*
 * Combines several LiveData sources into one derived LiveData by registering one observer per
 * source on a MediatorLiveData result and recomputing through a caller-supplied function when any
 * source changes. The map overloads recompute on every change at once, passing the changed value
 * plus the other sources' current getValue() results, which may still be null. The mapLatest and
 * switchMapLatest overloads use EnhancedMediatorLiveData, whose per-source flags hold output back
 * until every source has delivered at least once. switchMapLatest then hands the returned LiveData
 * to switchSource, so only the newest inner source feeds the result. Sources are observed only
 * while the result itself has active observers.
 */
package com.evrovia.scantouch.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class Transformations2
{
    /**
     * Throws so that even a reflective call cannot create an instance; every member is static.
     */
    private Transformations2()
    {
        throw new RuntimeException("This class is not instantiable.");
    }

    /**
     * Each value source1 delivers, null included, is passed to mapFunction, and its return, null
     * included, becomes the result's value. Nothing is computed until the result gains an active
     * observer, because MediatorLiveData only observes its sources while active.
     */
    public static <I1, O> LiveData<O> map(@NonNull LiveData<I1> source1,
                                          @NonNull final Function1<I1, O> mapFunction)
    {
        // A fresh mediator per call, so separate calls never share a result or its subscription to
        // source1.
        final MediatorLiveData<O> result
                = new MediatorLiveData<>();

        result.addSource(source1, data ->
                result.setValue(mapFunction.apply(data)));

        return result;
    }

    /**
     * Recomputes on a change from either source, even if the other has never held a value, in
     * which case mapFunction receives null for it. For example, source1 set to 5 while source2 is
     * empty gives apply(5, null); a later source2 value of 7 gives apply(5, 7). source1 and
     * source2 must be distinct instances: MediatorLiveData.addSource throws
     * IllegalArgumentException when the same LiveData is added again with a different observer,
     * and each lambda here is a distinct observer.
     */
    public static <I1, I2, O> LiveData<O> map(@NonNull LiveData<I1> source1,
                                              @NonNull LiveData<I2> source2,
                                              @NonNull final Function2<I1, I2, O> mapFunction)
    {
        final MediatorLiveData<O> result
                = new MediatorLiveData<>();

        // The changed value comes from the callback and the other from getValue(), which returns
        // source2's current value even if its own callback has not yet run for it.
        result.addSource(source1, data ->
                result.setValue(mapFunction.apply(data, source2.getValue())));

        // When the result becomes active with both sources already set, each observer fires, so
        // mapFunction can run once per set source and the result may be set more than once in a
        // row.
        result.addSource(source2, data ->
                result.setValue(mapFunction.apply(source1.getValue(), data)));

        return result;
    }

    /**
     * Three-source version of map; any one source changing recomputes from the changed value and
     * the other two current values, with null for any source never set.
     */
    public static <I1, I2, I3, O> LiveData<O> map(@NonNull LiveData<I1> source1,
                                                  @NonNull LiveData<I2> source2,
                                                  @NonNull LiveData<I3> source3,
                                                  @NonNull final Function3<I1, I2, I3, O> mapFunction)
    {
        final MediatorLiveData<O> result
                = new MediatorLiveData<>();

        result.addSource(source1, data ->
                result.setValue(mapFunction.apply(data, source2.getValue(), source3.getValue())));

        result.addSource(source2, data ->
                result.setValue(mapFunction.apply(source1.getValue(), data, source3.getValue())));

        result.addSource(source3, data ->
                result.setValue(mapFunction.apply(source1.getValue(), source2.getValue(), data)));

        return result;
    }

    /**
     * Four-source version of map, built the same way with one observer per source.
     */
    public static <I1, I2, I3, I4, O> LiveData<O> map(@NonNull LiveData<I1> source1,
                                                      @NonNull LiveData<I2> source2,
                                                      @NonNull LiveData<I3> source3,
                                                      @NonNull LiveData<I4> source4,
                                                      @NonNull final Function4<I1, I2, I3, I4, O> mapFunction)
    {
        final MediatorLiveData<O> result
                = new MediatorLiveData<>();

        // mapFunction gets its arguments in source order whichever source changed; only the
        // changed position comes from the callback.
        result.addSource(source1, data ->
                result.setValue(mapFunction.apply(data,
                        source2.getValue(),
                        source3.getValue(),
                        source4.getValue())));

        result.addSource(source2, data ->
                result.setValue(mapFunction.apply(source1.getValue(),
                        data,
                        source3.getValue(),
                        source4.getValue())));

        result.addSource(source3, data ->
                result.setValue(mapFunction.apply(source1.getValue(),
                        source2.getValue(),
                        data,
                        source4.getValue())));

        result.addSource(source4, data ->
                result.setValue(mapFunction.apply(source1.getValue(),
                        source2.getValue(),
                        source3.getValue(),
                        data)));

        return result;
    }

    /**
     * Like the two-source map, but emits nothing until both sources have delivered at least once
     * to this result. Trace: source2 delivers "b" first, flag 1 is set while flag 0 is still
     * clear, so the callback returns; source1 then delivers "a", both flags are set and
     * mapFunction("a", "b") runs. The flags are never cleared, so after that every change from
     * either source recomputes.
     */
    public static <I1, I2, O> LiveData<O> mapLatest(@NonNull LiveData<I1> source1,
                                                    @NonNull LiveData<I2> source2,
                                                    @NonNull final Function2<I1, I2, O> mapFunction)
    {
        // Two flags, one per source, at the indexes passed to setEmitted below.
        final EnhancedMediatorLiveData<O> result
                = new EnhancedMediatorLiveData<>(2);

        result.addSource(source1, data ->
        {
            // The flag is set before the check so that the delivery completing the set is itself
            // emitted; checking first would drop it and wait for yet another change.
            result.setEmitted(0);

            // Returns without touching the result while any source has yet to deliver, so no value
            // is computed before every source has reported.
            if (result.isEmissionLeft())
                return;

            // A source that delivered null still counts as emitted, so mapFunction can receive
            // null inputs here.
            result.setValue(mapFunction.apply(data, source2.getValue()));
        });

        result.addSource(source2, data ->
        {
            // Index 1 marks source2; each observer must use its own index, or one source's
            // delivery would mark another as reported.
            result.setEmitted(1);

            if (result.isEmissionLeft())
                return;

            result.setValue(mapFunction.apply(source1.getValue(), data));
        });

        return result;
    }

    /**
     * Three-source mapLatest: output starts only after each of the three sources has delivered
     * once, then follows every change.
     */
    public static <I1, I2, I3, O> LiveData<O> mapLatest(@NonNull LiveData<I1> source1,
                                                        @NonNull LiveData<I2> source2,
                                                        @NonNull LiveData<I3> source3,
                                                        @NonNull final Function3<I1, I2, I3, O> mapFunction)
    {
        // The array length must match the number of sources and the indexes 0 to 2 used below; an
        // index at or past the length throws ArrayIndexOutOfBoundsException, and a slot that no
        // observer sets keeps output suppressed for good.
        final EnhancedMediatorLiveData<O> result
                = new EnhancedMediatorLiveData<>(3);

        result.addSource(source1, data ->
        {
            result.setEmitted(0);

            if (result.isEmissionLeft())
                return;

            result.setValue(mapFunction.apply(data, source2.getValue(), source3.getValue()));
        });

        result.addSource(source2, data ->
        {
            result.setEmitted(1);

            if (result.isEmissionLeft())
                return;

            result.setValue(mapFunction.apply(source1.getValue(), data, source3.getValue()));
        });

        result.addSource(source3, data ->
        {
            result.setEmitted(2);

            if (result.isEmissionLeft())
                return;

            result.setValue(mapFunction.apply(source1.getValue(), source2.getValue(), data));
        });

        return result;
    }

    /**
     * Four-source mapLatest. With deliveries in the order source3, source1, source4, source2,
     * nothing is set until source2 delivers, which then computes from all four current values.
     */
    public static <I1, I2, I3, I4, O> LiveData<O> mapLatest(@NonNull LiveData<I1> source1,
                                                            @NonNull LiveData<I2> source2,
                                                            @NonNull LiveData<I3> source3,
                                                            @NonNull LiveData<I4> source4,
                                                            @NonNull final Function4<I1, I2, I3, I4, O> mapFunction)
    {
        final EnhancedMediatorLiveData<O> result
                = new EnhancedMediatorLiveData<>(4);

        result.addSource(source1, data ->
        {
            result.setEmitted(0);

            if (result.isEmissionLeft())
                return;

            // Reached only once every flag is set; the inputs read with getValue() are the
            // sources' values at this moment.
            result.setValue(mapFunction.apply(data,
                    source2.getValue(),
                    source3.getValue(),
                    source4.getValue()));
        });

        result.addSource(source2, data ->
        {
            result.setEmitted(1);

            if (result.isEmissionLeft())
                return;

            result.setValue(mapFunction.apply(source1.getValue(),
                    data,
                    source3.getValue(),
                    source4.getValue()));
        });

        result.addSource(source3, data ->
        {
            result.setEmitted(2);

            if (result.isEmissionLeft())
                return;

            result.setValue(mapFunction.apply(source1.getValue(),
                    source2.getValue(),
                    data,
                    source4.getValue()));
        });

        result.addSource(source4, data ->
        {
            result.setEmitted(3);

            if (result.isEmissionLeft())
                return;

            result.setValue(mapFunction.apply(source1.getValue(),
                    source2.getValue(),
                    source3.getValue(),
                    data));
        });

        return result;
    }

    /**
     * Five-source mapLatest; the same hold-back applies over five flags, which isEmissionLeft
     * scans on each delivery.
     */
    public static <I1, I2, I3, I4, I5, O> LiveData<O> mapLatest(@NonNull LiveData<I1> source1,
                                                                @NonNull LiveData<I2> source2,
                                                                @NonNull LiveData<I3> source3,
                                                                @NonNull LiveData<I4> source4,
                                                                @NonNull LiveData<I5> source5,
                                                                @NonNull final Function5<I1, I2, I3, I4, I5, O> mapFunction)
    {
        // Five flags, for source1 to source5 at indexes 0 to 4.
        final EnhancedMediatorLiveData<O> result
                = new EnhancedMediatorLiveData<>(5);

        result.addSource(source1, data ->
        {
            result.setEmitted(0);

            if (result.isEmissionLeft())
                return;

            result.setValue(mapFunction.apply(data,
                    source2.getValue(),
                    source3.getValue(),
                    source4.getValue(),
                    source5.getValue()));
        });

        result.addSource(source2, data ->
        {
            result.setEmitted(1);

            if (result.isEmissionLeft())
                return;

            result.setValue(mapFunction.apply(source1.getValue(),
                    data,
                    source3.getValue(),
                    source4.getValue(),
                    source5.getValue()));
        });

        result.addSource(source3, data ->
        {
            result.setEmitted(2);

            if (result.isEmissionLeft())
                return;

            result.setValue(mapFunction.apply(source1.getValue(),
                    source2.getValue(),
                    data,
                    source4.getValue(),
                    source5.getValue()));
        });

        result.addSource(source4, data ->
        {
            result.setEmitted(3);

            if (result.isEmissionLeft())
                return;

            result.setValue(mapFunction.apply(source1.getValue(),
                    source2.getValue(),
                    source3.getValue(),
                    data,
                    source5.getValue()));
        });

        result.addSource(source5, data ->
        {
            result.setEmitted(4);

            if (result.isEmissionLeft())
                return;

            result.setValue(mapFunction.apply(source1.getValue(),
                    source2.getValue(),
                    source3.getValue(),
                    source4.getValue(),
                    data));
        });

        return result;
    }

    /**
     * Six-source mapLatest, built the same way with one observer and one flag per source.
     */
    public static <I1, I2, I3, I4, I5, I6, O> LiveData<O> mapLatest(@NonNull LiveData<I1> source1,
                                                                    @NonNull LiveData<I2> source2,
                                                                    @NonNull LiveData<I3> source3,
                                                                    @NonNull LiveData<I4> source4,
                                                                    @NonNull LiveData<I5> source5,
                                                                    @NonNull LiveData<I6> source6,
                                                                    @NonNull final Function6<I1, I2, I3, I4, I5, I6, O> mapFunction)
    {
        final EnhancedMediatorLiveData<O> result
                = new EnhancedMediatorLiveData<>(6);

        result.addSource(source1, data ->
        {
            result.setEmitted(0);

            if (result.isEmissionLeft())
                return;

            result.setValue(mapFunction.apply(data,
                    source2.getValue(),
                    source3.getValue(),
                    source4.getValue(),
                    source5.getValue(),
                    source6.getValue()));
        });

        result.addSource(source2, data ->
        {
            result.setEmitted(1);

            if (result.isEmissionLeft())
                return;

            result.setValue(mapFunction.apply(source1.getValue(),
                    data,
                    source3.getValue(),
                    source4.getValue(),
                    source5.getValue(),
                    source6.getValue()));
        });

        result.addSource(source3, data ->
        {
            result.setEmitted(2);

            if (result.isEmissionLeft())
                return;

            result.setValue(mapFunction.apply(source1.getValue(),
                    source2.getValue(),
                    data,
                    source4.getValue(),
                    source5.getValue(),
                    source6.getValue()));
        });

        result.addSource(source4, data ->
        {
            result.setEmitted(3);

            if (result.isEmissionLeft())
                return;

            result.setValue(mapFunction.apply(source1.getValue(),
                    source2.getValue(),
                    source3.getValue(),
                    data,
                    source5.getValue(),
                    source6.getValue()));
        });

        result.addSource(source5, data ->
        {
            result.setEmitted(4);

            if (result.isEmissionLeft())
                return;

            result.setValue(mapFunction.apply(source1.getValue(),
                    source2.getValue(),
                    source3.getValue(),
                    source4.getValue(),
                    data,
                    source6.getValue()));
        });

        result.addSource(source6, data ->
        {
            result.setEmitted(5);

            if (result.isEmissionLeft())
                return;

            result.setValue(mapFunction.apply(source1.getValue(),
                    source2.getValue(),
                    source3.getValue(),
                    source4.getValue(),
                    source5.getValue(),
                    data));
        });

        return result;
    }

    /**
     * Seven-source mapLatest; each observer passes its own value at its own position and the other
     * six through getValue().
     */
    public static <I1, I2, I3, I4, I5, I6, I7, O> LiveData<O> mapLatest(@NonNull LiveData<I1> source1,
                                                                        @NonNull LiveData<I2> source2,
                                                                        @NonNull LiveData<I3> source3,
                                                                        @NonNull LiveData<I4> source4,
                                                                        @NonNull LiveData<I5> source5,
                                                                        @NonNull LiveData<I6> source6,
                                                                        @NonNull LiveData<I7> source7,
                                                                        @NonNull final Function7<I1, I2, I3, I4, I5, I6, I7, O> mapFunction)
    {
        final EnhancedMediatorLiveData<O> result
                = new EnhancedMediatorLiveData<>(7);

        result.addSource(source1, data ->
        {
            result.setEmitted(0);

            if (result.isEmissionLeft())
                return;

            // Argument order follows source1 to source7, whichever source triggered the call.
            result.setValue(mapFunction.apply(data,
                    source2.getValue(),
                    source3.getValue(),
                    source4.getValue(),
                    source5.getValue(),
                    source6.getValue(),
                    source7.getValue()));
        });

        result.addSource(source2, data ->
        {
            result.setEmitted(1);

            if (result.isEmissionLeft())
                return;

            result.setValue(mapFunction.apply(source1.getValue(),
                    data,
                    source3.getValue(),
                    source4.getValue(),
                    source5.getValue(),
                    source6.getValue(),
                    source7.getValue()));
        });

        result.addSource(source3, data ->
        {
            result.setEmitted(2);

            if (result.isEmissionLeft())
                return;

            result.setValue(mapFunction.apply(source1.getValue(),
                    source2.getValue(),
                    data,
                    source4.getValue(),
                    source5.getValue(),
                    source6.getValue(),
                    source7.getValue()));
        });

        result.addSource(source4, data ->
        {
            result.setEmitted(3);

            if (result.isEmissionLeft())
                return;

            result.setValue(mapFunction.apply(source1.getValue(),
                    source2.getValue(),
                    source3.getValue(),
                    data,
                    source5.getValue(),
                    source6.getValue(),
                    source7.getValue()));
        });

        result.addSource(source5, data ->
        {
            result.setEmitted(4);

            if (result.isEmissionLeft())
                return;

            result.setValue(mapFunction.apply(source1.getValue(),
                    source2.getValue(),
                    source3.getValue(),
                    source4.getValue(),
                    data,
                    source6.getValue(),
                    source7.getValue()));
        });

        result.addSource(source6, data ->
        {
            result.setEmitted(5);

            if (result.isEmissionLeft())
                return;

            result.setValue(mapFunction.apply(source1.getValue(),
                    source2.getValue(),
                    source3.getValue(),
                    source4.getValue(),
                    source5.getValue(),
                    data,
                    source7.getValue()));
        });

        result.addSource(source7, data ->
        {
            // Index 6 is the last slot of the seven-element flag array.
            result.setEmitted(6);

            if (result.isEmissionLeft())
                return;

            result.setValue(mapFunction.apply(source1.getValue(),
                    source2.getValue(),
                    source3.getValue(),
                    source4.getValue(),
                    source5.getValue(),
                    source6.getValue(),
                    data));
        });

        return result;
    }

    /**
     * With one source the flag check passes on the first delivery, so this acts as a plain
     * switchMap: each source1 value is mapped to a LiveData whose values then feed the result,
     * replacing the previous inner LiveData. A null return detaches the previous inner LiveData
     * and leaves the result at its last value.
     */
    public static <I1, O> LiveData<O> switchMapLatest(@NonNull LiveData<I1> source1,
                                                      @NonNull final Function1<I1, LiveData<O>> switchMapFunction)
    {
        final EnhancedMediatorLiveData<O> result
                = new EnhancedMediatorLiveData<>(1);

        result.addSource(source1, new Observer<I1>() {

            @Override
            public void onChanged(I1 data)
            {
                // The function runs before the flag is set and checked; with one source the check
                // passes every time, so the returned LiveData is always handed on.
                LiveData<O> newLiveData = switchMapFunction.apply(data);

                result.setEmitted(0);

                if (result.isEmissionLeft())
                    return;

                // switchSource ignores the call when the same LiveData instance comes back, so an
                // unchanged inner source is not detached and re-attached.
                result.switchSource(newLiveData);
            }
        });

        return result;
    }

    /**
     * Two-source switchMapLatest: nothing is attached until both sources have delivered; from then
     * on each change from either source calls switchMapFunction with both current values and
     * switches the result to the LiveData it returns. Values reaching the result come only from
     * the inner LiveData, never from the sources themselves.
     */
    public static <I1, I2, O> LiveData<O> switchMapLatest(@NonNull LiveData<I1> source1,
                                                          @NonNull LiveData<I2> source2,
                                                          @NonNull final Function2<I1, I2, LiveData<O>> switchMapFunction)
    {
        final EnhancedMediatorLiveData<O> result
                = new EnhancedMediatorLiveData<>(2);

        result.addSource(source1, new Observer<I1>() {

            @Override
            public void onChanged(I1 data)
            {
                // switchMapFunction is applied before the flag check, so it also runs on a
                // delivery that arrives while source2 has not delivered yet; the LiveData it
                // returns then is dropped without being attached.
                LiveData<O> newLiveData = switchMapFunction.apply(data,
                        source2.getValue());

                result.setEmitted(0);

                if (result.isEmissionLeft())
                    return;

                // switchSource removes the previous inner LiveData before adding the new one, so
                // values from the old one stop reaching the result once a newer one is attached.
                result.switchSource(newLiveData);
            }
        });

        result.addSource(source2, new Observer<I2>() {

            @Override
            public void onChanged(I2 data)
            {
                LiveData<O> newLiveData = switchMapFunction.apply(source1.getValue(),
                        data);

                // Index 1 marks source2 as having delivered.
                result.setEmitted(1);

                if (result.isEmissionLeft())
                    return;

                result.switchSource(newLiveData);
            }
        });

        return result;
    }

    /**
     * Three-source switchMapLatest on the same scheme: once all three sources have delivered, the
     * result follows only the LiveData returned for the latest combination.
     */
    public static <I1, I2, I3, O> LiveData<O> switchMapLatest(@NonNull LiveData<I1> source1,
                                                              @NonNull LiveData<I2> source2,
                                                              @NonNull LiveData<I3> source3,
                                                              @NonNull final Function3<I1, I2, I3, LiveData<O>> switchMapFunction)
    {
        final EnhancedMediatorLiveData<O> result
                = new EnhancedMediatorLiveData<>(3);

        result.addSource(source1, new Observer<I1>() {

            @Override
            public void onChanged(I1 data)
            {
                LiveData<O> newLiveData = switchMapFunction.apply(data,
                        source2.getValue(),
                        source3.getValue());

                result.setEmitted(0);

                if (result.isEmissionLeft())
                    return;

                result.switchSource(newLiveData);
            }
        });

        result.addSource(source2, new Observer<I2>() {

            @Override
            public void onChanged(I2 data)
            {
                LiveData<O> newLiveData = switchMapFunction.apply(source1.getValue(),
                        data,
                        source3.getValue());

                result.setEmitted(1);

                if (result.isEmissionLeft())
                    return;

                result.switchSource(newLiveData);
            }
        });

        result.addSource(source3, new Observer<I3>() {

            @Override
            public void onChanged(I3 data)
            {
                LiveData<O> newLiveData = switchMapFunction.apply(source1.getValue(),
                        source2.getValue(),
                        data);

                result.setEmitted(2);

                if (result.isEmissionLeft())
                    return;

                result.switchSource(newLiveData);
            }
        });

        return result;
    }

    /**
     * Four-source switchMapLatest. If the function returns one cached LiveData for both an old and
     * a new combination, switchSource sees the same instance and keeps it attached, so that switch
     * re-delivers no value.
     */
    public static <I1, I2, I3, I4, O> LiveData<O> switchMapLatest(@NonNull LiveData<I1> source1,
                                                                  @NonNull LiveData<I2> source2,
                                                                  @NonNull LiveData<I3> source3,
                                                                  @NonNull LiveData<I4> source4,
                                                                  @NonNull final Function4<I1, I2, I3, I4, LiveData<O>> switchMapFunction)
    {
        final EnhancedMediatorLiveData<O> result
                = new EnhancedMediatorLiveData<>(4);

        result.addSource(source1, new Observer<I1>() {

            @Override
            public void onChanged(I1 data)
            {
                LiveData<O> newLiveData = switchMapFunction.apply(data,
                        source2.getValue(),
                        source3.getValue(),
                        source4.getValue());

                result.setEmitted(0);

                if (result.isEmissionLeft())
                    return;

                result.switchSource(newLiveData);
            }
        });

        result.addSource(source2, new Observer<I2>() {

            @Override
            public void onChanged(I2 data)
            {
                LiveData<O> newLiveData = switchMapFunction.apply(source1.getValue(),
                        data,
                        source3.getValue(),
                        source4.getValue());

                // Index 1 marks source2; reaching the switch below also needs indexes 0, 2 and 3
                // set by the other three observers.
                result.setEmitted(1);

                if (result.isEmissionLeft())
                    return;

                result.switchSource(newLiveData);
            }
        });

        result.addSource(source3, new Observer<I3>() {

            @Override
            public void onChanged(I3 data)
            {
                LiveData<O> newLiveData = switchMapFunction.apply(source1.getValue(),
                        source2.getValue(),
                        data,
                        source4.getValue());

                result.setEmitted(2);

                if (result.isEmissionLeft())
                    return;

                result.switchSource(newLiveData);
            }
        });

        result.addSource(source4, new Observer<I4>() {

            @Override
            public void onChanged(I4 data)
            {
                // source4's own value arrives as data while the first three come from getValue(),
                // in the order of the function's parameters.
                LiveData<O> newLiveData = switchMapFunction.apply(source1.getValue(),
                        source2.getValue(),
                        source3.getValue(),
                        data);

                result.setEmitted(3);

                if (result.isEmissionLeft())
                    return;

                // The inner LiveData attached here stays observed through the result for as long
                // as the result is active, even if no further source change arrives.
                result.switchSource(newLiveData);
            }
        });

        return result;
    }
}
