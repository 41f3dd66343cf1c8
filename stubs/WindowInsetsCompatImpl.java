// androidx.core's WindowInsetsCompat.BuilderImpl: the insets a builder starts from and the values set on it so far.
package unnamed;

public abstract class WindowInsetsCompatImpl {
    public final WindowInsetsCompat insets;
    /** Per-type insets, by type index: 0 system bars, 4 system gestures, 5 mandatory gestures, 6 tappable element. */
    public Insets[] typeInsets;
    public Insets stableInsets;
    public android.view.DisplayCutout displayCutout;

    public WindowInsetsCompatImpl() {
        this(new WindowInsetsCompat(null));
    }

    public WindowInsetsCompatImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    /** Hands the per-type insets set so far to the builder's setters. */
    public void prepareBuild() {
        if (typeInsets == null) return;
        // androidx.core sets here the larger of the status bar (index 0) and navigation bar (index
        // 1) insets, and takes an unset one from the wrapped insets.
        if (typeInsets[0] != null) setSystemWindowInsets(typeInsets[0]);
        if (typeInsets[4] != null) setSystemGestureInsets(typeInsets[4]);
        if (typeInsets[5] != null) setMandatorySystemGestureInsets(typeInsets[5]);
        if (typeInsets[6] != null) setTappableElementInsets(typeInsets[6]);
    }

    public abstract WindowInsetsCompat build();
    public abstract void setSystemGestureInsets(Insets insets);
    public abstract void setMandatorySystemGestureInsets(Insets insets);
    public abstract void setStableInsets(Insets insets);
    public abstract void setSystemWindowInsets(Insets insets);
    public abstract void setTappableElementInsets(Insets insets);
}
