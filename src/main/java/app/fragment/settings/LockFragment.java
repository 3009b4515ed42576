package app.fragment.settings;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ItemRowBinding;
import app.fragment.base.ViewModelBaseFragment;

import com.bravinia.io.R;
import com.bravinia.io.ui.viewmodel.base.StubViewModel;
import com.bravinia.io.ui.viewmodel.base.StubViewModelFactory;

/**
 * Locked screen that offers to set the app up.
 */
public class LockFragment extends ViewModelBaseFragment<ItemRowBinding, StubViewModel> {
    StubViewModelFactory viewModelFactory;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_locked_screen;
    }

    @NonNull
    @Override
    protected ViewModelProvider.Factory viewModelFactory() {
        return viewModelFactory;
    }

    @NonNull
    @Override
    protected Class<StubViewModel> viewModelClass() {
        return StubViewModel.class;
    }
}
