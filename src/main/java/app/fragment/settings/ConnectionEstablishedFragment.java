/*
 * Shows the company that was just connected, read from the fragment arguments. Its name goes into
 * the badge text and its logo into the icon, and the one click listener pops the back stack.
 */
package app.fragment.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.databinding.ItemHeaderBinding;
import app.fragment.base.ParentDelegateFragment;
import app.model.CompanyEntity;

import com.bravinia.io.R;
import com.bravinia.io.app.GlideHelper;

/**
 * Result of adding a connection: the partner's logo and name. Done closes the add flow through
 * the parent container.
 */
public class ConnectionEstablishedFragment extends ParentDelegateFragment<ItemHeaderBinding> {
    /**
     * Package-private key under which the caller stores a serializable CompanyEntity in the
     * arguments.
     */
    static final String COMPANY_EXTRA = "CONNECTION_COMPANY_EXTRA";

    @Override
    protected int layoutResId() {
        return R.layout.fragment_connection_established;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = super.onCreateView(inflater, container, bundle);
        // The arguments must be set and must hold a CompanyEntity under COMPANY_EXTRA; otherwise
        // this line or the name lookup below throws.
        CompanyEntity company = (CompanyEntity) getArguments().getSerializable(COMPANY_EXTRA);
        binding.badgeView.setText(company.getName());
        GlideHelper
                .with(this)
                .load(company.getLogo())
                .centerCrop()
                .placeholder(R.drawable.about_logo)
                .into(binding.iconView);
        binding.setClickListener(v -> popBackStack());
        return view;
    }
}
