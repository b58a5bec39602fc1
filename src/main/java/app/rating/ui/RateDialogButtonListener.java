/*
 * Acts on the rating stored in a shared holder when the rate button is clicked. A rating of 0
 * shows a short toast and keeps the dialog open. Ratings 1 to 3 go to the owner's feedback path,
 * ratings 4 and 5 lead to the store, and both of these paths close the dialog. The mode only
 * decides how the store is reached.
 */
package app.rating.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Ref;

import com.garsania.eliminatedoublefolders.R;

import app.dialog.DialogOwner;

/**
 * Click handler for the rate button: asks for stars, sends feedback for low
 * ratings and leads to the store for high ones.
 */
public final class RateDialogButtonListener
implements View.OnClickListener {
    /**
     * Mode 0 opens the store through a view intent built here; any other value delegates to
     * owner.openStore().
     */
    public final int mode;
    public final Ref.IntRef rate;
    public final DialogOwner owner;
    public final Dialog dialog;

    public RateDialogButtonListener(Ref.IntRef rate, DialogOwner owner, Dialog dialog, int mode) {
        this.mode = mode;
        this.rate = rate;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                int stars = rate.element;
                if (stars == 0) {
                    Context context = owner.activity;
                    Toast.makeText(context, context != null ? context.getString(R.string.select_stars_for_rating) : null, Toast.LENGTH_SHORT).show();
                } else if (stars <= 3) {
                    owner.sendFeedback();
                    dialog.dismiss();
                } else if (stars <= 5) {
                    Activity activity = owner.activity;
                    // With no activity the intent is skipped, but the dialog is still dismissed
                    // below.
                    if (activity != null) {
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.garsania.eliminatedoublefolders"));
                            activity.startActivity(intent);
                        }
                        catch (ActivityNotFoundException activityNotFoundException) {
                            activityNotFoundException.printStackTrace();
                        }
                        catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                    dialog.dismiss();
                }
                return;
            }
            default: {
                int stars = rate.element;
                if (stars == 0) {
                    Context context = owner.activity;
                    Toast.makeText(context, context != null ? context.getString(R.string.select_stars_for_rating) : null, Toast.LENGTH_SHORT).show();
                } else if (stars <= 3) {
                    owner.sendFeedback();
                    dialog.dismiss();
                } else if (stars <= 5) {
                    owner.openStore();
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
