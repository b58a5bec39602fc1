/*
 * Keeps the app's settings in one private SharedPreferences file named "AppPrefs", with one fixed
 * key for each getter and setter pair. Each getter returns a set default when its key has never
 * been written, so a fresh install reads false, 0, an empty string, or the fallbacks written in
 * the getters. Each setter writes through apply(), which changes the shared in-memory values at
 * once and saves them to disk in the background, so a getter called right after a setter already
 * sees the new value. A key must be read with the same type it was written with, because the
 * getters do no conversion.
 */
package app.rating.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings in SharedPreferences: the remote settings the splash stores (each setter writes
 * the key named after it, unless a reader elsewhere names another key), the store prices, and the
 * app's own flags. The paid flag "setAppPurchased" is written only by the billing flow.
 */
public class AppPrefs {
    /**
     * This field is public and not final, so any class can replace it. Every getter and setter
     * uses it without a null check, so setting it to null makes them throw NullPointerException;
     * isLoaded reports that case.
     */
    public SharedPreferences prefs;

    /**
     * The caller's Context only opens the file. AppSettings.getPrefs passes the application
     * context, so the one shared instance does not hold on to an activity.
     */
    public AppPrefs(Context context) {
        // MODE_PRIVATE keeps the file to this app. Within a process Android hands back the same
        // SharedPreferences object for the same name, so several AppPrefs instances would share
        // one set of values.
        prefs = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
    }

    /** True once the preferences are open; the getters read them. */
    public boolean isLoaded() {
        // The constructor always assigns prefs, so this is false only if the field has been set to
        // null since.
        return prefs != null;
    }

    /** The paid flag; only the billing flow writes it. */
    public boolean isAppPurchased() {
        // The default of false means that with nothing stored, the user counts as not having paid.
        return prefs.getBoolean("setAppPurchased", false);
    }

    public boolean isFirstTime() {
        // The default of true makes a fresh install, or one with cleared data, count as a first
        // launch until false is stored under "setIsFirstTime".
        return prefs.getBoolean("setIsFirstTime", true);
    }

    public String getLanguage() {
        // Returns "en" whenever no language has been saved.
        return prefs.getString("setLanguage", "en");
    }

    public boolean isPrivacyAccepted() {
        // Consent is false until setPrivacyAccepted(true) has run once.
        return prefs.getBoolean("privacyAccepted", false);
    }

    public void setPrivacyAccepted(boolean value) {
        // Each setter opens its own Editor and applies it, so a run of setters queues one write
        // per call. A later call on the same key replaces the earlier value.
        prefs.edit().putBoolean("privacyAccepted", value).apply();
    }

    public void setSplashBannerAd(String value) {
        prefs.edit().putString("splashBannerAd", value).apply();
    }

    public void setSplashShowAdLoading(boolean value) {
        prefs.edit().putBoolean("splashShowAdLoading", value).apply();
    }

    public void setTimeBaseAd(boolean value) {
        prefs.edit().putBoolean("timeBaseAd", value).apply();
    }

    public void setTimeBaseInterstitialLoading(boolean value) {
        prefs.edit().putBoolean("timeBaseInterstitialLoading", value).apply();
    }

    public String getTimeBaseInterstitial() {
        // Returns "" rather than null when no interstitial id is stored. AppSettings.openCategory
        // passes this value straight to showTimeBaseAd.
        return prefs.getString("timeBaseInterstitial", "");
    }

    public void setTimeBaseInterstitial(String value) {
        prefs.edit().putString("timeBaseInterstitial", value).apply();
    }

    /**
     * This key, "timeBaseAdTimerValue", is separate from the "timeBaseAdTimer" key that
     * setTimeBaseAdTimer writes, so writing one leaves the other unchanged.
     */
    public void setTimeBaseAdTimerValue(int value) {
        prefs.edit().putInt("timeBaseAdTimerValue", value).apply();
    }

    public void setTimeBaseAdCounter(int value) {
        prefs.edit().putInt("timeBaseAdCounter", value).apply();
    }

    public void setAllAppOpenId(String value) {
        // The method name and the key differ: the value is stored under "setOPenAdId", and a
        // reader must use that exact spelling, case included.
        prefs.edit().putString("setOPenAdId", value).apply();
    }

