package app.ui.adapter;

import app.model.Transaction2;

/**
 * Built from the delegate's getter values and does not keep the delegate itself. The only added
 * state is the selection flag.
 */
public class SelectableHistoryItem extends Transaction2 {

    private boolean selected;

    public SelectableHistoryItem(Transaction2 delegate, boolean selected) {
        super(delegate.getId(),
                delegate.getCompany(),
                delegate.getType(),
                delegate.getDescription(),
                delegate.getDetails(),
                delegate.getExpirationTime(),
                delegate.getReference(),
                delegate.getStatus(),
                delegate.getCategory(),
                delegate.getSource(),
                delegate.getCreatedTime(),
                delegate.getResponseTime(),
                delegate.getPayload(),
                delegate.getMetadata(),
                delegate.getChannel(),
                delegate.getOrigin(),
                delegate.getAction(),
                delegate.isRead(),
                delegate.getAttributes(),
                delegate.getExtras()
        );
        this.selected = selected;
    }

    /**
     * Only flips the flag; whoever calls this must redraw the row.
     */
    public void toggleSelected() {
        this.selected = !selected;
    }

    public boolean isSelected() {
        return selected;
    }

}
