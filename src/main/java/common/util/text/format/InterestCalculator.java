package common.util.text.format;

import java.text.DecimalFormat;
import java.util.ArrayList;

import ui.dialog.ItemData;

/**
 * Builds the texts of Four's pension rows.
 */
public class InterestCalculator {

    public static StringBuilder label(String text) {
        return new StringBuilder(text);
    }

    /**
     * The label followed by the monthly pension, the balance over the age factor and the months,
     * rounded. A balance of 1,000,000 at factor 21.389877265 over 12 months gives 3,896.
     */
    public static String pensionValue(double balance, double factor, int months, DecimalFormat format,
                                      StringBuilder label) {
        return label.append(format.format(Math.round(balance / factor / months))).toString();
    }

    /**
     * The label followed by the rounded monthly pension times perYear times years.
     */
    public static String totalValue(double balance, double factor, int months, int perYear, int years,
                                    DecimalFormat format, StringBuilder label) {
        return label.append(format.format(Math.round(balance / factor / months) * perYear * years)).toString();
    }

    /**
     * Adds data to the list and returns a new row to fill in.
     */
    public static ItemData addAndCreateNext(ArrayList<ItemData> list, ItemData data) {
        list.add(data);
        return new ItemData();
    }
}
