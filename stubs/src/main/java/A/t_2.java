// Stand-in for an R8-merged SAM adapter (minified A.t_2; class id 5): an androidx.core.util.Consumer of
// video record events that hands each event to a Kotlin Function1.
package A;

import androidx.core.util.Consumer;

public final class t_2 implements Consumer<w0_2> {
    private final kotlin.jvm.functions.Function1 fn;

    public t_2(int classId, kotlin.jvm.functions.Function1 fn) {
        this.fn = fn;
    }

    @Override
    public void accept(w0_2 event) {
        fn.invoke(event);
    }
}
