package app.fragment.settings;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.fragment.base.ViewModelBaseFragment;

import com.bravinia.io.R;
import com.bravinia.io.ui.viewmodel.partnershipdetaills.PartnershipDetailsViewModel;
import com.bravinia.io.ui.viewmodel.partnershipdetaills.PartnershipDetailsViewModelFactory;

/**
 * Details of one partnership.
 */
public class PartnershipDetailsFragment extends ViewModelBaseFragment<ViewDataBinding, PartnershipDetailsViewModel> {
    PartnershipDetailsViewModelFactory viewModelFactory;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_partnership_details;
    }

    @NonNull
    @Override
    protected ViewModelProvider.Factory viewModelFactory() {
        return viewModelFactory;
    }

    @NonNull
    @Override
    protected Class<PartnershipDetailsViewModel> viewModelClass() {
        return PartnershipDetailsViewModel.class;
    }
}
