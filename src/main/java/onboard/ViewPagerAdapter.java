package onboard;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerAdapter extends FragmentStateAdapter {
    /**
     * Held exactly as passed, not copied. The page count follows this list's size.
     */
    public final List fragments;

    /**
     * fragments must not be null, since getItemCount() reads its size. Only lifecycle is checked.
     */
    public ViewPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, ArrayList fragments) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.fragments = fragments;
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    /**
     * The page at position, from the list OnBoardActivity built (intro pages plus the full-screen
     * ad pages the remote settings enable).
     */
    @Override
    public Fragment createFragment(int position) {
        return (Fragment) this.fragments.get(position);
    }
}
