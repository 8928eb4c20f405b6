/*
 * Pins the current behaviour of StringUtils under Robolectric. It covers the string builders,
 * reading an IObjectWrapper from a Parcel, building a RemoteException for a failure, and two
 * arithmetic helpers. Each assertion fixes one exact output, so any change to a helper's result
 * shows up here as a failure.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Robolectric supplies working Parcel, Binder, log and view classes on the JVM, which the parcel
 * and log tests and the RecyclerView need.
 */
@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void buildsStrings() {
        assertEquals("abcd", StringUtils.appendFourToBuilder(4, "a", "b", "c", "d").toString());
        assertEquals("x=1, y=2", StringUtils.buildMixedString(8, "x=", 1, ", y=", 2));
        assertEquals("id=7", StringUtils.buildStringWithInt(4, "id=", 7));
        // A null text with 1 is expected to give 5, which matches the four characters of "null"
        // plus 1.
        assertEquals(5, StringUtils.lengthPlus(null, 1));
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        // The expected text is the prefix followed by the view's toString, so the helper appends
        // the view object itself.
        assertEquals("rv:" + rv, StringUtils.appendViewText(rv, new StringBuilder("rv:")));
    }

    @Test
    public void readsTheWrapperFromAParcel() {
        IObjectWrapper.Stub local = new IObjectWrapper.Stub() {
        };
        Binder remote = new Binder();
        Parcel parcel = Parcel.obtain();
        // A Stub subclass registers itself as its own local interface, so reading it back is
        // expected to give the very same object.
        parcel.writeStrongBinder(local);
        // Rewinds to the start, because writing leaves the read position after the binder.
        parcel.setDataPosition(0);
        assertSame(local, StringUtils.readWrapperFromParcel(parcel));

        parcel = Parcel.obtain();
        parcel.writeStrongBinder(remote);
        parcel.setDataPosition(0);
        // A plain Binder has no local interface, so the result is expected to be a wrapper whose
        // asBinder returns that Binder.
        assertSame(remote, StringUtils.readWrapperFromParcel(parcel).asBinder());

        parcel = Parcel.obtain();
        parcel.writeStrongBinder(null);
        parcel.setDataPosition(0);
        // A null binder in the parcel is expected to read back as null.
        assertNull(StringUtils.readWrapperFromParcel(parcel));
    }

    @Test
    public void logsTheCauseOfARemoteError() {
        IllegalStateException cause = new IllegalStateException("broken");
        RemoteException error = StringUtils.remoteErrorWithCause("call failed", cause);
        // The returned exception is expected to carry neither the message nor the cause; both are
        // looked for in the last log entry instead.
        assertNull(error.getMessage());
        assertNull(error.getCause());
        ShadowLog.LogItem logged = ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1);
        assertEquals("call failed", logged.msg);
        assertSame(cause, logged.throwable);
    }

    @Test
    public void scalesAndOffsetsAsWritten() {
        // Exact expected results for fixed arguments; the float comparison allows a delta of zero.
        assertEquals(10f, StringUtils.scaleAndOffset(5, 2, 3, 1), 0f);
        assertEquals(11, StringUtils.scaleAndOffsetInt(7, 3, 2, 1));
    }
}
