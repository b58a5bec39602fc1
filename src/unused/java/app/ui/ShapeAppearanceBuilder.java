/*
 * One set of twelve untyped fields serves three builders: buildShapeAppearance reads them as
 * corner treatments, corner sizes and edges, while buildInstallInfo and buildSession read them as
 * crash report and session properties. The fields must hold values that match the builder being
 * called, because each builder casts them and a mismatched type throws ClassCastException. The
 * mode 2 constructor prepares shape defaults, and the other constructors leave everything null.
 * Both crash builders gather the names of missing required values into one IllegalStateException.
 */
package app.ui;

import java.util.List;

import app.crash.report.CrashReport;
import app.crash.report.CrashSession;
import app.crash.report.ReportExitInfo;
import app.crash.report.ReportPayload;
import app.crash.report.ReportSession;
import app.crash.report.SessionApp;
import app.crash.report.SessionDevice;
import app.crash.report.SessionOs;
import app.crash.report.SessionUser;

public final class ShapeAppearanceBuilder {
    public Object generatorInstallerId;
    public Object buildVersion;
    public Object displayVersion;
    public Object gmpAppId;
    public Object installationUuid;
    public Object sdkVersion;
    public Object platform;
    public Object developmentPlatformVersion;
    public Object developmentPlatform;
    public Object identifier;
    public Object generatorType;
    public Object generator;

    // Mode 2 starts with default corners, zero corner sizes and default edges
    public ShapeAppearanceBuilder(int mode) {
        // Any mode other than 2 returns here, leaving every field null just as the no-argument
        // constructor does.
        if (mode != 2) {
            return;
        }
        // Four corner treatments, four zero sizes and four edges, in the order
        // buildShapeAppearance assigns them: top-left, top-right, bottom-right, bottom-left
        // corners, then top, right, bottom, left edges.
        generatorInstallerId = new app.ads.RoundedCornerTreatment();
        buildVersion = new app.ads.RoundedCornerTreatment();
        displayVersion = new app.ads.RoundedCornerTreatment();
        gmpAppId = new app.ads.RoundedCornerTreatment();
        installationUuid = new app.ads.AbsoluteCornerSize(0.0F);
        sdkVersion = new app.ads.AbsoluteCornerSize(0.0F);
        platform = new app.ads.AbsoluteCornerSize(0.0F);
        developmentPlatformVersion = new app.ads.AbsoluteCornerSize(0.0F);
        developmentPlatform = new app.ads.TimeBaseAdManager();
        identifier = new app.ads.TimeBaseAdManager();
        generatorType = new app.ads.TimeBaseAdManager();
        generator = new app.ads.TimeBaseAdManager();
    }

    public static void checkCornerTreatment(com.bumptech.glide.e_2 cornerTreatment) {
        if (cornerTreatment instanceof app.ads.RoundedCornerTreatment) {
            ((app.ads.RoundedCornerTreatment) cornerTreatment).getClass();
        } else if (cornerTreatment instanceof app.ads.CutCornerTreatment) {
            ((app.ads.CutCornerTreatment) cornerTreatment).getClass();
        }
    }

    public final app.ads.ShapeAppearance buildShapeAppearance() {
        // Corners and sizes run clockwise from top-left and edges from top; null fields pass their
        // casts and are stored as null.
        app.ads.ShapeAppearance shape = new app.ads.ShapeAppearance(0);
        shape.topLeftCorner = (com.bumptech.glide.e_2) generatorInstallerId;
        shape.topRightCorner = (com.bumptech.glide.e_2) buildVersion;
        shape.bottomRightCorner = (com.bumptech.glide.e_2) displayVersion;
        shape.bottomLeftCorner = (com.bumptech.glide.e_2) gmpAppId;
        shape.topLeftSize = (app.ads.CornerSize) installationUuid;
        shape.topRightSize = (app.ads.CornerSize) sdkVersion;
        shape.bottomRightSize = (app.ads.CornerSize) platform;
        shape.bottomLeftSize = (app.ads.CornerSize) developmentPlatformVersion;
        shape.topEdge = (app.ads.TimeBaseAdManager) developmentPlatform;
        shape.rightEdge = (app.ads.TimeBaseAdManager) identifier;
        shape.bottomEdge = (app.ads.TimeBaseAdManager) generatorType;
        shape.leftEdge = (app.ads.TimeBaseAdManager) generator;
        return shape;
    }

    public final CrashReport buildInstallInfo() {
        // Each absent required value appends a space-prefixed name; with generatorInstallerId and
        // buildVersion null this becomes " sdkVersion gmpAppId" and the exception reads "Missing
        // required properties: sdkVersion gmpAppId".
        String missing = "";
        // After the mode 2 constructor this cast fails, since the field holds a shape object and
        // not a String.
        if (((String) generatorInstallerId) == null) {
            missing = " sdkVersion";
        }
        if (((String) buildVersion) == null) {
            missing = missing.concat(" gmpAppId");
        }
        if (((Integer) displayVersion) == null) {
            missing = app.common.PrefsWriter.concat(missing, " platform");
        }
        if (((String) gmpAppId) == null) {
            missing = app.common.PrefsWriter.concat(missing, " installationUuid");
        }
        if (((String) developmentPlatformVersion) == null) {
            missing = app.common.PrefsWriter.concat(missing, " buildVersion");
        }
        if (((String) developmentPlatform) == null) {
            missing = app.common.PrefsWriter.concat(missing, " displayVersion");
        }
        if (missing.isEmpty()) {
            // The other six fields are passed unchecked, so they may be null.
            return new CrashReport((String) generatorInstallerId, (String) buildVersion, (Integer) displayVersion, (String) gmpAppId, (String) installationUuid, (String) sdkVersion, (String) platform, (String) developmentPlatformVersion, (String) developmentPlatform, (ReportSession) identifier, (ReportPayload) generatorType, (ReportExitInfo) generator);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    public final CrashSession buildSession() {
        // Same collection pattern; with generatorInstallerId and buildVersion null the exception
        // reads "Missing required properties: generator identifier".
        String missing = "";
        if (((String) generatorInstallerId) == null) {
            missing = " generator";
        }
        if (((String) buildVersion) == null) {
            missing = missing.concat(" identifier");
        }
        if (((Long) gmpAppId) == null) {
            missing = app.common.PrefsWriter.concat(missing, " startedAt");
        }
        if (((Boolean) sdkVersion) == null) {
            missing = app.common.PrefsWriter.concat(missing, " crashed");
        }
        if (((SessionApp) platform) == null) {
            missing = app.common.PrefsWriter.concat(missing, " app");
        }
        if (((Integer) generator) == null) {
            missing = app.common.PrefsWriter.concat(missing, " generatorType");
        }
        if (missing.isEmpty()) {
            // displayVersion, installationUuid, developmentPlatformVersion, developmentPlatform,
            // identifier and generatorType are not checked and may be null.
            return new CrashSession((String) generatorInstallerId, (String) buildVersion, (String) displayVersion, (Long) gmpAppId, (Long) installationUuid, (Boolean) sdkVersion, (SessionApp) platform, (SessionUser) developmentPlatformVersion, (SessionOs) developmentPlatform, (SessionDevice) identifier, (List) generatorType, (Integer) generator);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * Leaves every field null; set the values a builder requires before calling it.
     */
    public ShapeAppearanceBuilder() {}
}
