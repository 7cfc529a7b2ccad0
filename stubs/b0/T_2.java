// Stand-in for androidx.fragment.app.FragmentStateManager: c is its fragment.
package b0;

public abstract class T_2 {

    public t_2 c;
}
