/*
 * Shows transaction history in a RecyclerView, wrapping each Transaction2 in a
 * SelectableHistoryItem that adds a selected flag. addItems appends wrapped items to one list, and
 * setAllSelected both updates existing rows and sets the flag that later items start with.
 * selectionMode decides whether a row tap toggles its selection and reports to the listener
 * whether every row is selected, or passes the item to onItemClicked. onBindViewHolder derives
 * each row's checkbox, background, new marker, date text and logo from its item; the click handler
 * repaints the checkbox and background itself, so a toggle shows without rebinding.
 */
package app.ui.adapter;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AppStatus;
import app.model.Transaction2;
import app.support.HistoryDetailsText;

import com.bravinia.io.R;
import com.bravinia.io.app.AppManager;
import com.bravinia.io.app.CovrApp;
import com.bravinia.io.app.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    /**
     * Created by the first addItems call, which the constructor makes, so it is non-null
     * afterwards.
     */
    private List<SelectableHistoryItem> items;
    private boolean selectionMode;
    /**
     * Selected flag given to items wrapped from now on; changed only by setAllSelected.
     */
    private boolean initialSelected;
    private HistoryActionListener listener;

    public HistoryAdapter(List<Transaction2> historyItems, HistoryActionListener listener) {
        // Runs before listener is assigned; a null list leaves the adapter empty.
        addItems(historyItems);
        this.listener = listener;
    }

    private String getString2(@StringRes int strRes, Object... formatArgs) {
        return AppManager.getResources2().getString(strRes, formatArgs);
    }

    /**
     * Null input gives an empty list, so addItems(null) adds nothing.
     */
    private List<SelectableHistoryItem> wrapItems(List<Transaction2> items) {
        if(items==null) {
            return new ArrayList<>(0);
        }
        List<SelectableHistoryItem> wrappedItems = new ArrayList<>(items.size());
        for (Transaction2 delegate: items) {
            wrappedItems.add(new SelectableHistoryItem(delegate, initialSelected));
        }
        return wrappedItems;
    }

    /**
     * The wrappers are Transaction2 subclasses, so they are returned as they are, in a new list
     * the caller can change without affecting the adapter.
     */
    private List<Transaction2> unwrapItems(List<SelectableHistoryItem> items) {
        return new ArrayList<>(items);
    }

    public List<Transaction2> getHistoryItems() {
        return unwrapItems(items);
    }

    /**
     * True for an empty list, since no item fails the check.
     */
    @Deprecated
    private boolean allSelected() {
        for (SelectableHistoryItem item: items) {
            if (!item.isSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Marks every wrapper whose id equals the item's id; it does not notify, so visible rows
     * change only on their next bind.
     */
    public void markSelected(Transaction2 item) {
        for (SelectableHistoryItem item2 : items) {
            if (item.getId().equals(item2.getId())) {
                item2.setSelected(true);
            }
        }
    }

    /**
     * In selection mode a tap toggles the row instead of opening it.
     */
    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        notifyDataSetChanged();
    }

    /**
     * Selects or clears every row; rows added later start with the same flag.
     */
    public void setAllSelected(boolean selected) {
        initialSelected = selected;
        for (SelectableHistoryItem item : items) {
            item.setSelected(selected);
        }
        notifyDataSetChanged();
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.history_list_item, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id follows the slot rather than the transaction.
        return position;
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        final SelectableHistoryItem item = getItem(position);
        if (item != null) {
            // The listener is replaced on each bind and captures this row's item and holder.
            holder.row.setOnClickListener(view -> {
                if (selectionMode) {
                    item.toggleSelected();

                    // Same drawables and colour as the bind path below, so a tap matches what a
                    // rebind would show.
                    if (item.isSelected()) {
                        holder.checkBox.setBackground(AppManager.getResources2().getDrawable(R.drawable.history_item_selected));
                        holder.row.setBackgroundColor(AppManager.getResources2().getColor(R.color.faded_tealish));
                    } else {
                        holder.checkBox.setBackground(AppManager.getResources2().getDrawable(R.drawable.history_item_unselected));
                        holder.row.setBackground(AppManager.getResources2().getDrawable(R.drawable.about_clickable_bg));
                    }
                    if(listener != null) {
                        // Reports whether every row is now selected, not the tapped row's own
                        // state.
                        listener.onSelectionChanged(allSelected());
                    }
                } else {
                    if(listener != null) {
                        listener.onItemClicked(item);
                    }
                }
            });
            // The checkbox and arrow swap places; INVISIBLE keeps both occupying layout space.
            if(selectionMode) {
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.arrow.setVisibility(View.INVISIBLE);

            } else {
                holder.checkBox.setVisibility(View.INVISIBLE);
                holder.arrow.setVisibility(View.VISIBLE);
            }

            if (item.isSelected()) {
                holder.checkBox.setBackground(AppManager.getResources2().getDrawable(R.drawable.history_item_selected));
                holder.row.setBackgroundColor(AppManager.getResources2().getColor(R.color.faded_tealish));
            } else {
                holder.checkBox.setBackground(AppManager.getResources2().getDrawable(R.drawable.history_item_unselected));
                holder.row.setBackground(AppManager.getResources2().getDrawable(R.drawable.about_clickable_bg));
            }
            holder.action.setText(item.getRequest().getTitle());
            // Despite the name, this is the badge counter's last-seen time, not the clock.
            // Example: last seen 1000, validTo 1500, status EXPIRED and not viewed shows the
            // marker; validTo 900 hides it.
            long now = AppManager.getBadgeCounter().getLastSeenTime();
            holder.newIndicator.setVisibility((item.getValidTo() > now) && !item.isViewed() && (item.getStatus() == AppStatus.EXPIRED)
                    ? View.VISIBLE
                    : View.INVISIBLE);

            holder.title.setText(item.getCompany().getName());
            // Uses the update time when set, else the creation time; relative text is used up to a
            // week, and older times show a date.
            String date = (item.getUpdatedAt() != 0)
                    ? DateUtils.getRelativeDateTimeString(AppManager.getContext(),
                    item.getUpdatedAt(), DateUtils.SECOND_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, DateUtils.FORMAT_ABBREV_ALL).toString()
                    : DateUtils.getRelativeDateTimeString(AppManager.getContext(),
                    item.getCreated(), DateUtils.SECOND_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, DateUtils.FORMAT_ABBREV_ALL).toString();
            // Expired items with a validTo show that time instead, overriding the choice above.
            if (item.getStatus() == AppStatus.EXPIRED && item.getValidTo() != 0) {
                date = DateUtils.getRelativeDateTimeString(AppManager.getContext(),
                        item.getValidTo(), DateUtils.SECOND_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, DateUtils.FORMAT_ABBREV_ALL).toString();
            }

            holder.date.setTextColor(item.getStatus() == AppStatus.EXPIRED
                    ? AppManager.getResources2().getColor(R.color.red)
                    : AppManager.getResources2().getColor(R.color.text_color_gray));
            // Combines the status label and the date through the history_status_text format
            // string.
            holder.date.setText(getString2(R.string.history_status_text, HistoryDetailsText.getStatusLabel(CovrApp.getInstance(), item), date));

            // The placeholder shows until the logo loads; centerCrop fills the image view.
            GlideHelper
                    .with(AppManager.getContext())
                    .load(item.getCompany().getLogo())
                    .centerCrop()
                    .placeholder(R.drawable.about_logo)
                    .into(holder.logo);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void addItems(List<Transaction2> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        // Appended items take the current initialSelected, then the whole list is redrawn.
        this.items.addAll(wrapItems(items));
        notifyDataSetChanged();
    }

    public SelectableHistoryItem getItem(int position) {
        // Throws for a position outside the list, as ArrayList.get does.
        return items == null ? null : items.get(position);
    }

    /**
     * Looks up the row's views once so binding does not search the layout again.
     */
    public static class HistoryViewHolder extends RecyclerView.ViewHolder {

        private View row;
        private View newIndicator;
        private ImageView logo;
        private TextView title;
        private TextView action;
        private TextView date;
        private View checkBox;
        private ImageView arrow;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            row = itemView.findViewById(R.id.rl_history_item);
            newIndicator = itemView.findViewById(R.id.history_new_element_indicator);
            logo = itemView.findViewById(R.id.iv_history_logo);
            title = itemView.findViewById(R.id.tv_history_title);
            action = itemView.findViewById(R.id.tv_history_action);
            date = itemView.findViewById(R.id.tv_history_date);
            checkBox = itemView.findViewById(R.id.history_check_box);
            arrow = itemView.findViewById(R.id.v_history_right_arrow);
        }
    }
}
