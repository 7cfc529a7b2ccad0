// Stand-in for Material's PasswordToggleEndIconDelegate (not public): f is its EditText, q refreshIconState.
package e1;

import android.widget.EditText;

public abstract class v_2 {

    public EditText f;

    public abstract void q();
}
