/*
 * RecyclerView adapter over a list of pending requests, paged one at a time by a PagerSnapHelper.
 * Only the selected page runs a countdown: binding that page, or the pager settling on a new page,
 * starts a progress animator through TimerHelper, which first cancels the previous one. Accepting
 * or rejecting cancels the countdown and goes through updateStatus, which removes the item, clamps
 * the selection, rebinds and tells the RequestListener.
 */
package app.ui.adapter;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Transaction2;
import app.support.TimerHelper;

import com.bravinia.io.R;
import com.instacart.library.truetime.TrueTime;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the pending requests, one request per page, each with its accept and reject buttons and
 * an expiry bar. The bar of the page shown counts down to the request's validTo (server time);
 * when it runs out, ExpiryAnimatorListener takes the request off as timed out.
 */
public class ExpiryController extends RecyclerView.Adapter<ExpiryController.RequestHolder> {

    /**
     * Steps of the expiry bar.
     */
    private static final int EXPIRY_STEPS = 1000;

    final RequestListener listener;
    private final List<Transaction2> items = new ArrayList<>();
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    /**
     * Adapter position of the page whose countdown runs; setItems resets it to 0 and updateStatus
     * clamps it after a removal.
     */
    private int selected;

    public ExpiryController(RequestListener listener) {
        this.listener = listener;
    }

    /**
     * Shows these requests from the first page on.
     */
    public void setItems(List<Transaction2> requests) {
        // The requests are copied into the adapter's own list, so later changes to the caller's
        // list do not reach the pages.
        items.clear();
        items.addAll(requests);
        selected = 0;
        notifyDataSetChanged();
    }

    /**
     * Takes the request off the pages and reports how it left to the listener.
     */
    static void updateStatus(ExpiryController owner, Transaction2 item, RequestResult result) {
        // remove matches by equals; if the item is already gone the list stays the same, but the
        // listener is still told below.
        owner.items.remove(item);
        // Keeps selected inside the shrunken list: with 3 items and selected 2, removing one gives
        // min(2, 1) = 1; an empty list gives 0 through max(-1, 0).
        owner.selected = Math.min(owner.selected, Math.max(owner.items.size() - 1, 0));
        owner.notifyDataSetChanged();
        switch (result) {
            case APPROVED:
                owner.listener.onItemApproved(item);
                break;
            case REJECTED:
                owner.listener.onItemRejected(item);
                break;
            case TIMED_OUT:
                owner.listener.onItemTimedOut(item);
                break;
        }
    }

    private void answer(Transaction2 item, RequestResult result) {
        // Cancelling first, with TimerHelper removing the listeners, keeps the running countdown
        // from later reporting a time-out for a request already answered.
        TimerHelper.cancelTimer();
        updateStatus(this, item, result);
    }

    /**
     * Share of the request's validity left at this moment, in bar steps.
     */
    private static int expiryProgress(Transaction2 item) {
        // Example: validFrom 0, validTo 60000 and now 45000 give total 60000 and left 15000, so
        // 15000 * 1000 / 60000 = 250 steps of the bar.
        long total = item.getValidTo() - item.getValidFrom();
        long left = item.getValidTo() - TrueTime.now().getTime();
        // A validity window that is empty, inverted or already past shows an empty bar.
        if (total <= 0 || left <= 0) {
            return 0;
        }
        // The product is computed in long so it cannot overflow int; Math.min caps the bar at full
        // when now is still before validFrom and left exceeds total.
        return (int) Math.min(EXPIRY_STEPS, left * EXPIRY_STEPS / total);
    }

    private void startTimer(RequestHolder holder, Transaction2 item) {
        // Animates the bar from whatever it shows now down to 0; the "progress" name makes the
        // animator call the ProgressBar's setProgress.
        ObjectAnimator timer = ObjectAnimator.ofInt(holder.expiry, "progress", holder.expiry.getProgress(), 0);
        // The duration is the time left until validTo, so the bar reaches 0 at expiry; an expired
        // request gets 0 and ends at once.
        timer.setDuration(Math.max(item.getValidTo() - TrueTime.now().getTime(), 0));
        timer.setInterpolator(new LinearInterpolator());
        timer.addListener(new ExpiryAnimatorListener(this, item));
        TimerHelper.startTimer(timer);
    }

    /**
     * Starts the countdown of the page the pager settled on.
     */
    private void selectPage(RequestHolder holder) {
        int position = holder.getAdapterPosition();
        // NO_POSITION comes while the adapter is being updated; settling again on the current page
        // must not restart its countdown.
        if (position != RecyclerView.NO_POSITION && position != selected) {
            selected = position;
            startTimer(holder, items.get(position));
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                // The snapped page is final only once scrolling has stopped; acting on earlier
                // states would start and cancel countdowns while the user drags.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View page = snapHelper.findSnapView(view.getLayoutManager());
                    if (page != null) {
                        selectPage((RequestHolder) view.getChildViewHolder(page));
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public RequestHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pending_request, parent, false);
        return new RequestHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RequestHolder holder, int position) {
        Transaction2 item = items.get(position);
        holder.company.setText(item.getCompany().getName());
        holder.title.setText(item.getRequest().getTitle());
        holder.message.setText(item.getRequest().getMessage());
        holder.accept.setText(item.getRequest().getAccept());
        holder.reject.setText(item.getRequest().getReject());
        // The lambdas capture the bound item rather than its position, so a click answers the
        // request shown even after other items move.
        holder.accept.setOnClickListener(v -> answer(item, RequestResult.APPROVED));
        holder.reject.setOnClickListener(v -> answer(item, RequestResult.REJECTED));
        // Max is set before progress so the value is not clamped to the default maximum of 100.
        holder.expiry.setMax(EXPIRY_STEPS);
        holder.expiry.setProgress(expiryProgress(item));
        // Only the selected page starts a countdown, which keeps a single animator running while
        // other pages are bound.
        if (position == selected) {
            startTimer(holder, item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class RequestHolder extends RecyclerView.ViewHolder {
        final TextView company;
        final TextView title;
        final TextView message;
        final ProgressBar expiry;
        final TextView accept;
        final TextView reject;

        RequestHolder(View itemView) {
            super(itemView);
            company = itemView.findViewById(R.id.request_company);
            title = itemView.findViewById(R.id.request_title);
            message = itemView.findViewById(R.id.request_message);
            expiry = itemView.findViewById(R.id.request_expiry);
            accept = itemView.findViewById(R.id.request_accept);
            reject = itemView.findViewById(R.id.request_reject);
        }
    }
}
