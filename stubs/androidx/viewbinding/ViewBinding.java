// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding), for this project's
// build and tests: the real artifact is not served here.
package androidx.viewbinding;

import android.view.View;

/** A generated view binding: gives the root view of the layout it binds. */
public interface ViewBinding {
    View getRoot();
}
