// Stand-in for androidx.collection.ArrayMap under the name the code uses.
package s;

import androidx.collection.ArrayMap;

public class b_2 extends ArrayMap {
}
