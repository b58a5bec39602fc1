/*
 * Binds a popup layout's child views by id and keeps typed references to some of them for callers.
 * The static bind method looks up each required child in a fixed order. It either returns a
 * populated binding or throws with the resource name of the first id it could not find. A second
 * constructor fills the same fields from a different set of views, so field types are kept broad
 * (View, ViewGroup, Object) and one field cannot be assumed to hold one concrete class.
 */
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

public final class PopupToolBinding {

    /**
     * Neither constructor assigns this field, so it stays null unless a caller sets it.
     */
    public View rootView;

    public final RelativeLayout rootLayout;

    public final View scanningAnime;
    public final View premiumToolScan;
    /**
     * Typed as Object because it receives a RelativeLayout from one constructor and a
     * NativeAdBinding from the other; check which before casting.
     */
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

    /**
     * Maps a different view set onto the popup fields: the two buttons go to premiumToolScan and
     * scanningAnime, the RelativeLayout to rootLayout and the RecyclerView to toolMain.
     */
    public PopupToolBinding(ConstraintLayout root,
                            Button applyLanguage,
                            Button applyLanguageBottom,
                            AppCompatTextView applyTop,
                            NativeAdBinding bottomNative,
                            RelativeLayout loadingLayout, RecyclerView languageList, AppCompatImageView tickDone) {

        this.premiumToolScan = applyLanguage;
        this.scanningAnime = applyLanguageBottom;

        this.scanningText = applyTop;
        this.popToolbar = bottomNative;
        this.rootLayout = loadingLayout;
        this.toolMain = languageList;
        this.imgLeftPopup = tickDone;
    }

    // Looks up the popup's child views and fails with the name of the first missing one
    public static PopupToolBinding bind(View rootView) {
        // Set before each lookup, so after a break it holds the id that failed; if noDuplicate is
        // absent, the message names noDuplicate rather than imgLeftPopup.
        int id;
        missingId: {
            id = R.id.imgLeftPopup;
            AppCompatImageView imgLeftPopup = ViewBindings.findChildViewById(rootView, id);
            if (imgLeftPopup == null) {
                break missingId;
            }
            // noDuplicate, nopl and titlePopup are required for bind to succeed, but nopl and
            // titlePopup are not passed on and the constructor does not store noDuplicate.
            id = R.id.noDuplicate;
            AppCompatImageView noDuplicate = ViewBindings.findChildViewById(rootView, id);
            if (noDuplicate == null) {
                break missingId;
            }
            id = R.id.nopl;
            RelativeLayout nopl = ViewBindings.findChildViewById(rootView, id);
            if (nopl == null) {
                break missingId;
            }
            id = R.id.popToolbar;
            RelativeLayout popToolbar = ViewBindings.findChildViewById(rootView, id);
            if (popToolbar == null) {
                break missingId;
            }
            id = R.id.premiumToolScan;
            AppCompatImageView premiumToolScan = ViewBindings.findChildViewById(rootView, id);
            if (premiumToolScan == null) {
                break missingId;
            }
            id = R.id.scanningAnime;
            LottieAnimationView scanningAnime = ViewBindings.findChildViewById(rootView, id);
            if (scanningAnime == null) {
                break missingId;
            }
            // The cast comes after six lookups, so a root that is not a RelativeLayout still
            // reports a missing earlier view first, and otherwise throws ClassCastException here.
            RelativeLayout rootLayout = (RelativeLayout) rootView;
            id = R.id.scanningTextPopup;
            AppCompatTextView scanningText = ViewBindings.findChildViewById(rootView, id);
            if (scanningText == null) {
                break missingId;
            }
            id = R.id.titlePopup;
            AppCompatTextView titlePopup = ViewBindings.findChildViewById(rootView, id);
            if (titlePopup == null) {
                break missingId;
            }
            id = R.id.tool_main;
            LinearLayout toolMain = ViewBindings.findChildViewById(rootView, id);
            if (toolMain == null) {
                break missingId;
            }

            return new PopupToolBinding(
                    rootLayout, imgLeftPopup, noDuplicate, premiumToolScan, scanningAnime, popToolbar, scanningText, toolMain
            );
        }
        // Reached only through a break, so id is always one of the looked-up ids.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
