// Stand-in for kotlin.Lazy (the owner lazy of a.a_2.A) under a second name the code uses; same as L.d_2.
package P1;

import kotlin.Lazy;

public class b_2 extends L.d_2 {

    public b_2(Lazy lazy) {
        super(lazy);
    }
}
