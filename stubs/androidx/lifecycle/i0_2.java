// Stand-in for androidx.lifecycle.ViewModelStoreOwner under the name the code uses.
package androidx.lifecycle;

public interface i0_2 extends ViewModelStoreOwner {
}
