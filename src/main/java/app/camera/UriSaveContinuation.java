package app.camera;

import android.net.Uri;

public final class UriSaveContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final StampViewModel viewModel;
    public final Uri uri;

    public UriSaveContinuation(kotlin.coroutines.Continuation completion, Uri uri, StampViewModel viewModel) {
        super(2, completion);
        this.viewModel = viewModel;
        this.uri = uri;
    }

    /**
     * invoke never runs this instance; it builds a fresh copy through create and runs that.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((UriSaveContinuation) create(coroutineScope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /**
     * value is ignored; the copy keeps only viewModel, uri and the new completion.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        StampViewModel viewModel = this.viewModel;
        return new UriSaveContinuation(completion, this.uri, viewModel);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure sees result before the load starts. The load is a tail call: it resumes this
        // block's caller directly.
        kotlin.ResultKt.throwOnFailure(result);
        return new LoadThumbnailCoroutine(this.viewModel, this.uri).invoke(getCompletion());
    }
}
