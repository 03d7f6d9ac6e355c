// Stand-in for the R8-minified kotlin.ranges.IntRange (final in the stdlib): a real IntProgression with step 1;
// f = first, g = last.
package U2;

import kotlin.ranges.IntProgression;

public final class d_2 extends IntProgression {
    public final int f;
    public final int g;

    public d_2(int first, int last) {
        super(first, last, 1);
        this.f = first;
        this.g = last;
    }
}
