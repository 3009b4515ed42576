/*
 * Locked screen whose single click target sends the user to the unauthorized flow through
 * Navigation.openUnauthorized. It hands the base class a stub view model type and its factory,
 * since no data of its own is loaded here.
 */
package app.fragment.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ItemRowBinding;
import app.fragment.base.ViewModelBaseFragment;
import app.support.Navigation;

import com.bravinia.io.R;
import com.bravinia.io.ui.viewmodel.base.StubViewModel;
import com.bravinia.io.ui.viewmodel.base.StubViewModelFactory;

/**
 * Locked screen that offers to set the app up, shown when no user data is left on the device.
 */
public class LockFragment extends ViewModelBaseFragment<ItemRowBinding, StubViewModel> {
    /**
     * Set by LockFragmentMembersInjector and returned as is by viewModelFactory().
     */
    StubViewModelFactory viewModelFactory;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_locked_screen;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set after super.onActivityCreated, when binding is in place; the activity is read at
        // click time.
        binding.setClickListener(v -> Navigation.openUnauthorized(getActivity()));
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
