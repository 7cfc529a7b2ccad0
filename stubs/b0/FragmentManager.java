// Stand-in for androidx.fragment.app.FragmentManager as t_2.u is read: c is its fragment store.
package b0;

import app.data.dao.RelayDaoHolder;

public abstract class FragmentManager {

    public RelayDaoHolder c;
}