    public void setAppOpenLoading(boolean value) {
        prefs.edit().putBoolean("appOpenLoading", value).apply();
    }

    /**
     * The first_Time_ and all_Time_ keys for language, onboarding and premium are six separate
     * keys, so setting one never changes its partner.
     */
    public void setFirstTimeLanguage(boolean value) {
        prefs.edit().putBoolean("first_Time_Language", value).apply();
    }

    public void setAllTimeLanguage(boolean value) {
        prefs.edit().putBoolean("all_Time_Language", value).apply();
    }

    public void setFirstTimeOnBoard(boolean value) {
        prefs.edit().putBoolean("first_Time_OnBoard", value).apply();
    }

    public void setAllTimeOnBoard(boolean value) {
        prefs.edit().putBoolean("all_Time_OnBoard", value).apply();
    }

    public void setFirstTimePremium(boolean value) {
        prefs.edit().putBoolean("first_Time_Premium", value).apply();
    }

    public void setAllTimePremium(boolean value) {
        prefs.edit().putBoolean("all_Time_Premium", value).apply();
    }

    public void setShowLangSysNav(boolean value) {
        prefs.edit().putBoolean("showLangSysNav", value).apply();
    }

    public void setShowOnBoardSysNav(boolean value) {
        prefs.edit().putBoolean("showOnBoardSysNav", value).apply();
    }

    public void setShowDashboardSysNav(boolean value) {
        prefs.edit().putBoolean("showDashboardSysNav", value).apply();
    }

    public boolean isShowPremiumSysNav() {
        // Returns false when unset.
        return prefs.getBoolean("showPremiumSysNav", false);
    }

    public void setShowPremiumSysNav(boolean value) {
        prefs.edit().putBoolean("showPremiumSysNav", value).apply();
    }

    public int getPremFirstSplashVar() {
        // Returns 0 until a value is stored, and the same holds for premAllSplashVar below.
        return prefs.getInt("premFirstSplashVar", 0);
    }

    public void setPremFirstSplashVar(int value) {
        prefs.edit().putInt("premFirstSplashVar", value).apply();
    }

    public int getPremAllSplashVar() {
        return prefs.getInt("premAllSplashVar", 0);
    }

    public void setPremAllSplashVar(int value) {
        prefs.edit().putInt("premAllSplashVar", value).apply();
    }

    public void setPremiumForSplash(int value) {
        prefs.edit().putInt("premiumForSplash", value).apply();
    }

    public void setPremiumForDbClone(int value) {
        prefs.edit().putInt("premiumForDbClone", value).apply();
    }

    public void setRatingDialog(int value) {
        prefs.edit().putInt("ratingDialog", value).apply();
    }

    public int getPremiumForAction() {
        // Returns 0 when unset, which AppSettings.launch sends to its default branch,
        // PremiumActivity. For example, a stored 3 opens PremiumActivityAll, and a stored 7 also
        // falls to PremiumActivity.
        return prefs.getInt("premiumForAction", 0);
    }

    public void setPremiumForAction(int value) {
        prefs.edit().putInt("premiumForAction", value).apply();
    }

    public boolean getExitScreenShow() {
        // Reads a boolean despite the get prefix; the default is false.
        return prefs.getBoolean("exitScreenShow", false);
    }

    public void setExitScreenShow(boolean value) {
        prefs.edit().putBoolean("exitScreenShow", value).apply();
    }

    /**
     * The language screen's values (ad choice, loading flag, ad ids, refresh, clickable, colours,
     * CTA size, height and position, text, animation) have setters only in this class.
     */
    public void setLanguageChoiceAd(int value) {
        prefs.edit().putInt("languageChoiceAd", value).apply();
    }

    public void setLangShowAdLoading(boolean value) {
        prefs.edit().putBoolean("langShowAdLoading", value).apply();
    }

    public void setLanguageBannerAd(String value) {
        prefs.edit().putString("languageBannerAd", value).apply();
    }

    public void setLangNativeAd(String value) {
        prefs.edit().putString("langNativeAd", value).apply();
    }

    public void setLangAdRefresh(int value) {
        prefs.edit().putInt("langAdRefresh", value).apply();
    }

