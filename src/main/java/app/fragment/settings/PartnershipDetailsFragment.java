/*
 * Shows one merchant's partnership. newInstance serializes the merchant into the arguments bundle,
 * and onActivityCreated reads it back, fills the binding and wires the website and mail buttons.
 * It then tells the view model this company's partnership was viewed. The injected
 * viewModelFactory is handed to the base class through viewModelFactory(), so injection must run
 * before the base class builds the view model.
 */
package app.fragment.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.PartnershipDetailsBindingBase;
import app.fragment.base.TitledFragment;
import app.model.CompanyEntity;
import app.model.MerchantEntity;
import app.support.DateFormatter;
import app.support.MessageUtils;

import com.bravinia.io.R;
import com.bravinia.io.ui.viewmodel.partnershipdetaills.PartnershipDetailsViewModel;
import com.bravinia.io.ui.viewmodel.partnershipdetaills.PartnershipDetailsViewModelFactory;

import org.joda.time.DateTime;

/**
 * Details of one partnership; opening it marks the partnership viewed. The share bar mails its
 * description.
 */
public class PartnershipDetailsFragment extends TitledFragment<PartnershipDetailsBindingBase, PartnershipDetailsViewModel> {
    /**
     * Shared key: newInstance writes the merchant under it and onActivityCreated reads it back.
     */
    private static final String MERCHANT_EXTRA = "PARTNERSHIP_MERCHANT_EXTRA";

    /**
     * Package-private so PartnershipDetailsFragmentMembersInjector can set it directly.
     */
    PartnershipDetailsViewModelFactory viewModelFactory;

    public static Fragment newInstance(MerchantEntity merchant) {
        Bundle result = new Bundle();
        // Stored as Serializable in the arguments, so the fragment framework keeps the merchant
        // when it recreates the fragment.
        result.putSerializable(MERCHANT_EXTRA, merchant);
        Fragment fragment = new PartnershipDetailsFragment();
        fragment.setArguments(result);
        return fragment;
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_partnership_details;
    }

    @Override
    protected int titleResId() {
        return R.string.partnership_details_title;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs the arguments set by newInstance; a fragment built any other way has no arguments
        // to read.
        MerchantEntity merchant = (MerchantEntity) getArguments().getSerializable(MERCHANT_EXTRA);
        CompanyEntity company = merchant.getCompany();
        binding.setPartnerFullName(company.getFullName());
        binding.setPartnerStatus(merchant.getStatus().getName());
        binding.setPartnerCreationDate(DateFormatter.format(new DateTime(merchant.getCreatedDate())));
        binding.setPartnerUrlName(company.getWebsiteName());
        // The URL is parsed only when the button is clicked, from the company captured here.
        binding.setGoToPartnerSiteClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(company.getWebsiteUrl()))));
        // Hides the share bar's "all" button, leaving mail as the only way to share.
        binding.shareBottom.allButton.setVisibility(View.GONE);
        // The mail body is built from the merchant at click time, with the share subject from
        // resources.
        binding.shareBottom.setMailClickListener(v -> MessageUtils.sendEmail(getString(R.string.partnership_share_subject),
                MessageUtils.describeRecord(merchant), getActivity()));
        // Runs on every onActivityCreated, so a recreated fragment marks the same company again.
        viewModel.markPartnershipViewed(company.getCompanyId());
    }

    @NonNull
    @Override
    protected ViewModelProvider.Factory viewModelFactory() {
        return viewModelFactory;
    }

    @NonNull
    @Override
    protected Class<PartnershipDetailsViewModel> viewModelClass() {
        return PartnershipDetailsViewModel.class;
    }
}
