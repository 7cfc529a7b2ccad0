// Stand-in for kotlin.collections.EmptyList under the name the code uses: `a` is the empty list.
package collections;

import java.util.List;

public class EmptyList {

    public static final List a = kotlin.collections.CollectionsKt.emptyList();
}
