// Stand-in for kotlin.ResultKt under the name the code uses; m0 is throwOnFailure.
package result;

public final class ResultKt {

    public static void m0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
