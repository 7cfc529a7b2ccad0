// Stand-in for androidx.core.internal.view.SupportMenu (the menu appcompat builds) under the name the code uses.
package m;

import androidx.core.internal.view.SupportMenu;

public interface m_2 extends SupportMenu {
}
