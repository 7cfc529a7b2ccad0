// Stand-in for androidx.fragment.app.Fragment as the fragment store sees it: k is mAdded, e is mWho,
// u is mChildFragmentManager, B is mRetainInstance.
package b0;

public abstract class t_2 extends androidx.fragment.app.Fragment {

    public boolean k;
    public String e;
    public FragmentManager u;
    public boolean B;
}
