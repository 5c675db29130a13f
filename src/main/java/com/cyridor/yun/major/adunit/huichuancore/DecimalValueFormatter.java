/*
 * Turns chart values into text with digit grouping and a fixed number of decimals chosen once in
 * the constructor.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import java.text.DecimalFormat;

public class DecimalValueFormatter extends ChartValueFormatter
{

    public int decimalPlaces = 0;
    public DecimalFormat formatter;

    public DecimalValueFormatter(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
        StringBuffer b = new StringBuffer();
        // Builds the fraction part: 2 places gives ".00", so the pattern is "###,###,###,##0.00"
        // and 1234.5 prints as 1,234.50 in a comma-grouping locale; 0 places adds no point.
        for (int i = 0; i < decimalPlaces; i++) {
            if (i == 0)
                b.append(".");
            b.append("0");
        }
        formatter = new DecimalFormat("###,###,###,##0" + b.toString());
    }

    @Override
    public String formatValue(float value) {
        return formatter.format(value);
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }
}
