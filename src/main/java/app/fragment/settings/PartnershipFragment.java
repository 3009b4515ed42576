/*
 * Lists merchants in a RecyclerView backed by one list the fragment owns. onCreateView builds the
 * adapter over that list. onActivityCreated observes partnershipState and requests page 0, and
 * each successful page is appended and, while the server reports more, immediately triggers the
 * next request. The pages therefore load as a chain with no scrolling involved. reset and the
 * first load both clear the list and restart at page 0. onCreateView runs before
 * onActivityCreated, so the adapter exists before any response arrives.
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

import app.databinding.AbstractPendingRequestsBinding;
import app.fragment.base.FragmentContainerFragment;
import app.model.MerchantEntity;
import app.support.FragmentTransition;
import app.ui.adapter.PartnershipAdapter;

import com.bravinia.io.R;
import com.bravinia.io.ui.component.StateListener;
import com.bravinia.io.ui.viewmodel.base.callbacks.ResultObserver;
import com.bravinia.io.ui.viewmodel.partnership.PartnershipViewModel;
import com.bravinia.io.ui.viewmodel.partnership.PartnershipViewModelFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Partnerships list. Pages are loaded one after another while the server reports more. The add
 * button opens AddConnectionFragment in the child container; reset closes it and reloads the list.
 */
public class PartnershipFragment extends FragmentContainerFragment<AbstractPendingRequestsBinding, PartnershipViewModel> implements StateListener {
    /**
     * Package-private so PartnershipFragmentMembersInjector can set it.
     */
    PartnershipViewModelFactory viewModelFactory;
    private PartnershipAdapter adapter;
    /**
     * Final and cleared rather than replaced, so the adapter and the fragment always hold the same
     * list instance.
     */
    private final List<MerchantEntity> partnerships = new ArrayList<>();
    /**
     * Zero-based index of the page last requested.
     */
    private int page;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_partnership;
    }

    @Override
    protected int titleResId() {
        return R.string.partnerships_title;
    }

    @Override
    protected int containerId() {
        return R.id.child_fragment_container;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = super.onCreateView(inflater, container, bundle);
        // Passes this fragment as the StateListener, which is how row clicks reach
        // onPartnershipClicked.
        adapter = new PartnershipAdapter(partnerships, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.bottomButton.frameContainer.setOnClickListener(v ->
                transitionWithAnim(new AddConnectionFragment(), null, false, FragmentTransition.BOTTOM_SLIDE));
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observed with the view lifecycle owner, so the observer is dropped when the view is
        // destroyed.
        viewModel.partnershipState.observe(getViewLifecycleOwner(), new ResultObserver<>(this::showProgress, response -> {
            hideProgress();
            // Pages are appended in arrival order: page 0 with 20 merchants, then page 1 with 5,
            // gives 25 rows.
            partnerships.addAll(response.getMerchants());
            adapter.setPartnerships(partnerships);
            if (response.isHasNext()) {
                // The pre-increment updates page before the request, e.g. 0 becomes 1, so the
                // field keeps holding the page last asked for.
                viewModel.loadPartnerships(++page);
            }
        }, error -> {
            hideProgress();
            // An error ends the chain; rows from pages already loaded stay shown.
            showError(error);
        }));
        loadPartnerships();
    }

    private void loadPartnerships() {
        // Clearing first keeps a reload from adding page 0 a second time on top of the old rows.
        partnerships.clear();
        // The adapter is told at once, so the empty list shows before the first page returns.
        adapter.setPartnerships(partnerships);
        page = 0;
        viewModel.loadPartnerships(page);
    }

    /**
     * Closes the child fragments (add connection, connection established) and reloads the list.
     */
    @Override
    public void reset() {
        // The child fragments go first, then the list restarts from page 0.
        clearFragments();
        loadPartnerships();
    }

    @Override
    public void onPartnershipClicked(MerchantEntity entity) {
        Fragment fragment = PartnershipDetailsFragment.newInstance(entity);
        // The detail fragment's own arguments are passed on with it and slide in from the right.
        openFragment(fragment, fragment.getArguments(), true, FragmentTransition.RIGHT_SLIDE);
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
