// Stand-in for kotlin.jvm.functions.Function1 with invoke named `g`; invoke hands on to g.
package function;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {

    Object g(Object p1);

    @Override
    default Object invoke(Object p1) {
        return g(p1);
    }
}
