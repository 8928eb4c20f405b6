/*
 * Static helpers, most of which join strings in order through a StringBuilder or with +. The rest
 * read a binder from a Parcel, scale a number, write a verbose log line or build a
 * RemoteException. None of them keep state, so they can be called in any order.
 */
package app.text;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbbq;

public class StringUtils {
    /**
     * The capacity only presizes the builder. The builder comes back unfinished, so callers can
     * keep appending to it.
     */
    public static StringBuilder appendFourToBuilder(int capacity, String s1, String s2, String s3, String s4) {
        return new StringBuilder(capacity).append(s1).append(s2).append(s3).append(s4);
    }

    /**
     * This changes the caller's builder, so sb keeps part and value after the call, and calling
     * again appends a second time.
     */
    public static String appendToBuilder(StringBuilder sb, String part, String value) {
        sb.append(part);
        sb.append(value);
        return sb.toString();
    }

    public static String appendViewText(RecyclerView rv, StringBuilder sb) {
        sb.append(rv.toString());
        return sb.toString();
    }

    /**
     * For example ("x=", 3, ", y=", 4) gives "x=3, y=4", since ints are appended in decimal.
     */
    public static String buildMixedString(int capacity, String s1, int i1, String s2, int i2) {
        return new StringBuilder(capacity).append(s1).append(i1).append(s2).append(i2).toString();
    }

    public static String buildStringThree(int capacity, String s1, String s2, String s3) {
        return new StringBuilder(capacity).append(s1).append(s2).append(s3).toString();
    }

    public static String buildStringWithInt(int capacity, String s1, int i1) {
        return new StringBuilder(capacity).append(s1).append(i1).toString();
    }

    public static String buildWithCapacity(int capacity, String part1, String part2) {
        return new StringBuilder(capacity).append(part1).append(part2).toString();
    }

    public static String concatStrings(String s1, String s2) {
        return s1 + s2;
    }

    public static String concatWithFragment(String prefix, Fragment frag, String suffix) {
        return prefix + frag + suffix;
    }

    /**
     * The parcel is recycled after the read, so the caller must not use it again once this
     * returns.
     */
    public static IObjectWrapper readWrapperFromParcel(Parcel in) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(
            in.readStrongBinder()
        );
        in.recycle();
        return wrapper;
    }

    public static int lengthPlus(String s, int n) {
        // String.valueOf turns a null s into "null", so null counts as length 4. For example
        // ("abc", 2) returns 5.
        return String.valueOf(s).length() + n;
    }

    /**
     * msg and cause go only to zzbbq.zzc. The returned RemoteException is built with no message
     * and no cause.
     */
    public static RemoteException remoteErrorWithCause(String msg, Throwable cause) {
        zzbbq.zzc(msg, cause);
        return new RemoteException();
    }

    public static StringBuilder newBuilderFrom(String s) {
        return new StringBuilder().append(s);
    }

    /**
     * Moves value from a range starting at inMin to one starting at outMin. For example (5, 1, 2,
     * 10) gives (5 - 1) * 2 + 10 = 18.
     */
    public static float scaleAndOffset(float value, float inMin, float scale, float outMin) {
        return (value - inMin) * scale + outMin;
    }

    public static int scaleAndOffsetInt(int value, int multiplier, int divisor, int offset) {
        // Integer arithmetic: the multiply happens before the divide, so the division truncates
        // the product; for example 7 * 3 / 2 + 1 gives 11. The product can overflow for large
        // inputs, and a zero divisor throws ArithmeticException.
        return value * multiplier / divisor + offset;
    }

    public static void logFragment(String message, Fragment frag, String tag) {
        // The log message is message followed by the fragment's toString, and tag is used as the
        // log tag.
        Log.v(tag, message + frag);
    }
}
