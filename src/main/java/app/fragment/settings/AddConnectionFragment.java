package app.fragment.settings;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.DialogActionsBinding;
import app.fragment.base.ViewModelDelegateFragment;

import com.bravinia.io.R;
import com.bravinia.io.ui.viewmodel.addconnection.AddConnectionViewModel;
import com.bravinia.io.ui.viewmodel.addconnection.AddConnectionViewModelFactory;

/**
 * Adds a connection by scanning its QR code.
 */
public class AddConnectionFragment extends ViewModelDelegateFragment<DialogActionsBinding, AddConnectionViewModel> {
    AddConnectionViewModelFactory viewModelFactory;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_add_connection;
    }

    @NonNull
    @Override
    protected ViewModelProvider.Factory viewModelFactory() {
        return viewModelFactory;
    }

    @NonNull
    @Override
    protected Class<AddConnectionViewModel> viewModelClass() {
        return AddConnectionViewModel.class;
    }
}
