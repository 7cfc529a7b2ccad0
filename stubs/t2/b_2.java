// Stand-in for okhttp3.internal.Util under the name the code uses; hands on to the real Util.
package t2;

import java.util.concurrent.TimeUnit;
import okhttp3.internal.Util;

public final class b_2 {
    public static final byte[] a = Util.EMPTY_BYTE_ARRAY;
    public static final String g = Util.okHttpName;

    /** The app's one timeout, 15 of {@code unit}, checked and given in ms. */
    public static int b(TimeUnit unit) {
        return Util.checkDuration("timeout", 15L, unit);
    }
}
