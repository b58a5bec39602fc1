package onboard;

import androidx.fragment.app.y0_2;
import androidx.lifecycle.x_2;

import java.util.ArrayList;
import java.util.List;

import g2.e_2;
import y8.b_2;

public final class ViewPagerAdapter extends e_2 {
    /**
     * Held exactly as passed, not copied. The page count follows this list's size.
     */
    public final List fragments;

    /**
     * fragments must not be null, since a() reads its size. Only lifecycle is checked.
     */
    public ViewPagerAdapter(y0_2 fragmentManager, x_2 lifecycle, ArrayList fragments) {
        super(fragmentManager, lifecycle);
        b_2.k(lifecycle, "lifecycle");
        this.fragments = fragments;
    }

    @Override
    public int a() {
        return this.fragments.size();
    }
}
