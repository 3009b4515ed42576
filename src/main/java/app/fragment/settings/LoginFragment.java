/*
 * Home screen that shows pending requests in a horizontal list and keeps the drawer and menu badge
 * counts in step. Each resume, and each refresh call, asks the view model to reload if the app is
 * unlocked; the results arrive through the observers attached in onActivityCreated. Approving or
 * rejecting either answers a request at once, or stores it in the view model and opens a face scan
 * whose result, read from the activity-scoped biometrics view model, completes the answer.
 * Answered and timed-out requests are removed from AppManager's reminders, and the matching in-app
 * sound setting is passed on.
 */
package app.fragment.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.AbstractHomeScreenBinding;
import app.fragment.base.ViewModelBaseFragment;
import app.model.BiometricEntity;
import app.model.BiometricType2;
import app.model.MerchantEntity;
import app.model.Transaction2;
import app.response.GetConnectionsResponseEntity;
import app.response.GetUnreadHistoryCountResponseEntity;
import app.response.TransactionsResponseEntity;
import app.shared.core.biometrics.BiometricsResult;
import app.support.FragmentTransition;
import app.support.NotificationHelper;
import app.support.TimerHelper;
import app.ui.adapter.DrawerListAdapter;
import app.ui.adapter.ExpiryController;
import app.ui.adapter.RequestListener;
import app.ui.fragment.ScanFaceFragment;

import com.bravinia.io.R;
import com.bravinia.io.app.AppManager;
import com.bravinia.io.ui.viewmodel.base.callbacks.ResultObserver;
import com.bravinia.io.ui.viewmodel.biometricsshared.BiometricsSharedViewModel;
import com.bravinia.io.ui.viewmodel.biometricsshared.BiometricsSharedViewModelFactory;
import com.bravinia.io.ui.viewmodel.standingby.StandingByRequest;
import com.bravinia.io.ui.viewmodel.standingby.StandingByViewModel;
import com.bravinia.io.ui.viewmodel.standingby.StandingByViewModelFactory;

/**
 * Home screen with the pending requests (standing by). Once the app is unlocked it loads the
 * partnerships, the pending requests and the unread history count; an answer that the request
 * wants verified is sent after a face scan.
 */
public class LoginFragment extends ViewModelBaseFragment<AbstractHomeScreenBinding, StandingByViewModel> implements RequestListener {
    /**
     * Both must be set before onActivityCreated, which uses the second to build the
     * activity-scoped biometrics view model.
     */
    StandingByViewModelFactory viewModelFactory;
    BiometricsSharedViewModelFactory sharedViewModelFactory;

    private BiometricsSharedViewModel biometricsViewModel;
    private ExpiryController requestsAdapter;
    /**
     * Last counts from the partnerships and unread-history results; each result updates only its
     * own field and the menu badge shows their sum, so either result may arrive first.
     */
    private int unviewedPartnerships;
    private int unreadHistory;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_standing_by;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, where the face scan leaves its result.
        biometricsViewModel = ViewModelProviders.of(getActivity(), sharedViewModelFactory).get(BiometricsSharedViewModel.class);

        requestsAdapter = new ExpiryController(this);
        binding.pendingRequestsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.pendingRequestsRecyclerView.setAdapter(requestsAdapter);
        // The activity must contain a DrawerLayout with id drawer_layout, or the cast or the call
        // fails; the drawer opens from the start edge.
        binding.menuFrame.setOnClickListener(v -> ((DrawerLayout) getActivity().findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START));
        // This button is visible only while there are no partnerships, see showPartnerships.
        binding.bottomButton.getRoot().setOnClickListener(v -> openFragment(new PartnershipFragment(), null, true, FragmentTransition.RIGHT_SLIDE));

