// Stand-in for androidx.lifecycle.ViewModel under a second name the code uses.
package androidx.lifecycle;

public abstract class d0_2 extends ViewModel {
}
