/*
 * Routes drawable callbacks to one of two targets, chosen by kind. The shown constructor sets kind
 * 1 with a HostDrawable, so all three callbacks take the default branch and call the host's own
 * invalidateSelf, scheduleSelf or unscheduleSelf. With kind 0, target is read as another
 * Drawable.Callback. Schedule and unschedule are forwarded to it only when it is non-null, and
 * invalidate is dropped.
 */
package app.dispatch;

import android.graphics.drawable.Drawable;

import drawables.HostDrawable;

public final class DrawableCallbackAdapter implements Drawable.Callback {
    public final int kind;
    public final Object target;

    /**
     * Only kind 1 can be set here, so on every call the drawable argument is ignored and the host
     * acts for itself.
     */
    public DrawableCallbackAdapter(HostDrawable drawable) {
        this.kind = 1;
        this.target = drawable;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        switch (kind) {
            case 0:                                {
                break;
            }
            default:                                {
                ((HostDrawable) this.target).invalidateSelf();
                break;
            }
        }
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        switch (kind) {
            case 0:                                {
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.scheduleDrawable(drawable, runnable, when);
                }
                return;
            }
            default:                                {
                ((HostDrawable) this.target).scheduleSelf(runnable, when);
                return;
            }
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        switch (kind) {
            case 0:                                {
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.unscheduleDrawable(drawable, runnable);
                }
                return;
            }
            default:                                {
                ((HostDrawable) this.target).unscheduleSelf(runnable);
                return;
            }
        }
    }
}
