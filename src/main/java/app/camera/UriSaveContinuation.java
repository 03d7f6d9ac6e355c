package app.camera;

import android.net.Uri;

public final class UriSaveContinuation extends H2.j_2 {
    public final StampViewModel viewModel;
    public final Uri uri;

    public UriSaveContinuation(F2.d_2 completion, Uri uri, StampViewModel viewModel) {
        super(2, completion);
        this.viewModel = viewModel;
        this.uri = uri;
    }

    /**
     * e never runs this instance; it builds a fresh copy through g and runs that.
     */
    @Override
    public final Object e(Object scope, Object completion) {
        Y2.y_2 coroutineScope = (Y2.y_2) scope;
        return ((UriSaveContinuation) g((F2.d_2) completion, coroutineScope)).i(kotlin.Unit.INSTANCE);
    }

    /**
     * value is ignored; the copy keeps only viewModel, uri and the new completion.
     */
    @Override
    public final F2.d_2 g(F2.d_2 completion, Object value) {
        StampViewModel viewModel = this.viewModel;
        return new UriSaveContinuation(completion, this.uri, viewModel);
    }

    @Override
    public final Object i(Object result) {
        // throwOnFailure sees result before the load starts. The load is a tail call: it resumes this
        // block's caller directly.
        kotlin.ResultKt.throwOnFailure(result);
        return new LoadThumbnailCoroutine(this.viewModel, this.uri).invoke(getCompletion());
    }
}
