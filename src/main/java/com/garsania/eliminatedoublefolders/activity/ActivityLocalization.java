/*
 * Lets the user pick an app language from a fixed list of thirteen, shows a configurable ad and
 * apply control, then saves the choice and moves to the next screen. onCreate builds the view
 * binding, fills langList in a set order and marks the saved position as selected. It then loads
 * the ad block, decides which one of four apply controls is visible and connects the list adapter,
 * with this activity as its selection listener. onLanguageSelected and onAdFinished share
 * langList, selectedPos and localeCode: the first changes the selection and the second saves it.
 * The isNavigating flag makes saving and navigation run only once per activity instance.
 */
package com.garsania.eliminatedoublefolders.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DelayedAction;

import com.garsania.eliminatedoublefolders.R;

import java.util.ArrayList;

import app.base.App;

import app.listeners.LocalizationClickListener;

import app.filelist.adapter.LanguageAdapter;

import app.settings.AppSettings;

import app.ads2.BannerAdLoader;

import app.splash.SplashHelper;

import app.common.AdActionCallback;
import com.garsania.eliminatedoublefolders.repo.AppOpenManager;

import app.filelist.adapter.LanguageSelectListener;

import app.ui.NativeAdBinding;
import app.ui.PopupToolBinding;
import app.ui.ScreenStyle;

import androidx.viewbinding.ViewBindings;

import app.filelist.adapter.LanguageItem;

import kotlin.jvm.internal.Intrinsics;

import app.rating.ui.AppPrefs;

/**
 * Acts as the adapter's LanguageSelectListener, so row taps arrive in onLanguageSelected, and as
 * an AdActionCallback, so completed apply actions arrive in onAdFinished.
 */
public final class ActivityLocalization extends App implements LanguageSelectListener, AdActionCallback {
    /**
     * Holds LanguageItem rows, and the adapter shares the same instance. Index order is what the
     * saved "setLanguagePos" value refers to.
     */
    public ArrayList langList;
    public AppPrefs prefHelper;
    /**
     * Starts false and is set on the first onAdFinished pass, so later calls skip saving and
     * starting a new screen.
     */
    public boolean isNavigating;
    public PopupToolBinding binding;
    /**
     * Holds the "From" intent extra as text. It is compared with "Splash" both to decide whether
     * app-open ads stay on and to choose where onAdFinished goes.
     */
    public String fromScreen;
    public int originalPos;
    /**
     * Index into langList of the single row whose selected flag is TRUE. onAdFinished saves it as
     * "setLanguagePos".
     */
    public int selectedPos;

    public LanguageAdapter adapter;
    /**
     * Locale code of the selected row, for example "hi" for position 5. onAdFinished stores it as
     * "setLanguage".
     */
    public String localeCode;

