// Stand-in for androidx.compose.runtime.LaunchedEffectImpl (Kotlin-internal): hands every call on to the real one.
package m0;

import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.RememberObserver;
import kotlin.coroutines.CoroutineContext;

public final class Q_2 implements RememberObserver {
    private final LaunchedEffectImpl effect;

    public Q_2(CoroutineContext parentCoroutineContext, kotlin.jvm.functions.Function2 task) {
        effect = new LaunchedEffectImpl(parentCoroutineContext, task);
    }

    @Override
    public void onRemembered() {
        effect.onRemembered();
    }

    @Override
    public void onForgotten() {
        effect.onForgotten();
    }

    @Override
    public void onAbandoned() {
        effect.onAbandoned();
    }
}
