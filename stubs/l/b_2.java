// Stand-in for androidx.appcompat.view.ActionMode under the name the code uses.
package l;

public abstract class b_2 extends androidx.appcompat.view.ActionMode {
}
