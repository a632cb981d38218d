package com.evrovia.scantouch.scan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Keeps a rolling window of the three most recent scans, newest first, and accepts a barcode only
 * when the whole window agrees.
 */
public class ScanAnomalyFilter
{
    private final List<Barcode> barcodes
            = new ArrayList<>(3);

    // Returns the barcode only once the last three scans carry the same display value.
    @Nullable
    public Barcode filter(@NonNull Barcode barcode)
    {
        // Drops the oldest entry before inserting, so the list never holds more than three
        // barcodes.
        if (this.barcodes.size() == 3)
            this.barcodes.remove(2);

        // Inserting at index 0 keeps the list ordered newest first, so index 2 is always the
        // oldest scan.
        this.barcodes.add(0, barcode);

        // The barcode passed in is returned, not a stored one, so the caller gets the scan that
        // completed the match.
        return this.isValid(this.barcodes)
                ? barcode
                : null;
    }

    private boolean isValid(@NonNull List<Barcode> barcodes)
    {
        // The first two scans always return null, because a window of fewer than three cannot be
        // confirmed.
        if (barcodes.size() < 3)
            return false;

        @Nullable
        String newestDisplayValue = null;

        final int length = barcodes.size();

        // Each display value is compared with the newest scan's value; any mismatch rejects the
        // window.
        for (int i = 0; i < length; i++)
        {
            final String displayValue = barcodes.get(i)
                    .getDisplayValue();

            if (i > 0)
            {
                if (!Objects.equals(newestDisplayValue, displayValue))
                    return false;
            }

            else
                newestDisplayValue = displayValue;
        }

        return true;
    }
}
