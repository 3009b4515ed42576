/*
 * Scan-to-connect screen. The next button starts an external scanner activity for a result, and
 * onActivityResult shows progress and passes the scanned text to the view model. The
 * connectionState observer set up in onActivityCreated then hides progress and shows either the
 * connected company or an error. The previous button pops this screen. The view model comes from
 * viewModelFactory, which must be set before the base class asks for it.
 */
package app.fragment.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.DialogActionsBinding;
import app.fragment.base.ViewModelDelegateFragment;
import app.support.FragmentTransition;

import com.bravinia.io.R;
import com.bravinia.io.ui.viewmodel.addconnection.AddConnectionViewModel;
import com.bravinia.io.ui.viewmodel.addconnection.AddConnectionViewModelFactory;
import com.bravinia.io.ui.viewmodel.base.callbacks.ResultObserver;

/**
 * Adds a connection by scanning its QR code. The scan is done by a QR scanner app, which returns
 * the scanned text; on success ConnectionEstablishedFragment is shown over this one.
 */
public class AddConnectionFragment extends ViewModelDelegateFragment<DialogActionsBinding, AddConnectionViewModel> {
    /**
     * Scan request understood by QR scanner apps; the text comes back in the SCAN_RESULT extra.
     */
    static final String SCAN_ACTION = "com.google.zxing.client.android.SCAN";
    static final String SCAN_RESULT = "SCAN_RESULT";
    /**
     * Request code matched in onActivityResult, so results for other requests from this fragment
     * are ignored.
     */
    static final int SCAN_REQUEST_CODE = 1;

    AddConnectionViewModelFactory viewModelFactory;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_add_connection;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The base inflates the layout and sets binding, so the listeners can only be attached
        // after this call.
        View view = super.onCreateView(inflater, container, bundle);
        binding.setNextListener(v -> {
            try {
                startActivityForResult(new Intent(SCAN_ACTION), SCAN_REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                // When no app handles the scan action, startActivityForResult throws; the user
                // gets a short message instead of a crash.
                Toast.makeText(v.getContext(), R.string.error_no_scanner, Toast.LENGTH_SHORT).show();
            }
        });
        binding.setPreviousListener(v -> popBackStack());
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observed with the view's lifecycle, so the observer goes away with the view and a
        // recreated view adds a new one.
        viewModel.connectionState.observe(getViewLifecycleOwner(), new ResultObserver<>(null, response -> {
            hideProgress();
            Bundle args = new Bundle();
            args.putSerializable(ConnectionEstablishedFragment.COMPANY_EXTRA, response.getCompany());
            addFragment(new ConnectionEstablishedFragment(), args, false, FragmentTransition.FADE);
        }, error -> {
            hideProgress();
            showError(error);
        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan returns a result other than RESULT_OK and leaves the screen as it was,
        // with no progress shown.
        if (requestCode == SCAN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            showProgress();
            viewModel.addConnection(data.getStringExtra(SCAN_RESULT));
        }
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
