package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Shared by OnBoardActivity and its pages (activity scope): a page asks for the next page or for
 * closing the onboarding, and the activity acts on it.
 */
public final class OnBoardViewModel extends ViewModel {
    public final MutableLiveData<Boolean> nextClicked = new MutableLiveData<>();
    public final MutableLiveData<Boolean> skipClicked = new MutableLiveData<>();
}
