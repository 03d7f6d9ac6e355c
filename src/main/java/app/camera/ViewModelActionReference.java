/*
 * Lets one FunctionReferenceImpl class stand for several zero-argument StampViewModel methods. The
 * receiver is cast to StampViewModel and classId chooses which method invoke calls; the name and
 * signature go to the superclass and play no part in that choice.
 */
package app.camera;

/**
 * Bound references to the camera screen's StampViewModel actions; classId picks the action: 3
 * cycleFlash, 4 flipLens, 5 cycleAspectRatio, 6 cycleExtension, 7 toggleGrid.
 */
public final class ViewModelActionReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final int classId;

    public ViewModelActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int classId) {
        super(arity, receiver, owner, name, signature, flags);
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        StampViewModel viewModel = (StampViewModel) this.receiver;
        switch (this.classId) {
            case 3:
                viewModel.cycleFlash();
                break;
            case 4:
                viewModel.flipLens();
                break;
            case 5:
                viewModel.cycleAspectRatio();
                break;
            case 6:
                viewModel.cycleExtension();
                break;
            // The default branch covers classId 7 and any value outside 3 to 6, so an unknown id
            // toggles the grid.
            default:
                viewModel.toggleGrid();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
