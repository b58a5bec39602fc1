/*
 * Runs the onboarding pager and, when it is closed, hands off to the next destination through
 * SplashHelper. onCreate builds the page list from three fixed pages and adds full-screen native
 * ad pages when preferences and ad support allow it. It then gives that list to the adapter,
 * applies the swipe and offscreen settings, and registers the page callback. It also observes the
 * view model's next and skip LiveData. While this screen is up, the shared
 * AppOpenManager.adsEnabled flag stays off, and both closeOnBoard and onAdFinished end in the same
 * openDestination call.
 */
package com.garsania.eliminatedoublefolders.activity.onBoard;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.splash.SplashHelper;

import app.common.AdActionCallback;
import com.garsania.eliminatedoublefolders.repo.AppOpenManager;

import app.analytics.AnalyticsLogger;

import app.base.App;

import com.garsania.eliminatedoublefolders.R;

import java.util.ArrayList;

import onboard.BackPressCallback;
import onboard.OnBoardFourFragment;
import onboard.OnBoardObserver;
import onboard.OnBoardPageCallback;
import onboard.OnBoardOneFragment;
import onboard.OnBoardThreeFragment;
import onboard.OnBoardTwoFragment;
import onboard.OnboardFiveFragment;
import onboard.ViewPagerAdapter;

import app.ui.ActivityOnBoardBinding;
import app.ui.ScreenStyle;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import viewmodel.OnBoardViewModel;

public final class OnBoardActivity extends App implements AdActionCallback {

    /**
     * Static, so these flags outlive a single activity instance and persist for the whole process.
     */
    public static boolean onBoardingOneLogged;

    public static boolean onBoardingTwoLogged;

    public static boolean onBoardingThreeLogged;
    public ActivityOnBoardBinding binding;
    public int currentPage;
    public ViewPagerAdapter pagerAdapter;
    /**
     * Set once in onCreate. Ad pages are inserted only when this is true.
     */
    public boolean hasNativeAds;
    public OnBoardViewModel viewModel;

