package app.fragment.settings;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.fragment.base.ViewModelBaseFragment;

import com.bravinia.io.R;
import com.bravinia.io.ui.viewmodel.historydetails.HistoryDetailsViewModel;
import com.bravinia.io.ui.viewmodel.historydetails.HistoryDetailsViewModelFactory;

/**
 * Details of one history item.
 */
public class HistoryDetailsFragment extends ViewModelBaseFragment<ViewDataBinding, HistoryDetailsViewModel> {
    HistoryDetailsViewModelFactory viewModelFactory;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_history_details;
    }

    @NonNull
    @Override
    protected ViewModelProvider.Factory viewModelFactory() {
        return viewModelFactory;
    }

    @NonNull
    @Override
    protected Class<HistoryDetailsViewModel> viewModelClass() {
        return HistoryDetailsViewModel.class;
    }
}
