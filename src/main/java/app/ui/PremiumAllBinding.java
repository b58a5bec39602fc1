package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the three-plan premium screen (layout activity_premium) that PremiumActivityAll
 * looks up in onCreate. Field names say what each view is for; the layout id is noted beside it.
 */
public final class PremiumAllBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout adLoading;              // id: adLoading
    public final AppCompatTextView paymentInfoText;       // id: cancelText
    public final AppCompatTextView offerDetailText;       // id: centerText
    public final ConstraintLayout confirmPurchase;        // id: confirmPurchase
    public final AppCompatImageView crossLeft;            // id: crossLeft
    public final AppCompatImageView crossRight;           // id: crossRight
    public final AppCompatImageView lifetimeIcon;         // id: imgLifetime
    public final AppCompatImageView monthlyIcon;          // id: imgMonthly
    public final AppCompatImageView yearlyIcon;           // id: imgYearly
    public final AppCompatTextView lifetimeOfferText;     // id: lifetimePrice
    public final ConstraintLayout lifetimeCard;           // id: lifetimePurchase
    public final AppCompatTextView monthlyOfferTxt;       // id: monthlyOfferTxt (the "% off" label)
    public final AppCompatTextView monthlyOfferText;      // id: monthlyPrice
    public final ConstraintLayout monthlyCard;            // id: monthlyPurchase
    public final AppCompatTextView lifetimeTitleText;     // id: txtLs
    public final AppCompatTextView monthlyTitleText;      // id: txtMs
    public final AppCompatTextView yearlyTitleText;       // id: txtYs
    public final View view1;                              // id: view1
    public final View view2;                              // id: view2
    public final AppCompatTextView yearlyOfferTxt;        // id: yearlyOfferTxt (the "% off" label)
    public final AppCompatTextView yearlyOfferText;       // id: yearlyPrice
    public final ConstraintLayout yearlyCard;             // id: yearlyPurchaseL

    public PremiumAllBinding(ConstraintLayout rootView, ConstraintLayout adLoading, AppCompatTextView paymentInfoText, AppCompatTextView offerDetailText, ConstraintLayout confirmPurchase, AppCompatImageView crossLeft, AppCompatImageView crossRight, AppCompatImageView lifetimeIcon, AppCompatImageView monthlyIcon, AppCompatImageView yearlyIcon, AppCompatTextView lifetimeOfferText, ConstraintLayout lifetimeCard, AppCompatTextView monthlyOfferTxt, AppCompatTextView monthlyOfferText, ConstraintLayout monthlyCard, AppCompatTextView lifetimeTitleText, AppCompatTextView monthlyTitleText, AppCompatTextView yearlyTitleText, View view1, View view2, AppCompatTextView yearlyOfferTxt, AppCompatTextView yearlyOfferText, ConstraintLayout yearlyCard) {
        this.rootView = rootView;
        this.adLoading = adLoading;
        this.paymentInfoText = paymentInfoText;
        this.offerDetailText = offerDetailText;
        this.confirmPurchase = confirmPurchase;
        this.crossLeft = crossLeft;
        this.crossRight = crossRight;
        this.lifetimeIcon = lifetimeIcon;
        this.monthlyIcon = monthlyIcon;
        this.yearlyIcon = yearlyIcon;
        this.lifetimeOfferText = lifetimeOfferText;
        this.lifetimeCard = lifetimeCard;
        this.monthlyOfferTxt = monthlyOfferTxt;
        this.monthlyOfferText = monthlyOfferText;
        this.monthlyCard = monthlyCard;
        this.lifetimeTitleText = lifetimeTitleText;
        this.monthlyTitleText = monthlyTitleText;
        this.yearlyTitleText = yearlyTitleText;
        this.view1 = view1;
        this.view2 = view2;
        this.yearlyOfferTxt = yearlyOfferTxt;
        this.yearlyOfferText = yearlyOfferText;
        this.yearlyCard = yearlyCard;
    }
}