    /**
     * originalPos stays -1 until onCreate copies the loaded position into it. The two strings
     * start empty so they are never null before onCreate runs.
     */
    public ActivityLocalization() {
        fromScreen = "";
        originalPos = -1;
        localeCode = "";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates without a parent and without attaching. The root is attached later by
        // setContentView, so layout params come from the activity window.
        View view = getLayoutInflater().inflate(R.layout.activity_localization, null, false);
        // Each lookup throws at once with the view's resource name if the layout lacks that id,
        // instead of failing later at first use.
        Button applyLanguageButton = (Button) requireView(view, R.id.applyLanguage);
        Button applyLanguageBottomButton = (Button) requireView(view, R.id.applyLanguageBottom);
        AppCompatTextView applyTopText = (AppCompatTextView) requireView(view, R.id.applyTop);
        NativeAdBinding bottomNativeBinding = NativeAdBinding.bind(requireView(view, R.id.bottomNative));
        RelativeLayout loadingLayout = (RelativeLayout) requireView(view, R.id.loadingLayout);
        // These results are not kept. The calls only make sure the layout still contains these
        // views.
        requireView(view, R.id.nativeLangLayout);
        RecyclerView languageRecycler = (RecyclerView) requireView(view, R.id.recyclerView);
        AppCompatImageView tickDoneImage = (AppCompatImageView) requireView(view, R.id.tickDone);
        requireView(view, R.id.toolbar);
        requireView(view, R.id.txtfromHeading);
        ConstraintLayout root = (ConstraintLayout) view;
        // The binding's field names differ from the view ids: premiumToolScan is applyLanguage,
        // scanningAnime is applyLanguageBottom, scanningText is applyTop, popToolbar is the bottom
        // native ad block, rootLayout is loadingLayout, toolMain the list and imgLeftPopup tickDone.
        binding = new PopupToolBinding(root, applyLanguageButton, applyLanguageBottomButton, applyTopText,
                bottomNativeBinding, loadingLayout, languageRecycler, tickDoneImage);
        setContentView(root);
        this.prefHelper = AppSettings.getPrefs(this);

        // String.valueOf turns a missing extra into the text "null", so fromScreen is never null.
        // That value does not equal "Splash", so the ad switch below turns app-open ads off and
        // onAdFinished takes the dashboard path.
        fromScreen = String.valueOf(getIntent().getStringExtra("From"));
        Log.i("Intent111", "onCreate: " + fromScreen);
        AppPrefs appPrefs = prefHelper;
        if (appPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }
        SharedPreferences navPrefs = appPrefs.prefs;
        Intrinsics.checkNotNull(navPrefs);
        // Applies the system navigation style from the "showLangSysNav" flag. It defaults to false
        // when the key was never written.
        ScreenStyle.applySystemNavigation(navPrefs.getBoolean("showLangSysNav", false), this);
        // Must exist before the adds below. Every access re-checks the field and throws an
        // uninitialized-property exception if it were null.
        langList = new ArrayList();
        // App-open ads are switched off only when this screen was opened from somewhere other than
        // the splash.
        if (!Intrinsics.areEqual(fromScreen, "Splash")) {
            AppOpenManager.adsEnabled = false;
        }
        ArrayList arrayList = langList;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langListDataArrayList");
            throw null;
        }
        Boolean bool = Boolean.FALSE;
        // The order of these adds fixes each language's position: English is 0, Hindi 5 and
        // Chinese 12. Saved positions index this order, so inserting or reordering entries would
        // make an existing "setLanguagePos" point at a different language. Every row starts with
        // selected FALSE.
        arrayList.add(new LanguageItem("English", "en", bool));
        ArrayList arrayList2 = langList;
        if (arrayList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langListDataArrayList");
            throw null;
        }
        arrayList2.add(new LanguageItem("Arabic", "ar", bool));
        ArrayList arrayList3 = langList;
        if (arrayList3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langListDataArrayList");
            throw null;
        }
        arrayList3.add(new LanguageItem("German", "de", bool));
        ArrayList arrayList4 = langList;
        if (arrayList4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langListDataArrayList");
            throw null;
        }
        arrayList4.add(new LanguageItem("Spanish", "es", bool));
        ArrayList arrayList5 = langList;
        if (arrayList5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langListDataArrayList");
            throw null;
        }
        arrayList5.add(new LanguageItem("French", "fr", bool));
        ArrayList arrayList6 = langList;
        if (arrayList6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langListDataArrayList");
            throw null;
        }
        arrayList6.add(new LanguageItem("Hindi", "hi", bool));
        ArrayList arrayList7 = langList;
        if (arrayList7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langListDataArrayList");
            throw null;
        }
        arrayList7.add(new LanguageItem("Japanese", "ja", bool));
        ArrayList arrayList8 = langList;
        if (arrayList8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langListDataArrayList");
            throw null;
        }
        arrayList8.add(new LanguageItem("Dutch", "nl", bool));
        ArrayList arrayList9 = langList;
        if (arrayList9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langListDataArrayList");
            throw null;
        }
        arrayList9.add(new LanguageItem("Portuguese", "pt", bool));
        ArrayList arrayList10 = langList;
        if (arrayList10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langListDataArrayList");
            throw null;
        }
        arrayList10.add(new LanguageItem("Russian", "ru", bool));
        ArrayList arrayList11 = langList;
        if (arrayList11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langListDataArrayList");
            throw null;
        }
        arrayList11.add(new LanguageItem("Swedish", "sv", bool));
        ArrayList arrayList12 = langList;
        if (arrayList12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langListDataArrayList");
            throw null;
        }
        arrayList12.add(new LanguageItem("Turkish", "tr", bool));
        ArrayList arrayList13 = langList;
        if (arrayList13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langListDataArrayList");
            throw null;
        }
        arrayList13.add(new LanguageItem("Chinese", "zh", bool));

