/*
 * Adds a title and a back button to the bound layout. After the base onCreateView inflates the
 * binding, it sets the text of the view with id title from titleResId. It also wires the
 * tool_left_button view to onLeftButtonClick. Either view may be absent from the layout, in which
 * case that step is skipped.
 */
package app.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.work.R;

import com.bravinia.io.ui.activity.AuthorizedActivity;
import com.bravinia.io.ui.viewmodel.base.BaseViewModel;

/**
 * Base class for fragments with title.
 */
public abstract class TitledFragment<Binding extends ViewDataBinding, VM extends BaseViewModel>
        extends ViewModelBaseFragment<Binding, VM> {
    protected abstract int titleResId();

    protected void onLeftButtonClick() {
        // When hasCustomBack is true, the host is cast to AuthorizedActivity and told first, and
        // the normal back press still runs after it.
        if (hasCustomBack()) {
            ((AuthorizedActivity) getActivity()).onCustomBackPressed();
        }
        getActivity().onBackPressed();
    }

    protected boolean hasCustomBack() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View v = super.onCreateView(inflater, container, bundle);
        if (v != null) {
            TextView title = v.findViewById(R.id.title);
            if (title != null) {
                title.setText(titleResId());
            }

            final View leftButton = v.findViewById(com.bravinia.io.R.id.tool_left_button);
            if (leftButton != null) {
                leftButton.setOnClickListener(v1 -> onLeftButtonClick());
            }
        }
        return v;
    }


}
