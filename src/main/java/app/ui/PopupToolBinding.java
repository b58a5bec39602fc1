package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garsania.eliminatedoublefolders.R;

/**
 * Holds the views of the popup tool layout, filled either by bind or by the second constructor.
 */
public final class PopupToolBinding {

    public View rootView;

    public final RelativeLayout rootLayout;

    public final View scanningAnime;
    public final View premiumToolScan;
    public final Object popToolbar;
    public final AppCompatTextView scanningText;
    public final ViewGroup toolMain;
    public final AppCompatImageView imgLeftPopup;

    public PopupToolBinding(RelativeLayout rootLayout, AppCompatImageView imgLeftPopup,
                            AppCompatImageView noDuplicate, AppCompatImageView premiumToolScan,
                            LottieAnimationView scanningAnime,
                            RelativeLayout popToolbar, AppCompatTextView scanningText, LinearLayout toolMain) {

        this.rootLayout = rootLayout;
        this.imgLeftPopup = imgLeftPopup;
        this.premiumToolScan = premiumToolScan;
        this.scanningAnime = scanningAnime;
        this.popToolbar = popToolbar;
        this.scanningText = scanningText;
        this.toolMain = toolMain;
    }

    public PopupToolBinding(ConstraintLayout root,
                            Button buttonsCopy,
                            Button buttonsDuplicate,
                            AppCompatTextView txt2,
                            NativeAdBinding nadbin,
                            RelativeLayout popToolbar, RecyclerView toolMain, AppCompatImageView txtDescription) {

        this.premiumToolScan = buttonsCopy;
        this.scanningAnime = buttonsDuplicate;

        this.scanningText = txt2;
        this.popToolbar = nadbin;
        this.rootLayout = popToolbar;
        this.toolMain = toolMain;
        this.imgLeftPopup = txtDescription;
    }

    // Looks up the popup's child views and fails with the name of the first missing one
    public static PopupToolBinding bind(View rootView) {
        // Holds the id of the latest lookup, so after a break it names the first view that was
        // missing.
        int id;
        // Lookups run in this fixed order, and a break out of the labeled block skips all
        // remaining ones.
        missingId: {
            id = R.id.imgLeftPopup;
            AppCompatImageView IdLeftImage = ViewBindings.findChildViewById(rootView, id);
            if (IdLeftImage == null) {
                break missingId;
            }
            id = R.id.noDuplicate;
            AppCompatImageView IdDuplicate = ViewBindings.findChildViewById(rootView, id);
            if (IdDuplicate == null) {
                break missingId;
            }
            // nopl and titlePopup are looked up only to require their presence; the found views
            // are not kept.
            id = R.id.nopl;
            RelativeLayout IdNoPl = ViewBindings.findChildViewById(rootView, id);
            if (IdNoPl == null) {
                break missingId;
            }
            id = R.id.popToolbar;
            RelativeLayout IdActionMenu = ViewBindings.findChildViewById(rootView, id);
            if (IdActionMenu == null) {
                break missingId;
            }
            id = R.id.premiumToolScan;
            AppCompatImageView IdCopy = ViewBindings.findChildViewById(rootView, id);
            if (IdCopy == null) {
                break missingId;
            }
            id = R.id.scanningAnime;
            LottieAnimationView IdScanning = ViewBindings.findChildViewById(rootView, id);
            if (IdScanning == null) {
                break missingId;
            }
            // The root must be a RelativeLayout, or this cast throws ClassCastException; a missing
            // view among the six above is reported first.
            RelativeLayout IdRoot = (RelativeLayout) rootView;
            id = R.id.scanningTextPopup;
            AppCompatTextView IdScanningText = ViewBindings.findChildViewById(rootView, id);
            if (IdScanningText == null) {
                break missingId;
            }
            id = R.id.titlePopup;
            AppCompatTextView IdTitle = ViewBindings.findChildViewById(rootView, id);
            if (IdTitle == null) {
                break missingId;
            }
            id = R.id.tool_main;
            LinearLayout IdscanningText = ViewBindings.findChildViewById(rootView, id);
            if (IdscanningText == null) {
                break missingId;
            }

            return new PopupToolBinding(
                    IdRoot, IdLeftImage, IdDuplicate, IdCopy, IdScanning, IdActionMenu, IdScanningText, IdscanningText
            );
        }
        // Reached only through a break, so id still holds the failed lookup and the message
        // carries that view's resource name, in the form package:id/tool_main.
        String resourceName = rootView.getResources().getResourceName(id);
        // Missing views surface as NullPointerException, so bind never returns null and callers
        // never get a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
