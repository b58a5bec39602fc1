package onboard;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The producers that scope a page's OnBoardViewModel to the hosting activity (what
 * activityViewModels() does): an odd kind gives the activity's ViewModelStore, an even kind its
 * default ViewModelProvider.Factory.
 */
public final class ActivityViewModelProducer implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public ActivityViewModelProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind % 2 == 1) {
            return fragment.requireActivity().getViewModelStore();
        }
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
