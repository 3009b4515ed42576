package app.fragment.settings;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.fragment.base.ViewModelBaseFragment;

import com.bravinia.io.R;
import com.bravinia.io.ui.viewmodel.history.HistoryViewModel;
import com.bravinia.io.ui.viewmodel.history.HistoryViewModelFactory;

/**
 * History list.
 */
public class HistoryFragment extends ViewModelBaseFragment<ViewDataBinding, HistoryViewModel> {
    HistoryViewModelFactory viewModelFactory;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_history;
    }

    @NonNull
    @Override
    protected ViewModelProvider.Factory viewModelFactory() {
        return viewModelFactory;
    }

    @NonNull
    @Override
    protected Class<HistoryViewModel> viewModelClass() {
        return HistoryViewModel.class;
    }
}
