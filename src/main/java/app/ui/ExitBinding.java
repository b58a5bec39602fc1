/*
 * Holds the views from activity_exit as final fields, each set once in the constructor and never
 * reassigned. The class does no lookup or null checks itself, so whatever builds it must pass
 * views that exist.
 */
package app.ui;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of activity_exit that ExitActivity keeps: the bottom ad block, cancel, exit,
 * keep-using and the three scan shortcuts.
 */
public final class ExitBinding {
    public final ConstraintLayout root;
    /**
     * The bottom ad slot has its own binding, so its large native, small native and banner frames
     * are reached through this field.
     */
    public final NativeAdBinding bottomNative;
    public final AppCompatImageView cancel;
    public final AppCompatTextView exitBtn;
    public final AppCompatTextView keepUsingBtn;
    public final AppCompatTextView scanAudio;
    public final AppCompatTextView scanImage;
    public final AppCompatTextView scanVideo;

    public ExitBinding(ConstraintLayout root, NativeAdBinding bottomNative, AppCompatImageView cancel, AppCompatTextView exitBtn,
                       AppCompatTextView keepUsingBtn, AppCompatTextView scanAudio, AppCompatTextView scanImage,
                       AppCompatTextView scanVideo) {
        this.root = root;
        this.bottomNative = bottomNative;
        this.cancel = cancel;
        this.exitBtn = exitBtn;
        this.keepUsingBtn = keepUsingBtn;
        this.scanAudio = scanAudio;
        this.scanImage = scanImage;
        this.scanVideo = scanVideo;
    }
}
