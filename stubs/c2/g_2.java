// Stand-in for kotlin.jvm.internal.Intrinsics under a second name the code uses; same as c2.Intrinsics.
package c2;

public class g_2 extends Intrinsics {
}
