// Stand-in for kotlin.collections.ArraysKt under the name the code uses: S is asList, X is indexOf.
package collections;

import java.util.List;

public class ArraysKt {

    public static List S(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    public static int X(Object[] array, Object element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }
}
