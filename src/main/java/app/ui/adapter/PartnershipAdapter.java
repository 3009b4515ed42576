/*
 * Lists partner merchants in a RecyclerView, showing each company's name and logo and forwarding a
 * row tap to the StateListener as onPartnershipClicked. The constructor copies the starting list,
 * while setPartnerships swaps in a new one and redraws; a null replacement keeps the current rows.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.MerchantEntity;

import com.bravinia.io.R;
import com.bravinia.io.app.AppManager;
import com.bravinia.io.app.GlideHelper;
import com.bravinia.io.ui.component.StateListener;

import java.util.ArrayList;
import java.util.List;

import util.log.Logger;

public class PartnershipAdapter extends RecyclerView.Adapter<PartnershipAdapter.PartnershipViewHolder> {

    private List<MerchantEntity> partnerships;
    private StateListener listener;

    public PartnershipAdapter(List<MerchantEntity> partnerships, StateListener listener) {
        // Copies the given list so later changes to the caller's list do not reach the adapter;
        // the argument must not be null, since addAll throws on null.
        this.partnerships = new ArrayList<>();
        this.partnerships.addAll(partnerships);
        this.listener = listener;
    }

    @Override
    public PartnershipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PartnershipViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.partnership_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PartnershipViewHolder holder, int position) {
        final MerchantEntity item = getItem(position);
        if (item != null) {
            // Set on every bind; the lambda captures this row's item.
            holder.row.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onPartnershipClicked(item);
                }
            });
            holder.title.setText(item.getCompany().getName());
            // The logo loads into the row, with the placeholder shown until it arrives.
            GlideHelper
                    .with(AppManager.getContext())
                    .load(item.getCompany().getLogo())
                    .centerCrop()
                    .placeholder(R.drawable.about_logo)
                    .into(holder.logo);
        }
    }

    private MerchantEntity getItem(int position) {
        // Throws for a position outside the list, as List.get does.
        return partnerships == null ? null : partnerships.get(position);
    }

    public void setPartnerships(List<MerchantEntity> partnerships) {
        if (partnerships != null) {
            // Unlike the constructor, stores the caller's list itself, so its later edits show at
            // the next redraw.
            this.partnerships = partnerships;
        } else {
            if (this.partnerships == null) this.partnerships = new ArrayList<>();
            // A null argument keeps the current rows and only logs an error; the redraw below
            // still runs.
            Logger.error("setData: partnershipsList == null!");
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return partnerships == null ? 0 : partnerships.size();
    }

    /**
     * Holds the row's views, found once at creation.
     */
    public static class PartnershipViewHolder extends RecyclerView.ViewHolder {

        private ImageView logo;
        private TextView title;
        private TextView action;
        private RelativeLayout row;

        public PartnershipViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.iv_partnership_logo);
            title = itemView.findViewById(R.id.tv_partnership_title);
            action = itemView.findViewById(R.id.tv_partnership_action);
            row = itemView.findViewById(R.id.rl_partnership_item);
        }
    }
}
