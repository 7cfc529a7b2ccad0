// Stand-in for okhttp3.OkHttpClient(Builder) under the name the code uses; hands the settings on to the real builder.
package s2;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

public class p_2 extends OkHttpClient {
    public p_2(o_2 builder) {
        super(new OkHttpClient.Builder()
                .connectTimeout(builder.r, TimeUnit.MILLISECONDS)
                .readTimeout(builder.s, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.t, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(builder.f));
    }
}
