/*
 * Takes a company id and a transaction id through newInstance and asks the view model to load that
 * transaction once the activity exists. The result fills the binding's history fields; while
 * loading the progress view shows, and an error hides it and shows the message. The share bar's
 * all button is hidden, leaving only mail, which sends the loaded transaction's request
 * description.
 */
package app.fragment.settings;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ShareDetailsBinding;
import app.fragment.base.TitledFragment;
import app.model.Transaction2;
import app.support.DateFormatter;
import app.support.HistoryDetailsText;
import app.support.MessageUtils;

import com.bravinia.io.R;
import com.bravinia.io.ui.viewmodel.base.callbacks.ResultObserver;
import com.bravinia.io.ui.viewmodel.historydetails.HistoryDetailsViewModel;
import com.bravinia.io.ui.viewmodel.historydetails.HistoryDetailsViewModelFactory;

import org.joda.time.DateTime;

/**
 * Details of one history item, loaded from the server; the share bar mails its description.
 */
public class HistoryDetailsFragment extends TitledFragment<ShareDetailsBinding, HistoryDetailsViewModel> {
    /**
     * Argument keys: newInstance writes them and onActivityCreated reads them back, so both sides
     * must use these same constants.
     */
    private static final String COMPANY_ID_EXTRA = "HISTORY_COMPANY_ID_EXTRA";
    private static final String TRANSACTION_ID_EXTRA = "HISTORY_TRANSACTION_ID_EXTRA";

    /**
     * Package-private so HistoryDetailsFragmentMembersInjector can set it; viewModelFactory()
     * returns it as is.
     */
    HistoryDetailsViewModelFactory viewModelFactory;

    public static Fragment newInstance(String companyId, String transactionId) {
        Bundle result = new Bundle();
        result.putString(COMPANY_ID_EXTRA, companyId);
        result.putString(TRANSACTION_ID_EXTRA, transactionId);
        Fragment fragment = new HistoryDetailsFragment();
        fragment.setArguments(result);
        return fragment;
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_history_details;
    }

    @Override
    protected int titleResId() {
        return R.string.history_details_title;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // There is a single item on this screen, so only the mail action is offered.
        binding.shareBottom.allButton.setVisibility(View.GONE);
        viewModel.detailsState.observe(getViewLifecycleOwner(), new ResultObserver<>(this::showProgress, this::showDetails, error -> {
            hideProgress();
            showError(error);
        }));
        // Needs the arguments newInstance builds; a missing id key is passed on to the view model
        // as null.
        viewModel.loadHistoryDetails(getArguments().getString(COMPANY_ID_EXTRA), getArguments().getString(TRANSACTION_ID_EXTRA));
    }

    private void showDetails(Transaction2 transaction) {
        hideProgress();
        binding.setHistoryFullName(transaction.getCompany().getFullName());
        binding.setHistoryIncomingRequest(transaction.getCreatedByIp());
        binding.setHistoryStatus(HistoryDetailsText.getStatusLabel(getActivity(), transaction));
        // The creation value is wrapped in a Joda DateTime so DateFormatter can format it.
        binding.setHistoryTime(DateFormatter.format(new DateTime(transaction.getCreated())));
        // With no biometric setting the verification type is left null; otherwise it is the
        // String.valueOf of the biometric type.
        binding.setHistoryVerificationType(transaction.getBiometric() == null ? null : String.valueOf(transaction.getBiometric().getBiometricType()));
        binding.setHistoryVerifiedFrom(transaction.getVerifiedByIp());
        // Set only once a transaction has loaded, and it captures that transaction, so the mail
        // always describes the transaction last shown.
        binding.shareBottom.setMailClickListener(v -> MessageUtils.sendEmail(getString(R.string.history_share_subject),
                MessageUtils.describeRequest(getActivity(), transaction), getActivity()));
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