        SharedPreferences languagePrefs = AppSettings.getPrefs(this).prefs;
        Intrinsics.checkNotNull(languagePrefs);
        // With no saved value this is 0, so English is preselected. A stored value outside 0 to 12
        // would make the get below throw IndexOutOfBoundsException.
        selectedPos = languagePrefs.getInt("setLanguagePos", 0);
        ArrayList arrayList14 = langList;
        if (arrayList14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langListDataArrayList");
            throw null;
        }
        Object savedItem = arrayList14.get(selectedPos);
        Intrinsics.checkNotNullExpressionValue(savedItem, "get(...)");
        ((LanguageItem) savedItem).selected = Boolean.TRUE;
        ArrayList arrayList15 = langList;
        if (arrayList15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langListDataArrayList");
            throw null;
        }
        String savedCode = ((LanguageItem) arrayList15.get(selectedPos)).localCode;
        Intrinsics.checkNotNullExpressionValue(savedCode, "getLocalCode(...)");
        // Seeds localeCode from the saved row, so applying without tapping any row saves the same
        // code and position again.
        this.localeCode = savedCode;
        // Keeps the position as loaded, separate from selectedPos, which is the value
        // onAdFinished persists.
        originalPos = selectedPos;

        AppPrefs appPrefs2 = prefHelper;
        if (appPrefs2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }
        PopupToolBinding popupToolBinding = binding;
        if (popupToolBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SharedPreferences sharedPreferences = appPrefs2.prefs;
        Intrinsics.checkNotNull(sharedPreferences);
        // "languageChoiceAd" picks which ad kind loadBanner uses. All three containers and their
        // placeholders are passed, so the loader can choose among them.
        int adType = sharedPreferences.getInt("languageChoiceAd", 0);
        // The bottom ad block is held in the binding's popToolbar field. Its adContainer is
        // required, and the check throws if the block is absent.
        NativeAdBinding nativeAdBinding = (NativeAdBinding) popupToolBinding.popToolbar;
        ConstraintLayout adContainer;
        if (nativeAdBinding != null) {
            adContainer = nativeAdBinding.adContainer;
        } else {
            adContainer = null;
        }
        Intrinsics.checkNotNull(adContainer);
        FrameLayout nativeAdLarge = nativeAdBinding.nativeAdLarge;
        Intrinsics.checkNotNullExpressionValue(nativeAdLarge, "nativeAdLarge");
        ConstraintLayout nativeLargeLoading = nativeAdBinding.nativeLargePlaceholder.root;
        Intrinsics.checkNotNullExpressionValue(nativeLargeLoading, "getRoot(...)");
        FrameLayout nativeAd = nativeAdBinding.nativeAd;
        Intrinsics.checkNotNullExpressionValue(nativeAd, "nativeAd");
        ConstraintLayout nativeLoading = nativeAdBinding.nativePlaceholder.getRoot();
        Intrinsics.checkNotNullExpressionValue(nativeLoading, "getRoot(...)");
        FrameLayout banner = nativeAdBinding.banner;
        Intrinsics.checkNotNullExpressionValue(banner, "banner");
        ConstraintLayout bannerLoading = nativeAdBinding.bannerPlaceholder.root;
        Intrinsics.checkNotNullExpressionValue(bannerLoading, "getRoot(...)");
        // Ad unit ids, CTA size, colours, clickability, loading display and refresh interval all
        // come from stored settings. String.valueOf turns a null string into "null" instead of
        // passing null on.
        BannerAdLoader.loadBanner(this, "Language", adType, adContainer, nativeAdLarge, nativeLargeLoading, nativeAd,
                nativeLoading, banner, bannerLoading,
                String.valueOf(sharedPreferences.getString("languageBannerAd", "")),
                String.valueOf(sharedPreferences.getString("langNativeAd", "")),
                sharedPreferences.getInt("langNatCTAHeight", 0),
                sharedPreferences.getInt("langNatCTASize", 0),
                sharedPreferences.getBoolean("langAdClickAble", false),
                String.valueOf(sharedPreferences.getString("langNatTxtColor", "")),
                String.valueOf(sharedPreferences.getString("langNatBtnColor", "")),
                sharedPreferences.getBoolean("langShowAdLoading", false),
                sharedPreferences.getInt("langAdRefresh", 0));
        PopupToolBinding popupToolBinding2 = binding;
        if (popupToolBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppPrefs appPrefs3 = prefHelper;
        if (appPrefs3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }
        SharedPreferences sharedPreferences2 = appPrefs3.prefs;
        Intrinsics.checkNotNull(sharedPreferences2);
        // Which apply control is shown: 2 = top button, 3 = bottom button, 4 = tick icon, otherwise the top text
        int ctaPosition = sharedPreferences2.getInt("langNatCTAPos", 0);
        View tickDone = popupToolBinding2.imgLeftPopup;
        AppCompatTextView btnLang = popupToolBinding2.scanningText;
        // Every branch leaves exactly one of the four controls visible. Value 1 and any unlisted
        // value, including the default 0, give the same result: the top text is shown.
        if (ctaPosition != 1) {
            if (ctaPosition != 2) {
                if (ctaPosition != 3) {
                    if (ctaPosition != 4) {
                        Intrinsics.checkNotNullExpressionValue(btnLang, "applyTop");
                        btnLang.setVisibility(View.VISIBLE);
                        Button applyLanguage = (Button) popupToolBinding2.premiumToolScan;
                        Intrinsics.checkNotNullExpressionValue(applyLanguage, "applyLanguage");
                        applyLanguage.setVisibility(View.GONE);
                        Button applyLanguageBottom = (Button) popupToolBinding2.scanningAnime;
                        Intrinsics.checkNotNullExpressionValue(applyLanguageBottom, "applyLanguageBottom");
                        applyLanguageBottom.setVisibility(View.GONE);
                        Intrinsics.checkNotNullExpressionValue(tickDone, "tickDone");
                        tickDone.setVisibility(View.GONE);
                    } else {
                        Intrinsics.checkNotNullExpressionValue(tickDone, "tickDone");
                        tickDone.setVisibility(View.VISIBLE);
                        Intrinsics.checkNotNullExpressionValue(btnLang, "applyTop");
                        btnLang.setVisibility(View.GONE);
                        Button applyLanguage2 = (Button) popupToolBinding2.premiumToolScan;
                        Intrinsics.checkNotNullExpressionValue(applyLanguage2, "applyLanguage");
                        applyLanguage2.setVisibility(View.GONE);
                        Button applyLanguageBottom2 = (Button) popupToolBinding2.scanningAnime;
                        Intrinsics.checkNotNullExpressionValue(applyLanguageBottom2, "applyLanguageBottom");
                        applyLanguageBottom2.setVisibility(View.GONE);
                    }
                } else {
                    Button applyLanguageBottom3 = (Button) popupToolBinding2.scanningAnime;
                    Intrinsics.checkNotNullExpressionValue(applyLanguageBottom3, "applyLanguageBottom");
                    applyLanguageBottom3.setVisibility(View.VISIBLE);
                    Button applyLanguage3 = (Button) popupToolBinding2.premiumToolScan;
                    Intrinsics.checkNotNullExpressionValue(applyLanguage3, "applyLanguage");
                    applyLanguage3.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(btnLang, "applyTop");
                    btnLang.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(tickDone, "tickDone");
                    tickDone.setVisibility(View.GONE);
                }
            } else {
                Button applyLanguage4 = (Button) popupToolBinding2.premiumToolScan;
                Intrinsics.checkNotNullExpressionValue(applyLanguage4, "applyLanguage");
                applyLanguage4.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNullExpressionValue(btnLang, "applyTop");
                btnLang.setVisibility(View.GONE);
                Button applyLanguageBottom4 = (Button) popupToolBinding2.scanningAnime;
                Intrinsics.checkNotNullExpressionValue(applyLanguageBottom4, "applyLanguageBottom");
                applyLanguageBottom4.setVisibility(View.GONE);
                Intrinsics.checkNotNullExpressionValue(tickDone, "tickDone");
                tickDone.setVisibility(View.GONE);
            }
        } else {
            Intrinsics.checkNotNullExpressionValue(btnLang, "applyTop");
            btnLang.setVisibility(View.VISIBLE);
            Button applyLanguage5 = (Button) popupToolBinding2.premiumToolScan;
            Intrinsics.checkNotNullExpressionValue(applyLanguage5, "applyLanguage");
            applyLanguage5.setVisibility(View.GONE);
            Button applyLanguageBottom5 = (Button) popupToolBinding2.scanningAnime;
            Intrinsics.checkNotNullExpressionValue(applyLanguageBottom5, "applyLanguageBottom");
            applyLanguageBottom5.setVisibility(View.GONE);
            Intrinsics.checkNotNullExpressionValue(tickDone, "tickDone");
            tickDone.setVisibility(View.GONE);
        }
        // Values 1 to 4 set the same label on the top text and both buttons. The tick icon has no
        // label. Any other value, including the default 0, keeps the labels from the layout.
        int buttonTextChoice = sharedPreferences2.getInt("langNatTxt", 0);
        if (buttonTextChoice == 1) {
            btnLang.setText(getString(R.string.done));
            ((Button) popupToolBinding2.premiumToolScan).setText(getString(R.string.done));
            ((Button) popupToolBinding2.scanningAnime).setText(getString(R.string.done));
        } else if (buttonTextChoice == 2) {
            btnLang.setText(getString(R.string.apply));
            ((Button) popupToolBinding2.premiumToolScan).setText(getString(R.string.apply));
            ((Button) popupToolBinding2.scanningAnime).setText(getString(R.string.apply));
        } else if (buttonTextChoice == 3) {
            btnLang.setText(getString(R.string.continue_));
            ((Button) popupToolBinding2.premiumToolScan).setText(getString(R.string.continue_));
            ((Button) popupToolBinding2.scanningAnime).setText(getString(R.string.continue_));
        } else if (buttonTextChoice == 4) {
            btnLang.setText(getString(R.string.save));
            ((Button) popupToolBinding2.premiumToolScan).setText(getString(R.string.save));
            ((Button) popupToolBinding2.scanningAnime).setText(getString(R.string.save));
        }
        // Only visible controls are animated, and exactly one control is visible, so at most one
        // animation starts. The text bounces, the buttons shake, and the tick icon is never
        // animated.
        if (sharedPreferences2.getBoolean("langAdBtnAnimated", false)) {
            Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
            Intrinsics.checkNotNullExpressionValue(shake, "loadAnimation(...)");
            Animation bounce = AnimationUtils.loadAnimation(this, R.anim.bounce);
            Intrinsics.checkNotNullExpressionValue(bounce, "loadAnimation(...)");
            Intrinsics.checkNotNullExpressionValue(btnLang, "applyTop");
            if (btnLang.getVisibility() == View.VISIBLE) {
                btnLang.startAnimation(bounce);
            }
            Button applyLanguage6 = (Button) popupToolBinding2.premiumToolScan;
            Intrinsics.checkNotNullExpressionValue(applyLanguage6, "applyLanguage");
            if (applyLanguage6.getVisibility() == View.VISIBLE) {
                applyLanguage6.startAnimation(shake);
            }
            Button applyLanguageBottom6 = (Button) popupToolBinding2.scanningAnime;
            Intrinsics.checkNotNullExpressionValue(applyLanguageBottom6, "applyLanguageBottom");
            if (applyLanguageBottom6.getVisibility() == View.VISIBLE) {
                applyLanguageBottom6.startAnimation(shake);
            }
        }

        PopupToolBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // All four controls get a listener whatever their visibility. Each has its own index, 0
        // for the tick, 1 for the top text, 2 for the top button and 3 for the bottom button, so
        // the listener can tell them apart.
        binding.imgLeftPopup.setOnClickListener(new LocalizationClickListener(this, 0));
        PopupToolBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.scanningText.setOnClickListener(new LocalizationClickListener(this, 1));
        PopupToolBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) binding3.premiumToolScan).setOnClickListener(new LocalizationClickListener(this, 2));
        PopupToolBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) binding4.scanningAnime).setOnClickListener(new LocalizationClickListener(this, 3));

        ArrayList arrayList16 = this.langList;
        if (arrayList16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langListDataArrayList");
            throw null;
        }
        AppPrefs appPrefs4 = this.prefHelper;
        if (appPrefs4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }
        // The returned language is not used. The check only throws NullPointerException if the
        // stored language is null.
        Intrinsics.checkNotNull(appPrefs4.getLanguage());
        LanguageAdapter languageAdapter = new LanguageAdapter();
        // Assigns the same list instance rather than a copy. The selected flags changed in
        // onLanguageSelected are therefore what the adapter draws after notifyDataSetChanged.
        languageAdapter.items = arrayList16;
        // Registers this activity so row taps call onLanguageSelected.
        languageAdapter.listener = this;
        this.adapter = languageAdapter;

        PopupToolBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) binding5.toolMain).setHasFixedSize(true);
        PopupToolBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) binding6.toolMain).setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        PopupToolBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) binding7.toolMain;
        LanguageAdapter languageAdapter2 = this.adapter;
        if (languageAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(languageAdapter2);
        // Registers the back-press handling for this screen
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 1));
    }

    /**
     * A tapped row becomes the selection: its code and position are what Apply saves.
     */
    @Override
    public final void onLanguageSelected(int position) {
        ((LanguageItem) langList.get(selectedPos)).selected = Boolean.FALSE;
        // The previous row is cleared before selectedPos is reassigned, so exactly one row stays
        // selected. Moving from 0 to 5 clears English and sets Hindi. Tapping the selected row
        // clears it and sets it again. The position is not bounds-checked, so it must come from
        // the adapter's own rows.
        selectedPos = position;
        LanguageItem item = (LanguageItem) langList.get(position);
        item.selected = Boolean.TRUE;
        // Only the in-memory choice changes here. Nothing is written to preferences until
        // onAdFinished runs.
        localeCode = item.localCode;
        // Redraws every row because two rows change, the old one and the new one. A single-item
        // notify would leave the old check mark showing.
        adapter.notifyDataSetChanged();
    }

    /**
     * Called when an apply action completes. The loading layout is shown on every call (and hidden
     * again a second later), but saving and navigation happen only once because isNavigating is
     * set on the first pass.
     */
    @Override
    public final void onAdFinished(String value) {
        // Throws if value is null. The value itself is not used further in this method.
        Intrinsics.checkNotNullParameter(value, "value");
        PopupToolBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The binding's rootLayout field is the loading layout, shown before the once-only check
        // below.
        binding.rootLayout.setVisibility(View.VISIBLE);
        if (!this.isNavigating) {
            // The no-argument Handler posts to the looper of the calling thread, which is the main
            // thread for UI callbacks. The delayed action is scheduled only on the first pass.
            new Handler().postDelayed(new DelayedAction(this, 8), 1000L);
            // Set before saving and navigation, so a repeat call arriving before this activity
            // finishes cannot save twice or start a second screen.
            this.isNavigating = true;
            String chosenCode = this.localeCode;
            AppPrefs appPrefs = AppSettings.getPrefs(this);
            SharedPreferences sharedPreferences = appPrefs.prefs;
            Intrinsics.checkNotNull(sharedPreferences);
            // apply() queues the write and returns at once. The next screen may start before the
            // value reaches disk, but the in-memory preferences already hold the new value.
            sharedPreferences.edit().putString("setLanguage", chosenCode).apply();
            AppPrefs positionPrefs = AppSettings.getPrefs(this);
            int chosenPos = this.selectedPos;
            // Saves the position next to the code, so the next onCreate preselects the same row.
            // Code and position must stay paired. For example, position 5 must go with code "hi".
            positionPrefs.prefs.edit().putInt("setLanguagePos", chosenPos).apply();
            // When opened from the splash, SplashHelper decides the next screen and this method
            // returns without calling finish. Any other origin, including a missing extra read as
            // "null", goes to the dashboard.
            if (Intrinsics.areEqual(this.fromScreen, "Splash")) {
                AppPrefs appPrefs2 = this.prefHelper;
                if (appPrefs2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                    throw null;
                }
                SplashHelper.openDestination(this, appPrefs2, "localization");
                return;
            }
            Intent intent = new Intent(this, DashBoardActivity.class);
            // Marks the dashboard launch as coming from "Splash" even though this screen was not
            // opened from the splash.
            intent.putExtra("From", "Splash");
            startActivity(intent);
            // Removes this screen so back navigation from the dashboard does not return to it.
            finish();
        }
    }

    // Looks up a child of the inflated layout and fails with the resource name when it is missing
    private static View requireView(View root, int id) {
        // Searches the inflated layout's children for the id. It returns null rather than throwing
        // when the id is absent.
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            // The message includes the full resource name from getResourceName, for example the
            // name for recyclerView, so a layout mismatch can be traced to the exact view.
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }
}
