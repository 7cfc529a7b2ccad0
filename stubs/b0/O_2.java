// Stand-in for androidx.fragment.app.FragmentManagerViewModel: h is removeRetainedFragment.
package b0;

public interface O_2 {

    void h(t_2 fragment);
}