    public void setLangAdClickAble(boolean value) {
        prefs.edit().putBoolean("langAdClickAble", value).apply();
    }

    public void setLangNatTxtColor(String value) {
        prefs.edit().putString("langNatTxtColor", value).apply();
    }

    public void setLangNatBtnColor(String value) {
        prefs.edit().putString("langNatBtnColor", value).apply();
    }

    public void setLangNatCTASize(int value) {
        prefs.edit().putInt("langNatCTASize", value).apply();
    }

    public void setLangNatCTAHeight(int value) {
        prefs.edit().putInt("langNatCTAHeight", value).apply();
    }

    public void setLangNatCTAPos(int value) {
        prefs.edit().putInt("langNatCTAPos", value).apply();
    }

    public void setLangNatTxt(int value) {
        prefs.edit().putInt("langNatTxt", value).apply();
    }

    public void setLangAdBtnAnimated(boolean value) {
        prefs.edit().putBoolean("langAdBtnAnimated", value).apply();
    }

    public int getOnBoardOneChoiceAd() {
        // Returns 0 when unset. Onboarding page one has getters here for its choice, native id and
        // CTA size, while pages two and three have setters only.
        return prefs.getInt("onBoardOneChoiceAd", 0);
    }

    public void setOnBoardOneChoiceAd(int value) {
        prefs.edit().putInt("onBoardOneChoiceAd", value).apply();
    }

    public void setOnBoardOneBannerAd(String value) {
        prefs.edit().putString("onBoardOneBannerAd", value).apply();
    }

    public String getOnBoardOneNativeAd() {
        return prefs.getString("onBoardOneNativeAd", "");
    }

    public void setOnBoardOneNativeAd(String value) {
        prefs.edit().putString("onBoardOneNativeAd", value).apply();
    }

    public int getOnBoardOneNatCTASize() {
        // Page one's CTA size defaults to 0, while pages four and five default to 3. With nothing
        // stored, page one reads 0 and page four reads 3.
        return prefs.getInt("onBoardOneNatCTASize", 0);
    }

    public void setOnBoardOneNatCTASize(int value) {
        prefs.edit().putInt("onBoardOneNatCTASize", value).apply();
    }

    public void setOnBoardTwoChoiceAd(int value) {
        prefs.edit().putInt("onBoardTwoChoiceAd", value).apply();
    }

    public void setOnBoardTwoBannerAd(String value) {
        prefs.edit().putString("onBoardTwoBannerAd", value).apply();
    }

    public void setOnBoardTwoNativeAd(String value) {
        prefs.edit().putString("onBoardTwoNativeAd", value).apply();
    }

    public void setOnBoardTwoNatCTASize(int value) {
        prefs.edit().putInt("onBoardTwoNatCTASize", value).apply();
    }

    public void setOnBoardThreeChoiceAd(int value) {
        prefs.edit().putInt("onBoardThreeChoiceAd", value).apply();
    }

    public void setOnBoardThreeBannerAd(String value) {
        prefs.edit().putString("onBoardThreeBannerAd", value).apply();
    }

    public void setOnBoardThreeNativeAd(String value) {
        prefs.edit().putString("onBoardThreeNativeAd", value).apply();
    }

    public void setOnBoardThreeNatCTASize(int value) {
        prefs.edit().putInt("onBoardThreeNatCTASize", value).apply();
    }

    public String getOnBoardFourNativeAd() {
        // Both the page four and page five native ids return "" when unset.
        return prefs.getString("onBoardFourNativeAd", "");
    }

    public void setOnBoardFourNativeAd(String value) {
        prefs.edit().putString("onBoardFourNativeAd", value).apply();
    }

    public String getOnBoardFiveNativeAd() {
        return prefs.getString("onBoardFiveNativeAd", "");
    }

    public void setOnBoardFiveNativeAd(String value) {
        prefs.edit().putString("onBoardFiveNativeAd", value).apply();
    }

    public void setOnBoardSwipeControl(boolean value) {
        prefs.edit().putBoolean("onBoardSwipeControl", value).apply();
    }

    public void setOnBoardSkipControl(boolean value) {
        prefs.edit().putBoolean("onBoardSkipControl", value).apply();
    }