        LifecycleOwner owner = getViewLifecycleOwner();
        viewModel.connectionsResult.observe(owner, new ResultObserver<>(null, this::showPartnerships, this::showError));
        viewModel.requestsResult.observe(owner, new ResultObserver<>(null, this::showRequests, this::showError));
        viewModel.unreadHistoryResult.observe(owner, new ResultObserver<>(null, this::showUnreadHistory, this::showError));
        // A finished result hides the progress overlay that the answerResult observer makes
        // visible.
        viewModel.finishResult.observe(owner, new ResultObserver<>(null, result -> binding.progressLayout.setVisibility(View.GONE), null));
        viewModel.answerResult.observe(owner, new ResultObserver<>(() -> binding.progressLayout.setVisibility(View.VISIBLE), this::onAnswered, this::onAnswerFailed));
        // Results of the shared biometrics view model complete a pending answer in onBiometrics.
        biometricsViewModel.results.observe(owner, new ResultObserver<>(null, this::onBiometrics, this::showError));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen resumes; the view model decides whether the app is
        // unlocked.
        viewModel.refreshIfUnlocked();
    }

    /**
     * Called once the lock screen is gone.
     */
    @Override
    public void refresh() {
        viewModel.refreshIfUnlocked();
    }

    @Override
    protected void onStopped() {
        TimerHelper.cancelTimer();
    }

    private void showPartnerships(GetConnectionsResponseEntity connections) {
        // Recounted from zero on each result so repeated results never add up; for example three
        // merchants with one not viewed give a count of 1.
        unviewedPartnerships = 0;
        for (MerchantEntity merchant : connections.getMerchants()) {
            if (!merchant.getCompany().isViewed()) {
                unviewedPartnerships++;
            }
        }
        // The drawer's menu entry gets the partnership count, the inbox entry gets the history
        // count below.
        drawerAdapter().setMenuBadge(unviewedPartnerships);
        showMenuBadge();
        // With no partnership yet, the bottom button leads to adding one.
        binding.bottomButton.getRoot().setVisibility(connections.getMerchants().isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showUnreadHistory(GetUnreadHistoryCountResponseEntity unread) {
        unreadHistory = unread.getCount();
        drawerAdapter().setInboxBadge(unreadHistory);
        showMenuBadge();
    }

    private void showMenuBadge() {
        // Sum of both counts, for example 1 unviewed partnership plus 4 unread history items shows
        // 5; at 0 the badge is hidden.
        int count = unviewedPartnerships + unreadHistory;
        binding.menuBadge.setText(String.valueOf(count));
        binding.menuBadge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    private DrawerListAdapter drawerAdapter() {
        // The activity must hold a ListView with id drwer_list whose adapter is a
        // DrawerListAdapter, or the cast fails.
        return (DrawerListAdapter) ((ListView) getActivity().findViewById(R.id.drwer_list)).getAdapter();
    }

    /**
     * The page holds every pending request; the ones still valid are shown and timed.
     */
    private void showRequests(TransactionsResponseEntity page) {
        // Reminders are cleared before the page is added, so the stored set is replaced, not
        // merged; the list then shows AppManager's active reminders rather than the raw page.
        AppManager.clearReminders();
        AppManager.addReminders(page.getTransactions());
        requestsAdapter.setItems(AppManager.getActiveReminders());
        AppManager.updateBadgeCount();
        showEmptyView();
    }

    private void showEmptyView() {
        // Empty view and list are shown by turns: with zero items only emptyView is visible.
        boolean empty = requestsAdapter.getItemCount() == 0;
        binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.pendingRequestsRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * An answer the request's biometric setting covers waits for a face scan; any other is sent
     * at once.
     */
    private void answer(Transaction2 item, boolean accept) {
        // Example: type ALL needs a scan for both answers, ACCEPT only when accepting and REJECT
        // only when rejecting; a null biometric or any other case sends at once.
        BiometricEntity biometric = item.getBiometric();
        if (biometric != null && (biometric.getBiometricType() == BiometricType2.ALL
                || biometric.getBiometricType() == (accept ? BiometricType2.ACCEPT : BiometricType2.REJECT))) {
            // The request and the choice are stored in the view model before the scan opens, since
            // onBiometrics reads them back from there.
            viewModel.setRequest(item, accept);
            openFragment(ScanFaceFragment.newInstance(), null, true, FragmentTransition.BOTTOM_SLIDE);
        } else {
            // Null stands for no biometric data, where the scan path passes result.getData().
            viewModel.answerRequest(item, accept, null);
        }
    }

    private void onBiometrics(BiometricsResult result) {
        // A biometrics result with no stored request is ignored, so it sends nothing.
        StandingByRequest request = viewModel.getRequest();
        if (request != null) {
            viewModel.answerRequest(request.getRequest(), request.isAccepted(), result.getData());
        }
    }

    private void onAnswered(Transaction2 item) {
        // The in-app response sound setting is passed along with the context.
        NotificationHelper.playInAppSound(getContext(), AppManager.getBadgeCounter().isInAppResponseSoundEnabled());
        AppManager.removeReminder(item);
        // As after a failure, the view model restarts so the list is loaded again.
        viewModel.restart();
    }

    /**
     * A failed answer (e.g. a face that was not verified, with the attempts left) is shown, and
     * the list is loaded again.
     */
    private void onAnswerFailed(Throwable error) {
        showError(error);
        viewModel.restart();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onItemApproved(Transaction2 item) {
        answer(item, true);
    }

    @Override
    public void onItemRejected(Transaction2 item) {
        answer(item, false);
    }

    @Override
    public void onItemTimedOut(Transaction2 item) {
        // Unlike an answer, a timeout only removes the reminder and passes the timeout sound
        // setting; the view model is not restarted.
        NotificationHelper.playInAppSound(getContext(), AppManager.getBadgeCounter().isInAppTimeoutSoundEnabled());
        AppManager.removeReminder(item);
    }

    @Override
    public void onFinished() {
        // Rechecks the empty view against the adapter's current item count.
        showEmptyView();
    }

    @NonNull
    @Override
    protected ViewModelProvider.Factory viewModelFactory() {
        return viewModelFactory;
    }

    @NonNull
    @Override
    protected Class<StandingByViewModel> viewModelClass() {
        return StandingByViewModel.class;
    }
}
