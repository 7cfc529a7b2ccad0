// Stand-in for Material's ClearTextEndIconDelegate (not public): i is its EditText, q refreshIconState.
package e1;

import android.widget.EditText;

public abstract class d_2 {

    public EditText i;

    public abstract void q();
}