    public void setOnBoardSwipeAnimated(boolean value) {
        prefs.edit().putBoolean("onBoardSwipeAnimated", value).apply();
    }

    public void setOnBoardBtnType(boolean value) {
        prefs.edit().putBoolean("onBoardBtnType", value).apply();
    }

    public int getOnBoardPos() {
        // Returns 0 when unset.
        return prefs.getInt("onBoardPos", 0);
    }

    public void setOnBoardPos(int value) {
        prefs.edit().putInt("onBoardPos", value).apply();
    }

    public void setOnBoardTextStart(int value) {
        prefs.edit().putInt("onBoardTextStart", value).apply();
    }

    public void setOnBoardTextEnd(int value) {
        prefs.edit().putInt("onBoardTextEnd", value).apply();
    }

    public void setOnBoardBtnAnimated(boolean value) {
        prefs.edit().putBoolean("onBoardBtnAnimated", value).apply();
    }

    public boolean isOnBoardShowAdLoading() {
        // Returns false until a value is stored, like the clickable and load-control flags further
        // down.
        return prefs.getBoolean("onBoardShowAdLoading", false);
    }

    public void setOnBoardShowAdLoading(boolean value) {
        prefs.edit().putBoolean("onBoardShowAdLoading", value).apply();
    }

    public boolean isOnBoardAdClickAble() {
        return prefs.getBoolean("onBoardAdClickAble", false);
    }

    public void setOnBoardAdClickAble(boolean value) {
        prefs.edit().putBoolean("onBoardAdClickAble", value).apply();
    }

    public String getOnBoardNatCtaTxtColor() {
        // The colour strings return "" when unset, so anything reading them gets an empty string,
        // not a colour value, until the remote value is stored.
        return prefs.getString("onBoardNatCtaTxtColor", "");
    }

    public void setOnBoardNatCtaTxtColor(String value) {
        prefs.edit().putString("onBoardNatCtaTxtColor", value).apply();
    }

    public String getOnBoardNatBtnColor() {
        return prefs.getString("onBoardNatBtnColor", "");
    }

    public void setOnBoardNatBtnColor(String value) {
        prefs.edit().putString("onBoardNatBtnColor", value).apply();
    }

    public int getOnBoardNatCTAHeight() {
        // Returns 0 when unset.
        return prefs.getInt("onBoardNatCTAHeight", 0);
    }

    public void setOnBoardNatCTAHeight(int value) {
        prefs.edit().putInt("onBoardNatCTAHeight", value).apply();
    }

    public void setOnBoardFullNativeType(int value) {
        prefs.edit().putInt("onBoardFullNativeType", value).apply();
    }

    public void setOnBoardBtnControl(boolean value) {
        prefs.edit().putBoolean("onBoardBtnControl", value).apply();
    }

    public boolean isOnBoardLoadControl() {
        return prefs.getBoolean("onBoardLoadControl", false);
    }

    public void setOnBoardLoadControl(boolean value) {
        prefs.edit().putBoolean("onBoardLoadControl", value).apply();
    }

    /**
     * The dashboardNew, recyclerviewAct, drawer and exit groups share one set of keys: choice,
     * loading flag, banner and native ids, refresh, clickable, text and button colours, CTA size
     * and height. In this class each of these keys has a setter and no getter.
     */
    public void setDashboardNewChoiceAd(int value) {
        prefs.edit().putInt("dashboardNewChoiceAd", value).apply();
    }

    public void setDashboardNewShowAdLoading(boolean value) {
        prefs.edit().putBoolean("dashboardNewShowAdLoading", value).apply();
    }

    public void setDashboardNewBannerAd(String value) {
        prefs.edit().putString("dashboardNewBannerAd", value).apply();
    }

    public void setDashboardNewNativeAd(String value) {
        prefs.edit().putString("dashboardNewNativeAd", value).apply();
    }

    public void setDashboardNewAdRefresh(int value) {
        prefs.edit().putInt("dashboardNewAdRefresh", value).apply();
    }

    public void setDashboardNewAdClickAble(boolean value) {
        prefs.edit().putBoolean("dashboardNewAdClickAble", value).apply();
    }

