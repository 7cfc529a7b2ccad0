// Stand-in for androidx.collection.LongSparseArray under the name the code uses.
package s;

import androidx.collection.LongSparseArray;

public class e extends LongSparseArray {
}
