// Stand-in for okhttp3.OkHttpClient.Builder under the name the code uses; s2.p_2 hands its settings on to the real builder.
package s2;

/** Client settings: r, s, t = connect, read and write timeouts in ms; f = retryOnConnectionFailure. */
public class o_2 {
    public int r = 10000;
    public int s = 10000;
    public int t = 10000;
    public boolean f = true;
}
