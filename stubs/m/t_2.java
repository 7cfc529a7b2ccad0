// Stand-in for androidx.appcompat.view.menu.MenuItemWrapperICS under the name the code uses.
package m;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemWrapperICS;

public class t_2 extends MenuItemWrapperICS {

    public t_2(Context context, I.a_2 item) {
        super(context, item);
    }
}
