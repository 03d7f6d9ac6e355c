// Stand-in for the R8-minified kotlin.coroutines.jvm.internal.SuspendLambda: g = create with (completion, value),
// i = invokeSuspend, e = invoke with the scope and continuation wrapped. create and invoke wrap what the real coroutine runtime passes (F2.d_2.of, Y2.y_2.of), so the
// subclasses run as real coroutines under LaunchedEffect / launch.
package H2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public abstract class j_2 extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>, F2.d_2 {
    public j_2(int arity, F2.d_2 completion) {
        super(arity, completion);
    }

    public abstract Object e(Object scope, Object completion);

    public abstract F2.d_2 g(F2.d_2 completion, Object value);

    public abstract Object i(Object result);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) g(F2.d_2.of(completion), value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return i(result);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return e(Y2.y_2.of((CoroutineScope) scope), F2.d_2.of((Continuation) completion));
    }
}
