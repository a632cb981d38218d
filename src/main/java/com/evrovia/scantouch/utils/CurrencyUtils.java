/*
 * Turns a float price into display text through one shared DecimalFormat built from the default
 * locale's pattern and symbols, forced to at least two fraction digits, then appends a space and
 * the euro sign.
 */
package com.evrovia.scantouch.utils;

import java.text.DecimalFormat;
import java.util.Currency;
import java.util.Locale;

public final class CurrencyUtils
{
    private static DecimalFormat DECIMAL_FORMAT
            = new DecimalFormat();

    static
    {
        DECIMAL_FORMAT.setCurrency(Currency.getInstance(Locale.GERMANY));
        DECIMAL_FORMAT.setMinimumFractionDigits(2);
    }

    private CurrencyUtils()
    {
        throw new RuntimeException("This class is not instantiable.");
    }

    public static String format(final float price)
    {
        return DECIMAL_FORMAT.format(price) + " €";
    }

}
