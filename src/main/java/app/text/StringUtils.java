package app.text;

public class StringUtils {
    public static StringBuilder appendFourToBuilder(int capacity, String s1, String s2, String s3, String s4) {
        return new java.lang.StringBuilder(capacity).append(s1).append(s2).append(s3).append(s4);
    }

    public static String appendToBuilder(java.lang.StringBuilder sb, String part, String value) {
        sb.append(part);
        sb.append(value);
        return sb.toString();
    }

    public static String appendViewText(androidx.recyclerview.widget.RecyclerView rv, java.lang.StringBuilder sb) {
        sb.append(rv.toString());
        return sb.toString();
    }

    public static String buildMixedString(int capacity, String s1, int i1, String s2, int i2) {
        return new java.lang.StringBuilder(capacity).append(s1).append(i1).append(s2).append(i2).toString();
    }

    public static String buildStringThree(int capacity, String s1, String s2, String s3) {
        return new java.lang.StringBuilder(capacity).append(s1).append(s2).append(s3).toString();
    }

    public static String buildStringWithInt(int capacity, String s1, int i1) {
        return new java.lang.StringBuilder(capacity).append(s1).append(i1).toString();
    }

    public static String buildWithCapacity(int capacity, String part1, String part2) {
        return new java.lang.StringBuilder(capacity).append(part1).append(part2).toString();
    }

    public static String concatStrings(String s1, String s2) {
        return s1 + s2;
    }

    public static String concatWithFragment(String prefix, androidx.fragment.app.Fragment frag, String suffix) {
        return prefix + frag + suffix;
    }

    public static com.google.android.gms.dynamic.IObjectWrapper readWrapperFromParcel(android.os.Parcel in) {
        com.google.android.gms.dynamic.IObjectWrapper wrapper = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(
            in.readStrongBinder()
        );
        // The parcel is recycled here, so callers must not read from or reuse it after this call.
        in.recycle();
        return wrapper;
    }

    public static int lengthPlus(String s, int n) {
        // String.valueOf turns a null s into "null", so a null string counts as length 4 rather
        // than throwing.
        return String.valueOf(s).length() + n;
    }

    public static android.os.RemoteException remoteErrorWithCause(String msg, Throwable cause) {
        // The cause is handed to zzbbq.zzc only; the returned RemoteException carries neither the
        // message nor the cause.
        com.google.android.gms.internal.ads.zzbbq.zzc(msg, cause);
        return new android.os.RemoteException();
    }

    public static java.lang.StringBuilder newBuilderFrom(String s) {
        return new java.lang.StringBuilder().append(s);
    }

    public static float scaleAndOffset(float value, float inMin, float scale, float outMin) {
        // Maps value linearly; for example value 5, inMin 2, scale 3, outMin 1 gives (5 - 2) * 3 +
        // 1 = 10.
        return (value - inMin) * scale + outMin;
    }

    public static int scaleAndOffsetInt(int value, int inMin, int scale, int outMin) {
        // Integer arithmetic: the multiply happens before the divide, so the division truncates
        // the product; for example 7 * 3 / 2 + 1 gives 11. The product can overflow for large
        // inputs, and a zero scale throws ArithmeticException.
        return value * inMin / scale + outMin;
    }

    public static void logFragment(String tag, androidx.fragment.app.Fragment frag, String tag2) {
        // The log message is tag followed by the fragment's toString, and tag2 is used as the log
        // tag.
        android.util.Log.v(tag2, tag + frag);
    }
}
