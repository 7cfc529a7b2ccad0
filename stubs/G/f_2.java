// Stand-in for the method the build put where a value is cast to a class it removed as never
// created (so the value can only be null); each caller throws right after the call.
package G;

public final class f_2 {

    public static void n(Object value) {
    }
}