    @Override
    public final void onAdFinished(String value) {
        // Apart from the non-null check the value is ignored, and every call goes to the same
        // destination with the source tag "OnBoard".
        Intrinsics.checkNotNullParameter(value, "value");
        SplashHelper.openDestination(this, App.prefHelper, "OnBoard");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and without attaching. The root is attached later through
        // setContentView.
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_on_board, null, false);
        // Tracks which required view is being looked up, so the exception at the end names the
        // first one missing. If adLoading is found but viewPager is not, the message names
        // viewPager.
        int missingId = R.id.adLoading;
        ConstraintLayout adLoading = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.adLoading);
        if (adLoading != null) {
            missingId = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(viewInflate, R.id.viewPager);
            if (viewPager != null) {
                ConstraintLayout rootLayout = (ConstraintLayout) viewInflate;
                this.binding = new ActivityOnBoardBinding(rootLayout, adLoading, viewPager);
                setContentView(this.binding.getRoot());
                ViewModelStore viewModelStore = getViewModelStore();
                ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
                this.viewModel = new ViewModelProvider(viewModelStore, factory)
                        .get(OnBoardViewModel.class);
                // Turns off app-open ads in the shared AppOpenManager flag while onboarding is on
                // screen.
                AppOpenManager.adsEnabled = false;
                this.hasNativeAds = ScreenStyle.canShowNativeAds(this);
                boolean showSysNav = App.prefHelper.prefs.getBoolean("showOnBoardSysNav", false);
                ScreenStyle.applySystemNavigation(showSysNav, this);
                // The three base pages are always present. The ad pages below are inserted among
                // them by index.
                ArrayList fragments = CollectionsKt.arrayListOf(new Fragment[]{new OnBoardOneFragment(), new OnBoardTwoFragment(), new OnBoardThreeFragment()});
                String fourNativeAd = App.prefHelper.prefs.getString("onBoardFourNativeAd", "");
                // Both ad preference strings must be non-empty and native ads must be supported.
                // If either string is empty or absent, the list stays at three pages.
                if (fourNativeAd != null && fourNativeAd.length() > 0) {
                    String fiveNativeAd = App.prefHelper.prefs.getString("onBoardFiveNativeAd", "");
                    if (fiveNativeAd != null && fiveNativeAd.length() > 0 && this.hasNativeAds) {
                        // Insert the full-screen native ad pages at the positions given by the configured type
                        int nativeType = App.prefHelper.prefs.getInt("onBoardFullNativeType", 0);
                        // Worked layouts: type 1 gives One, Four, Two, Three. Type 2 gives One,
                        // Two, Four, Three. Any other type, including the default 0, leaves the
                        // base list.
                        if (nativeType != 1) {
                            if (nativeType != 2) {
                                if (nativeType == 3) {
                                    fragments.add(1, new OnBoardFourFragment());
                                    // Index 3 counts the Four page inserted just before, so type 3
                                    // yields One, Four, Two, Five, Three. Swapping the two inserts
                                    // would change where Five lands.
                                    fragments.add(3, new OnboardFiveFragment());
                                }
                            } else {
                                fragments.add(2, new OnBoardFourFragment());
                            }
                        } else {
                            fragments.add(1, new OnBoardFourFragment());
                        }
                    }
                }
                FragmentManager fragmentManager = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                Lifecycle lifecycle = getLifecycle();
                // The adapter receives the finished list, so every insertion must happen before
                // this line.
                this.pagerAdapter = new ViewPagerAdapter(fragmentManager, lifecycle, fragments);
                ActivityOnBoardBinding adapterBinding = this.binding;
                // binding was assigned above, so on this path the check only guards the field
                // read.
                if (adapterBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager2 pagerForAdapter = adapterBinding.viewPager;
                pagerForAdapter.setAdapter(this.pagerAdapter);
                ActivityOnBoardBinding swipeBinding = this.binding;
                if (swipeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // With the default false, the user cannot swipe, and page changes must come from
                // code.
                swipeBinding.viewPager.setUserInputEnabled(App.prefHelper.prefs.getBoolean("onBoardSwipeControl", false));
                ActivityOnBoardBinding offscreenBinding = this.binding;
                if (offscreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Keeps one page on each side of the current one created ahead of time.
                offscreenBinding.viewPager.setOffscreenPageLimit(1);
                ActivityOnBoardBinding callbackBinding = this.binding;
                if (callbackBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager2 pagerForCallback = callbackBinding.viewPager;
                OnBoardPageCallback pageCallback = new OnBoardPageCallback(this);
                pagerForCallback.registerOnPageChangeCallback(pageCallback);
                OnBoardViewModel nextViewModel = this.viewModel;
                if (nextViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Both observers use one class and differ only by the integer passed. Being tied
                // to this activity's lifecycle, they are removed when it is destroyed.
                nextViewModel.nextClicked.observe(this, new OnBoardObserver(this, 0));
                OnBoardViewModel skipViewModel = this.viewModel;
                if (skipViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                skipViewModel.skipClicked.observe(this, new OnBoardObserver(this, 1));
                getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(true));
                return;
            }
        }
        // Reached only when a child lookup returned null. missingId then holds the ID that failed.
        String message = "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Hides the loading state before navigating away. Errors from navigation are printed and not
     * rethrown, so closing cannot crash the screen. An empty string passes the non-null check in
     * onAdFinished.
     */
    public final void closeOnBoard() {
        OnBoardViewModel onBoardViewModel = this.viewModel;
        if (onBoardViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Resetting skipClicked to false before leaving means any later delivery of the LiveData
        // carries false, not the earlier value.
        onBoardViewModel.skipClicked.setValue(Boolean.FALSE);
        AnalyticsLogger.logEvent(this, "onBoarding_close");
        try {
            onAdFinished("");
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
