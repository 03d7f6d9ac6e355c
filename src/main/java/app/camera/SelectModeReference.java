/*
 * Forwards its single argument, cast to CaptureMode, to selectMode on the receiver cast to
 * StampViewModel. The arity, owner, name, signature and flags go to FunctionReferenceImpl
 * unchanged.
 */
package app.camera;

/**
 * The bound reference StampViewModel::selectMode of the mode selector.
 */
public final class SelectModeReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public SelectModeReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object mode) {
        ((StampViewModel) this.receiver).selectMode((CaptureMode) mode);
        return kotlin.Unit.INSTANCE;
    }
}
