// Stand-in for androidx.collection.SimpleArrayMap under the name the code uses.
package s;

import androidx.collection.SimpleArrayMap;

public class k_2 extends SimpleArrayMap {
}
