/*
 * Drawer menu adapter whose rows come from the menu_items string array, with count badges on the
 * first two rows. Each badge setter stores its count and calls notifyDataSetChanged, so getView
 * redraws the rows with the new numbers.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bravinia.io.R;
import com.bravinia.io.app.AppManager;

public class DrawerListAdapter extends ArrayAdapter<String> {

    private int menuBadgeCount;
    private int inboxBadgeCount;

    public DrawerListAdapter(Context context) {
        super(context, R.layout.drawer_list_item, R.id.title,
                AppManager.getResources2().getStringArray(R.array.menu_items));
    }

    /**
     * Caps the shown text at three characters: 42 gives 42, and 150 gives 99+.
     */
    private String formatBadge(int count) {
        if (count > 99) return "99+";
        else return count + "";
    }

    public void setInboxBadge(int count) {
        this.inboxBadgeCount = count;
        notifyDataSetChanged();
    }

    public void setMenuBadge(int count) {
        this.menuBadgeCount = count;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base ArrayAdapter inflates or reuses the row and sets the title text; only the badge
        // is handled here.
        View v = super.getView(position, convertView, parent);
        if (position == 0) {
            TextView tvBadge = v.findViewById(R.id.badge);
            tvBadge.setText(formatBadge(menuBadgeCount));
            // Zero or negative counts hide the badge and free its space.
            tvBadge.setVisibility(menuBadgeCount > 0 ? View.VISIBLE : View.GONE);
        } else if (position == 1) {
            TextView tvBadge = v.findViewById(R.id.badge);
            tvBadge.setText(formatBadge(inboxBadgeCount));
            tvBadge.setVisibility(inboxBadgeCount > 0 ? View.VISIBLE : View.GONE);
        }
        return v;
    }

}
