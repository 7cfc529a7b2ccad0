// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (arity 2) with create named `i`
// (arguments swapped) and invokeSuspend named `k`.
package lambdas;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {

    public SuspendLambda(Continuation completion) {
        super(2, completion);
    }

    public abstract Continuation i(Continuation completion, Object value);

    public abstract Object k(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return i(completion, value);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return k(result);
    }
}
