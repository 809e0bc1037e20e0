/*
 * Gives each thread its own object, because SimpleDateFormat is not thread-safe: kind 0 yields a
 * GMT date formatter and any other kind yields a java.util.Random.
 */
package app.http.internal;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import netutil.GmtTimeZoneHolder;

public final class PerThreadDateOrRandom extends ThreadLocal {
    public PerThreadDateOrRandom(int kind) {
        this.kind = kind;
    }

    public final int kind;

    @Override
    public final Object initialValue() {
        switch (kind) {
            case 0:
                SimpleDateFormat rfc1123 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Strict parsing rejects out-of-range fields such as a 32nd day instead of rolling
                // them into the next month.
                rfc1123.setLenient(false);
                rfc1123.setTimeZone(GmtTimeZoneHolder.timeZone);
                return rfc1123;
            default:
                return new Random();
        }
    }
}
