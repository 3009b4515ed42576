package app.fragment.settings;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.AbstractAddPushBinding;
import app.fragment.base.ViewModelBaseFragment;

import com.bravinia.io.R;
import com.bravinia.io.ui.viewmodel.appunlockedshared.AppUnLockedSharedViewModelFactory;
import com.bravinia.io.ui.viewmodel.lockscreent.LockScreenViewModel;
import com.bravinia.io.ui.viewmodel.lockscreent.LockScreenViewModelFactory;

/**
 * Lock screen: unlocks the app with the personal code.
 */
public class AppUnlockedFragment extends ViewModelBaseFragment<AbstractAddPushBinding, LockScreenViewModel> {
    LockScreenViewModelFactory lockScreenViewModelFactory;
    AppUnLockedSharedViewModelFactory sharedViewModelFactory;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_lockscreen;
    }

    @NonNull
    @Override
    protected ViewModelProvider.Factory viewModelFactory() {
        return lockScreenViewModelFactory;
    }

    @NonNull
    @Override
    protected Class<LockScreenViewModel> viewModelClass() {
        return LockScreenViewModel.class;
    }
}
