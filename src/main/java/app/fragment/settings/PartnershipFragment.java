package app.fragment.settings;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.fragment.base.ViewModelBaseFragment;

import com.bravinia.io.R;
import com.bravinia.io.ui.viewmodel.partnership.PartnershipViewModel;
import com.bravinia.io.ui.viewmodel.partnership.PartnershipViewModelFactory;

/**
 * Partnerships list.
 */
public class PartnershipFragment extends ViewModelBaseFragment<ViewDataBinding, PartnershipViewModel> {
    PartnershipViewModelFactory viewModelFactory;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_partnership;
    }

    @NonNull
    @Override
    protected ViewModelProvider.Factory viewModelFactory() {
        return viewModelFactory;
    }

    @NonNull
    @Override
    protected Class<PartnershipViewModel> viewModelClass() {
        return PartnershipViewModel.class;
    }
}
