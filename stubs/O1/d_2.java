// Stand-in for dagger.internal.Provider under the name the code uses; hands on to javax.inject.Provider.
package O1;

public interface d_2<T> extends javax.inject.Provider<T> {
}
