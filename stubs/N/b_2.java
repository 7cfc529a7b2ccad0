// Stand-in for androidx.core.util.Pools.SimplePool under the name the code uses.
package N;

import androidx.core.util.Pools;

public class b_2 extends Pools.SimplePool {

    public b_2(int maxPoolSize) {
        super(maxPoolSize);
    }
}
