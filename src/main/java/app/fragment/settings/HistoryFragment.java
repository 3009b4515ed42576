/*
 * Lists history transactions in a vertical list. Page 0 is requested when the activity is created;
 * each arriving page is appended and the next one is requested until the response reports no more,
 * and then history is marked viewed. The next button turns selection mode on or off from the
 * confirm checkbox, and the select-all box and row selection are kept in step through
 * onSelectionChanged. The share bar mails either the selected rows or every loaded row, and
 * tapping a row opens its details.
 */
package app.fragment.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.SelectableListBinding;
import app.fragment.base.ViewModelBaseFragment;
import app.model.Transaction2;
import app.support.FragmentTransition;
import app.support.MessageUtils;
import app.ui.adapter.HistoryActionListener;
import app.ui.adapter.HistoryAdapter;

import com.bravinia.io.R;
import com.bravinia.io.ui.viewmodel.base.callbacks.ResultObserver;
import com.bravinia.io.ui.viewmodel.history.HistoryViewModel;
import com.bravinia.io.ui.viewmodel.history.HistoryViewModelFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * History list. Pages are loaded one after another while the server reports more. In selection
 * mode rows are selected and the share bar mails the selected rows, or all of them.
 */
public class HistoryFragment extends ViewModelBaseFragment<SelectableListBinding, HistoryViewModel> implements HistoryActionListener {
    /**
     * Package-private so HistoryFragmentMembersInjector can set it; viewModelFactory() returns it
     * as is.
     */
    HistoryViewModelFactory viewModelFactory;
    private HistoryAdapter adapter;
    /**
     * Index of the last page requested; reset to 0 whenever the view is created, together with a
     * new empty adapter, so a new view loads from the start.
     */
    private int page;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_history;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = super.onCreateView(inflater, container, bundle);
        adapter = new HistoryAdapter(null, this);
        page = 0;
        binding.itemList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.itemList.setAdapter(adapter);
        binding.setBackClickListener(v -> goBack());
        // The confirm checkbox's state at the moment of the click decides whether selection mode
        // is turned on or off.
        binding.setNextClickListener(v -> setSelectionMode(binding.confirmCheckBox.isChecked()));
        binding.selectAllCheckBox.setOnClickListener(v -> adapter.setAllSelected(binding.selectAllCheckBox.isChecked()));
        // Mail sends only the rows flagged selected; All sends every loaded row, whatever the
        // selection.
        binding.itemBinding.setMailClickListener(v -> shareHistory(getSelectedItems()));
        binding.itemBinding.setAllClickListener(v -> shareHistory(adapter.getHistoryItems()));
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel.historyState.observe(getViewLifecycleOwner(), new ResultObserver<>(this::showProgress, response -> {
            hideProgress();
            adapter.addItems(response.getTransactions());
            // marked viewed only once the last page has come back, so every page shows its entries still new
            if (response.isHasNext()) {
                // Pre-increment: after page 0 it requests 1, then 2, and so on until isHasNext is
                // false; each result comes back through this same observer.
                viewModel.loadHistory(++page);
            } else {
                viewModel.markHistoryViewed();
            }
        }, error -> {
            hideProgress();
            showError(error);
        }));
        // Starts the chain at page 0; the later pages are requested from the observer above.
        viewModel.loadHistory(page);
    }

    /**
     * Any change of mode first clears every selection and the select-all box, so rows selected
     * earlier never carry over; the footer is visible only in selection mode.
     */
    private void setSelectionMode(boolean selectionMode) {
        adapter.setAllSelected(false);
        binding.selectAllCheckBox.setChecked(false);
        adapter.setSelectionMode(selectionMode);
        binding.footer.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
    }

    /**
     * Walks every adapter position and keeps the items whose selected flag is set, in list order;
     * with none selected the list is empty.
     */
    private List<Transaction2> getSelectedItems() {
        List<Transaction2> selected = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).isSelected()) {
                selected.add(adapter.getItem(i));
            }
        }
        return selected;
    }

    /**
     * One mail with the description of each item, separated by a blank line.
     */
    private void shareHistory(List<Transaction2> items) {
        // For example three items give desc1, a blank line, desc2, a blank line, desc3: the
        // separator is added only once the body already holds text.
        StringBuilder body = new StringBuilder();
        for (Transaction2 item : items) {
            if (body.length() > 0) {
                body.append("\n\n");
            }
            body.append(MessageUtils.describeRequest(getActivity(), item));
        }
        // The mail is sent even for an empty list, then with an empty body.
        MessageUtils.sendEmail(getString(R.string.history_share_subject), body.toString(), getActivity());
    }

    @Override
    public void onItemClicked(Transaction2 item) {
        // The row's company id and transaction id become the details screen's arguments through
        // newInstance.
        Fragment fragment = HistoryDetailsFragment.newInstance(item.getCompany().getCompanyId(), item.getId());
        openFragment(fragment, fragment.getArguments(), true, FragmentTransition.RIGHT_SLIDE);
    }

    @Override
    public void onSelectionChanged(boolean newValue) {
        binding.selectAllCheckBox.setChecked(newValue);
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
