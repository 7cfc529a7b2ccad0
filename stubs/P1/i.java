// Stand-in for kotlin.Unit under the name the code uses: `c` is kotlin.Unit.INSTANCE.
package P1;

public class i {

    public static final Object c = kotlin.Unit.INSTANCE;
}
