// Stand-in for androidx.core.internal.view.SupportMenuItem under the name the code uses.
package I;

import androidx.core.internal.view.SupportMenuItem;

public interface a_2 extends SupportMenuItem {
}
