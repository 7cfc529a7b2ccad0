// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under the name the code uses.
package androidx.lifecycle;

public interface f0_2 extends ViewModelProvider.Factory {
}
