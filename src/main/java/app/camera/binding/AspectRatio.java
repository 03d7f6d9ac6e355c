package app.camera.binding;

/**
 * The photo frame's aspect ratios, in the order the chip cycles them; label is the chip text.
 */
public enum AspectRatio {
    RATIO_4_3("4:3"),
    RATIO_16_9("16:9"),
    RATIO_1_1("1:1");

    public final String label;

    AspectRatio(String label) {
        this.label = label;
    }
}