    public void setDashboardNewNatTxtColor(String value) {
        prefs.edit().putString("dashboardNewNatTxtColor", value).apply();
    }

    public void setDashboardNewNatBtnColor(String value) {
        prefs.edit().putString("dashboardNewNatBtnColor", value).apply();
    }

    public void setDashboardNewNatCTASize(int value) {
        prefs.edit().putInt("dashboardNewNatCTASize", value).apply();
    }

    public void setDashboardNewNatCTAHeight(int value) {
        prefs.edit().putInt("dashboardNewNatCTAHeight", value).apply();
    }

    public void setRewardAd(String value) {
        prefs.edit().putString("rewardAd", value).apply();
    }

    /**
     * The per-category ad actions for image, video, audio, doc, contact and file are separate int
     * keys, written here and not read in this class.
     */
    public void setImageAdAction(int value) {
        prefs.edit().putInt("imageAdAction", value).apply();
    }

    public void setVideoAdAction(int value) {
        prefs.edit().putInt("videoAdAction", value).apply();
    }

    public void setAudioAdAction(int value) {
        prefs.edit().putInt("audioAdAction", value).apply();
    }

    public void setDocAdAction(int value) {
        prefs.edit().putInt("docAdAction", value).apply();
    }

    public void setContactAdAction(int value) {
        prefs.edit().putInt("contactAdAction", value).apply();
    }

    public void setFileAdAction(int value) {
        prefs.edit().putInt("fileAdAction", value).apply();
    }

    public void setRecyclerviewActChoiceAd(int value) {
        prefs.edit().putInt("recyclerviewActChoiceAd", value).apply();
    }

    public void setRecyclerviewActShowAdLoading(boolean value) {
        prefs.edit().putBoolean("recyclerviewActShowAdLoading", value).apply();
    }

    public void setRecyclerviewActBannerAd(String value) {
        prefs.edit().putString("recyclerviewActBannerAd", value).apply();
    }

    public void setRecyclerviewActNativeAd(String value) {
        prefs.edit().putString("recyclerviewActNativeAd", value).apply();
    }

    public void setRecyclerviewActAdRefresh(int value) {
        prefs.edit().putInt("recyclerviewActAdRefresh", value).apply();
    }

    public void setRecyclerviewActAdClickAble(boolean value) {
        prefs.edit().putBoolean("recyclerviewActAdClickAble", value).apply();
    }

    public void setRecyclerviewActNatTxtColor(String value) {
        prefs.edit().putString("recyclerviewActNatTxtColor", value).apply();
    }

    public void setRecyclerviewActNatBtnColor(String value) {
        prefs.edit().putString("recyclerviewActNatBtnColor", value).apply();
    }

    public void setRecyclerviewActNatCTASize(int value) {
        prefs.edit().putInt("recyclerviewActNatCTASize", value).apply();
    }

    public void setRecyclerviewActNatCTAHeight(int value) {
        prefs.edit().putInt("recyclerviewActNatCTAHeight", value).apply();
    }

    /** The remote "delete_action_lock": non-buyers see the premium screen before result actions. */
    public boolean shouldShowPremium() {
        // The method name and the key differ: this reads "deleteBtnActionLock", the same key
        // setDeleteBtnActionLock writes. With nothing stored it returns false, so the lock is off.
        return prefs.getBoolean("deleteBtnActionLock", false);
    }

    public void setDeleteBtnActionLock(boolean value) {
        prefs.edit().putBoolean("deleteBtnActionLock", value).apply();
    }

    public void setDrawerChoiceAd(int value) {
        prefs.edit().putInt("drawerChoiceAd", value).apply();
    }

    public void setDrawerShowAdLoading(boolean value) {
        prefs.edit().putBoolean("drawerShowAdLoading", value).apply();
    }

    public void setDrawerBannerAd(String value) {
        prefs.edit().putString("drawerBannerAd", value).apply();
    }

    public void setDrawerNativeAd(String value) {
        prefs.edit().putString("drawerNativeAd", value).apply();
    }

    public void setDrawerAdRefresh(int value) {
        prefs.edit().putInt("drawerAdRefresh", value).apply();
    }

