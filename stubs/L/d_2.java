// Stand-in for kotlin.Lazy under the name the code uses; hands on to the Lazy it wraps.
package L;

import kotlin.Lazy;

public class d_2 implements Lazy {

    public final Lazy lazy;

    public d_2(Lazy lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
