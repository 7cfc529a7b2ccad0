// Stand-in for okhttp3.internal.connection.RealCall (a final class), used only as a parameter type.
package w2;

public interface i {
}
