package app.camera;

import android.net.Uri;

/**
 * classId 5 selects a capture mode: second is handed to the first, an onSelect callback. Any other
 * classId opens the last photo: first is the view model and second the onOpenPhoto callback, called
 * with the photo's uri when there is one.
 */
public final class SelectOrOpenAction implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final Object first;
    public final Object second;

    public SelectOrOpenAction(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        if (this.classId == 5) {
            ((kotlin.jvm.functions.Function1) this.first).invoke(this.second);
        } else {
            Uri uri = (Uri) ((StampViewModel) this.first).photoUri.getValue();
            if (uri != null) {
                ((kotlin.jvm.functions.Function1) this.second).invoke(uri);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
