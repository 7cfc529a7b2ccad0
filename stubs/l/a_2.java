// Stand-in for androidx.appcompat.view.ActionMode.Callback under the name the code uses: a is
// onCreateActionMode, f onDestroyActionMode, e onPrepareActionMode, d onActionItemClicked.
package l;

import android.view.Menu;
import android.view.MenuItem;

public interface a_2 {

    boolean a(b_2 mode, m.m_2 menu);

    void f(b_2 mode);

    boolean e(b_2 mode, Menu menu);

    boolean d(b_2 mode, MenuItem item);
}
