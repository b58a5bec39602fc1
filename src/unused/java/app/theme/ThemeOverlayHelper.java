/*
 * Wraps a view's context in a theme overlay read from its attributes, taken from the XML
 * attributes or the given default style. It then reapplies the view's own theme attribute on top
 * of that overlay. With no overlay, or when the context already carries it, the original context
 * is returned unchanged.
 */
package app.theme;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.garsania.eliminatedoublefolders.R;

public abstract class ThemeOverlayHelper {

    public static final int[] themeAttrs = {
        android.R.attr.theme,
        R.attr.theme
    };
    public static final int[] themeOverlayAttrs = {
        R.attr.materialThemeOverlay
    };

    public static Context wrapWithThemeOverlay(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, themeOverlayAttrs, defStyleAttr, defStyleRes);
        int themeOverlayId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        // Guards against wrapping twice: a wrapper already built on this overlay is returned as it
        // is.
        boolean hasWrappedContext = (context instanceof ContextThemeWrapper)
                && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId;

        if (themeOverlayId != 0 && !hasWrappedContext) {
            ContextThemeWrapper themedContext = new ContextThemeWrapper(context, themeOverlayId);
            // android:theme wins over the app's theme attribute
            TypedArray typedArray2 =
                    context.obtainStyledAttributes(attrs, themeAttrs);
            int themeResId = typedArray2.getResourceId(0, 0);
            int appThemeResId = typedArray2.getResourceId(1, 0);
            typedArray2.recycle();

            // android:theme is read at index 0 and the app theme attribute at index 1; the app one
            // is used only when the first is 0.
            if (themeResId == 0) {
                themeResId = appThemeResId;
            }
            if (themeResId != 0) {
                Resources.Theme theme = themedContext.getTheme();
                // force=true lets the view's own theme override the values the overlay set.
                theme.applyStyle(themeResId, true);
            }
            return themedContext;
        }
        return context;
    }
}
