// Stand-in for kotlin.collections.CollectionsKt under the name the code uses: I0 is toList, r0 is
// collectionSizeOrDefault(10).
package collections;

import java.util.List;

public class CollectionsKt {

    public static List I0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static int r0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
