package com.fenberen.browniesmantends.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers shared by the screens: connectivity, rupiah amounts and date text.
 */
public class LibraryMethod {

    public boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Formats an amount as Indonesian rupiah, e.g. 25000 becomes "Rp25.000,00".
     */
    public String toRupiahFormat(double amount) {
        return NumberFormat.getCurrencyInstance(new Locale("in", "ID")).format(amount);
    }

    /**
     * Parses the start of the text with the given pattern; text that does not match gives null.
     */
    public Date StrToDate(String text, String format) {
        try {
            return new SimpleDateFormat(format).parse(text);
        } catch (ParseException e) {
            Logger.log(e);
            return null;
        }
    }

    public String DateToStr(Date date, String format) {
        return new SimpleDateFormat(format).format(date);
    }
}