    public void setDrawerAdClickAble(boolean value) {
        prefs.edit().putBoolean("drawerAdClickAble", value).apply();
    }

    public void setDrawerNatTxtColor(String value) {
        prefs.edit().putString("drawerNatTxtColor", value).apply();
    }

    public void setDrawerNatBtnColor(String value) {
        prefs.edit().putString("drawerNatBtnColor", value).apply();
    }

    public void setDrawerNatCTASize(int value) {
        prefs.edit().putInt("drawerNatCTASize", value).apply();
    }

    public void setDrawerNatCTAHeight(int value) {
        prefs.edit().putInt("drawerNatCTAHeight", value).apply();
    }

    public void setExitChoiceAd(int value) {
        prefs.edit().putInt("exitChoiceAd", value).apply();
    }

    public void setExitShowAdLoading(boolean value) {
        prefs.edit().putBoolean("exitShowAdLoading", value).apply();
    }

    public void setExitNativeAd(String value) {
        prefs.edit().putString("exitNativeAd", value).apply();
    }

    public void setExitBannerAd(String value) {
        prefs.edit().putString("exitBannerAd", value).apply();
    }

    public void setExitAdRefresh(int value) {
        prefs.edit().putInt("exitAdRefresh", value).apply();
    }

    public void setExitAdClickAble(boolean value) {
        prefs.edit().putBoolean("exitAdClickAble", value).apply();
    }

    public void setExitNatTxtColor(String value) {
        prefs.edit().putString("exitNatTxtColor", value).apply();
    }

    public void setExitNatBtnColor(String value) {
        prefs.edit().putString("exitNatBtnColor", value).apply();
    }

    public void setExitNatCTASize(int value) {
        prefs.edit().putInt("exitNatCTASize", value).apply();
    }

    public void setExitNatCTAHeight(int value) {
        prefs.edit().putInt("exitNatCTAHeight", value).apply();
    }

    public boolean isPremiumBackControl() {
        // Returns false when unset, like leftRight below.
        return prefs.getBoolean("premiumBackControl", false);
    }

    public void setPremiumBackControl(boolean value) {
        prefs.edit().putBoolean("premiumBackControl", value).apply();
    }

    public boolean isLeftRight() {
        return prefs.getBoolean("leftRight", false);
    }

    public void setLeftRight(boolean value) {
        prefs.edit().putBoolean("leftRight", value).apply();
    }

    public long getIconTime() {
        // Stored with putLong and read with getLong. Reading this key with getInt would throw
        // ClassCastException.
        return prefs.getLong("iconTime", 0L);
    }

    public void setIconTime(long value) {
        prefs.edit().putLong("iconTime", value).apply();
    }

    public void setMonthlyOffPercent(String value) {
        // The discount percentages are stored as text, so any arithmetic needs parsing first.
        prefs.edit().putString("monthlyOffPercent", value).apply();
    }

    public void setYearlyOffPercent(String value) {
        prefs.edit().putString("yearlyOffPercent", value).apply();
    }

    public void setTimeBaseAdTimer(int value) {
        // Writes "timeBaseAdTimer", not "timeBaseAdTimerValue".
        prefs.edit().putInt("timeBaseAdTimer", value).apply();
    }

    public String getWeeklyPrice() {
        // Returns "" until a price has been stored.
        return prefs.getString("weeklyPrice", "");
    }

    public void setWeeklyPrice(String value) {
        prefs.edit().putString("weeklyPrice", value).apply();
    }

    public String getWeeklyTrialPriceReview() {
        // Returns "" when unset.
        return prefs.getString("weeklyTrialPriceReview", "");
    }

    public int getOnBoardFourNatCtaSize() {
        // The method name spells "Cta" but the key spells "CTA", matching the
        // setOnBoardOneNatCTASize key pattern. Keys are case-sensitive, so the spelling must match
        // exactly.
        return prefs.getInt("onBoardFourNatCTASize", 3);
    }

    public int getOnBoardFiveNatCtaSize() {
        return prefs.getInt("onBoardFiveNatCTASize", 3);
    }

    public void setWeeklyTrialPrice(String value) {
        prefs.edit().putString("weeklyTrialPrice", value).apply();
    }
}
