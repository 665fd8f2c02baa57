/*
 * Gives the current date as text in a caller-chosen pattern and uses it to decide whether a
 * dd-MM-yyyy expiry date has been reached. isExpire formats today and parses it back with the same
 * pattern, so both dates sit at midnight and compare by day alone.
 */
package com.peldetia.cuetrans.fueltrans.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utility {


    /**
     * Formats the current moment with the given SimpleDateFormat pattern; an invalid pattern makes
     * the SimpleDateFormat constructor throw IllegalArgumentException.
     */
    public static String getToday(String format) {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(date);
    }


    // Returns true when the given dd-MM-yyyy date is today or already past.
    public static boolean isExpire(String expiryDateStr) {
        boolean isExpire = false;
        // Empty or blank input skips all parsing and returns false.
        if (!(expiryDateStr.isEmpty() || expiryDateStr.trim().equals(""))) {
            SimpleDateFormat simpleDateFmt = new SimpleDateFormat("dd-MM-yyyy");
            String currentDateStr = Utility.getToday("dd-MM-yyyy");
            try {

                // A string that does not parse lands in the catch and also yields false, so
                // unreadable dates count as not expired.
                Date expiryDate = simpleDateFmt.parse(expiryDateStr);
                Date currentDate = simpleDateFmt.parse(currentDateStr);
                if (currentDate.compareTo(expiryDate) < 0) {
                    isExpire = false;
                } else if (expiryDate.compareTo(currentDate) == 0) {
                    if (expiryDate.getTime() < currentDate.getTime()) {
                        isExpire = false;
                    } else if (expiryDate.getTime() == currentDate.getTime()) {

                        isExpire = true;
                    } else {
                        isExpire = true;
                    }
                } else {
                    isExpire = true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                isExpire = false;
            }
        }
        return isExpire;
    }


}
