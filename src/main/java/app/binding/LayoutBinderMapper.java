/*
 * Resolves data binding classes for inflated layouts. A static table maps each layout resource id
 * to a local number from 1 to 54. getDataBinder reads that number, requires the root view to carry
 * a tag, then hands off to one of two switch helpers chosen by the block of fifty the number falls
 * in. Each helper checks that the tag is the exact string expected for that layout and constructs
 * the paired binding, throwing otherwise. Binding variable ids are converted to names through
 * PropertyIds, tag strings to numbers through LayoutIds, and the base adapters library's mapper is
 * reported as the one dependency.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.databinding.AddConnectionBinding;
import app.databinding.AddPushBinding;
import app.databinding.AttemptInfoBindingImpl;
import app.databinding.CameraScreenBindingImpl;
import app.databinding.ChangeCodeBindingImpl;
import app.databinding.ConnectionBinding;
import app.databinding.CovrVaultAboutBinding;
import app.databinding.FingerprintPromptBinding;
import app.databinding.FingerprintRowBinding;
import app.databinding.FragmentCovrVaultEditNoteBinding;
import app.databinding.FragmentCovrVaultItemsListBinding;
import app.databinding.FragmentCovrVaultMainBinding;
import app.databinding.FragmentCovrVaultViewNoteBinding;
import app.databinding.FragmentDoneBinding;
import app.databinding.FragmentPaymentCardEditBinding;
import app.databinding.FragmentPhoneReadMoreBinding;
import app.databinding.FragmentUseFingerprintAuthBinding;
import app.databinding.HeaderButtonBinding;
import app.databinding.HistoryBindingImpl;
import app.databinding.HomeScreenBinding;
import app.databinding.InfoImageBinding;
import app.databinding.InfoTextBinding2;
import app.databinding.InfoTextBindingImpl;
import app.databinding.IssuesBinding;
import app.databinding.ItemBottomSheetBinding;
import app.databinding.ItemCovrVaultCloseOpenPanelBinding;
import app.databinding.ItemCovrVaultEditDeletePanelBinding;
import app.databinding.ItemDetailBinding;
import app.databinding.LinearRootBinding;
import app.databinding.LoginActivityBinding;
import app.databinding.MainActivityBinding;
import app.databinding.MainContentBinding;
import app.databinding.OnboardingPagerBinding;
import app.databinding.PartnershipDetailBinding;
import app.databinding.PartnershipDetailsBinding;
import app.databinding.PartnershipsBinding;
import app.databinding.PersonalCodeBindingImpl;
import app.databinding.PersonalCodeBindingImpl2;
import app.databinding.PhoneEntryBinding;
import app.databinding.PhoneReadMoreBinding;
import app.databinding.PinDigitsBinding;
import app.databinding.PinEntryBindingImpl;
import app.databinding.ProgressLayoutBinding2;
import app.databinding.RecoveryErrorBindingImpl;
import app.databinding.SettingsBinding2;
import app.databinding.SetupPagerBinding;
import app.databinding.ShareBottomLayoutBinding;
import app.databinding.ShareDetailsBindingImpl;
import app.databinding.SingleLayoutBinding;
import app.databinding.ToolbarLayoutBinding;
import app.databinding.VaultBinding;
import app.databinding.VaultViewCardBinding;
import app.databinding.VerificationCodeBinding;
import app.databinding.WebBinding;

import com.bravinia.io.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for DataBinding. This class maps layout ids to prepared binding classes.
 */
public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * Local layout numbers run from 1 to 54 and each value is used exactly once, although they are
     * declared out of numeric order. Zero is left free because the table lookup yields zero for an
     * unregistered layout. getDataBinder sends 1 to 50 to bindGroupOne and 51 to 54 to
     * bindGroupTwo, so a layout numbered above 50 needs its case in the second helper.
     */
    private static final int LAYOUT_ACTIVITYAUTHORIZED = 1;
    private static final int LAYOUT_ADDCONNECTION = 5;
    private static final int LAYOUT_ADDPARTNERSHIP = 6;
    private static final int LAYOUT_BOTTOMBUTTON = 2;
    private static final int LAYOUT_CAMERASCREEN = 40;
    private static final int LAYOUT_CHANGECODE = 8;
    private static final int LAYOUT_CHANGECODECURRENT = 7;
    private static final int LAYOUT_CONNECTIONESTABLISHED = 9;
    private static final int LAYOUT_COVRVAULTABOUT = 10;
    private static final int LAYOUT_COVRVAULTABOUTQUICKBAR = 11;
    private static final int LAYOUT_COVRVAULTABSTRACT = 12;
    private static final int LAYOUT_COVRVAULTVIEWNOTE = 18;
    private static final int LAYOUT_DIALOGLOGINFAILED = 3;
    private static final int LAYOUT_DONE = 19;
    private static final int LAYOUT_DRAWER = 20;
    private static final int LAYOUT_FINGERPRINTPROMPT = 39;
    private static final int LAYOUT_FINGERPRINTROW = 23;
    private static final int LAYOUT_FRAGMENTABOUT = 4;
    private static final int LAYOUT_FRAGMENTCOVRVAULTEDITNOTE = 13;
    private static final int LAYOUT_FRAGMENTCOVRVAULTITEMSLIST = 14;
    private static final int LAYOUT_FRAGMENTCOVRVAULTMAIN = 15;
    private static final int LAYOUT_FRAGMENTHELPCOVR = 25;
    private static final int LAYOUT_FRAGMENTPAYMENTCARDEDIT = 33;
    private static final int LAYOUT_FRAGMENTPHONEREADMORE = 35;
    private static final int LAYOUT_FRAGMENTUSEFINGERPRINTAUTH = 46;
    private static final int LAYOUT_HEADERBUTTON = 29;
    private static final int LAYOUT_HISTORY = 26;
    private static final int LAYOUT_HISTORYDETAILS = 27;
    private static final int LAYOUT_HOMESCREEN = 43;
    private static final int LAYOUT_INFOIMAGE = 37;
    private static final int LAYOUT_INFOTEXT = 24;
    private static final int LAYOUT_INFOTEXT2 = 28;
    private static final int LAYOUT_ISSUES = 44;
    private static final int LAYOUT_ITEMBOTTOMSHEET = 47;
    private static final int LAYOUT_ITEMCOVRVAULTCLOSEOPENPANEL = 48;
    private static final int LAYOUT_ITEMCOVRVAULTEDITDELETEPANEL = 49;
    /**
     * The four numbers above 50 are this one, LAYOUT_PROGRESSLAYOUT, LAYOUT_SHAREBOTTOMLAYOUT and
     * LAYOUT_TOOLBARBINDING. They are the only ones whose cases live in bindGroupTwo.
     */
    private static final int LAYOUT_LOGINACTIVITY = 51;
    private static final int LAYOUT_PARTNERSHIPDETAILS = 32;
    private static final int LAYOUT_PARTNERSHIPS = 31;
    private static final int LAYOUT_PERSONALCODE = 21;
    private static final int LAYOUT_PHONEENTRY = 34;
    private static final int LAYOUT_PHONEREADMORE = 36;
    private static final int LAYOUT_PINDIGITS = 50;
    private static final int LAYOUT_PINENTRY = 22;
    private static final int LAYOUT_PROGRESSLAYOUT = 52;
    /**
     * This is distinct from LAYOUT_HEADERBUTTON (29), which the table pairs with
     * fragment_locked_screen. This one is paired with fragment_lockscreen, so the two similarly
     * named layouts resolve to different bindings.
     */
    private static final int LAYOUT_LOCKSCREEN = 30;
    private static final int LAYOUT_RECOVERYERROR = 38;
    private static final int LAYOUT_SETTINGS = 41;
    private static final int LAYOUT_SETUPPAGER = 45;
    private static final int LAYOUT_SHAREBOTTOMLAYOUT = 53;
    private static final int LAYOUT_SINGLELAYOUT = 42;
    private static final int LAYOUT_TOOLBARBINDING = 54;
    private static final int LAYOUT_VAULT = 16;
    private static final int LAYOUT_VAULTVIEWCARD = 17;

    /**
     * Keys are R.layout resource ids and values are the local numbers above. The initial capacity
     * of 54 equals the number of entries put in the static block, so the array does not need to
     * grow while it is filled. SparseIntArray.get returns 0 for a missing key, which is why no
     * local number is 0.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(54);

    /**
     * Adds layout ids for view data binding
     */
    static {
        // Each layout resource appears once and maps to one local number. Adding a layout means
        // adding a constant, an entry here and a case in the helper whose range covers that
        // number. If the case is left out, getDataBinder finds the number but the helper returns
        // null.
        layoutIds.put(R.layout.activity_authorized, LAYOUT_ACTIVITYAUTHORIZED);
        layoutIds.put(R.layout.bottom_button, LAYOUT_BOTTOMBUTTON);
        layoutIds.put(R.layout.dialog_login_failed, LAYOUT_DIALOGLOGINFAILED);
        layoutIds.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
        layoutIds.put(R.layout.fragment_add_connection, LAYOUT_ADDCONNECTION);
        layoutIds.put(R.layout.fragment_add_partnership, LAYOUT_ADDPARTNERSHIP);
        layoutIds.put(R.layout.fragment_change_code_current, LAYOUT_CHANGECODECURRENT);
        layoutIds.put(R.layout.fragment_change_code_info, LAYOUT_CHANGECODE);
        layoutIds.put(R.layout.fragment_connection_established, LAYOUT_CONNECTIONESTABLISHED);
        layoutIds.put(R.layout.fragment_covr_vault_about, LAYOUT_COVRVAULTABOUT);
        layoutIds.put(R.layout.fragment_covr_vault_about_quick_bar, LAYOUT_COVRVAULTABOUTQUICKBAR);
        layoutIds.put(R.layout.fragment_covr_vault_abstract, LAYOUT_COVRVAULTABSTRACT);
        layoutIds.put(R.layout.fragment_covr_vault_edit_note, LAYOUT_FRAGMENTCOVRVAULTEDITNOTE);
        layoutIds.put(R.layout.fragment_covr_vault_items_list, LAYOUT_FRAGMENTCOVRVAULTITEMSLIST);
        layoutIds.put(R.layout.fragment_covr_vault_main, LAYOUT_FRAGMENTCOVRVAULTMAIN);
        // The toolbar layout maps to LAYOUT_VAULT (16) and is bound with VaultBinding. The
        // constant name differs from the resource name, so trace a layout by its resource name
        // rather than by the constant.
        layoutIds.put(R.layout.fragment_covr_vault_toolbar, LAYOUT_VAULT);
        layoutIds.put(R.layout.fragment_covr_vault_view_card, LAYOUT_VAULTVIEWCARD);
        layoutIds.put(R.layout.fragment_covr_vault_view_note, LAYOUT_COVRVAULTVIEWNOTE);
        layoutIds.put(R.layout.fragment_done, LAYOUT_DONE);
        layoutIds.put(R.layout.fragment_drawer, LAYOUT_DRAWER);
        layoutIds.put(R.layout.fragment_enter_personal_code, LAYOUT_PERSONALCODE);
        layoutIds.put(R.layout.fragment_enter_verification_code, LAYOUT_PINENTRY);
        layoutIds.put(R.layout.fragment_fingerprint_error_message, LAYOUT_FINGERPRINTROW);
        layoutIds.put(R.layout.fragment_greeting, LAYOUT_INFOTEXT);
        layoutIds.put(R.layout.fragment_help_covr, LAYOUT_FRAGMENTHELPCOVR);
        layoutIds.put(R.layout.fragment_history, LAYOUT_HISTORY);
        layoutIds.put(R.layout.fragment_history_details, LAYOUT_HISTORYDETAILS);
        layoutIds.put(R.layout.fragment_info_about_to_choose_code, LAYOUT_INFOTEXT2);
        layoutIds.put(R.layout.fragment_locked_screen, LAYOUT_HEADERBUTTON);
        layoutIds.put(R.layout.fragment_lockscreen, LAYOUT_LOCKSCREEN);
        layoutIds.put(R.layout.fragment_partnership, LAYOUT_PARTNERSHIPS);
        layoutIds.put(R.layout.fragment_partnership_details, LAYOUT_PARTNERSHIPDETAILS);
        layoutIds.put(R.layout.fragment_payment_card_edit, LAYOUT_FRAGMENTPAYMENTCARDEDIT);
        layoutIds.put(R.layout.fragment_phone_number, LAYOUT_PHONEENTRY);
        layoutIds.put(R.layout.fragment_phone_read_more, LAYOUT_FRAGMENTPHONEREADMORE);

        // fragment_read_more_child uses LAYOUT_PHONEREADMORE (36), while fragment_phone_read_more
        // above uses LAYOUT_FRAGMENTPHONEREADMORE (35). The two read-more layouts therefore get
        // separate binding classes.
        layoutIds.put(R.layout.fragment_read_more_child, LAYOUT_PHONEREADMORE);
        layoutIds.put(R.layout.fragment_recaptcha, LAYOUT_INFOIMAGE);
        layoutIds.put(R.layout.fragment_recovery_qr_code, LAYOUT_RECOVERYERROR);
        layoutIds.put(R.layout.fragment_register_biometric_recovery, LAYOUT_FINGERPRINTPROMPT);
        layoutIds.put(R.layout.fragment_scan_face_biometrics, LAYOUT_CAMERASCREEN);
        layoutIds.put(R.layout.fragment_settings, LAYOUT_SETTINGS);
        layoutIds.put(R.layout.fragment_splash, LAYOUT_SINGLELAYOUT);
        layoutIds.put(R.layout.fragment_standing_by, LAYOUT_HOMESCREEN);
        layoutIds.put(R.layout.fragment_support, LAYOUT_ISSUES);
        layoutIds.put(R.layout.fragment_tutorial, LAYOUT_SETUPPAGER);
        layoutIds.put(R.layout.fragment_use_fingerprint_auth, LAYOUT_FRAGMENTUSEFINGERPRINTAUTH);
        layoutIds.put(R.layout.item_bottom_sheet, LAYOUT_ITEMBOTTOMSHEET);
        layoutIds.put(R.layout.item_covr_vault_close_open_panel, LAYOUT_ITEMCOVRVAULTCLOSEOPENPANEL);
        layoutIds.put(R.layout.item_covr_vault_edit_delete_panel, LAYOUT_ITEMCOVRVAULTEDITDELETEPANEL);
        layoutIds.put(R.layout.item_verification_code, LAYOUT_PINDIGITS);
        layoutIds.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
        layoutIds.put(R.layout.progress_layout, LAYOUT_PROGRESSLAYOUT);
        layoutIds.put(R.layout.share_bottom_layout, LAYOUT_SHAREBOTTOMLAYOUT);
        layoutIds.put(R.layout.toolbar_binding, LAYOUT_TOOLBARBINDING);
    }

    /**
     * Builds the binding for local numbers 1 to 50, and every one of those numbers has a case
     * below. Each case accepts only the tag string naming that layout with the _0 suffix and
     * constructs the binding class paired with it. Any other tag, such as one for a different
     * layout or a different suffix, raises IllegalArgumentException with the received tag in the
     * message. A number outside the cases leaves result null.
     */
    private final ViewDataBinding bindGroupOne(DataBindingComponent binder, View view, int layoutId, Object tag) {
        ViewDataBinding result = null;
        switch (layoutId) {
            case LAYOUT_ACTIVITYAUTHORIZED: {
                // Calling equals on the literal tolerates a null tag, though getDataBinder has
                // already rejected one. The tag is compared as an Object, so a tag that is not an
                // equal String never matches and takes the throw branch.
                if ("layout/activity_authorized_0".equals(tag)) {
                    // Example: a view inflated from activity_authorized arrives with local number
                    // 1 and tag layout/activity_authorized_0, and gets a MainActivityBinding built
                    // from the passed component and view.
                    result = new MainActivityBinding(binder, view);
                } else {
                    // With every number from 1 to 54 covered by a case, a null from the
                    // single-view getDataBinder only comes from an unregistered layout. A
                    // registered layout with a wrong tag surfaces as this exception instead.
                    throw new IllegalArgumentException("The tag for activity_authorized is invalid. Received: " + tag);
                }
                break;
            }
            // Resource bottom_button is bound with PartnershipDetailBinding. The pairing inside
            // each case decides which binding class a layout gets, not the constant or class name.
            case LAYOUT_BOTTOMBUTTON: {
                if ("layout/bottom_button_0".equals(tag)) {
                    result = new PartnershipDetailBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for bottom_button is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_DIALOGLOGINFAILED: {
                if ("layout/dialog_login_failed_0".equals(tag)) {
                    result = new AttemptInfoBindingImpl(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for dialog_login_failed is invalid. Received: " + tag);
                }
                break;
            }
            // fragment_about is number 4 and constructs OnboardingPagerBinding. Its tag must be
            // exactly layout/fragment_about_0.
            case LAYOUT_FRAGMENTABOUT: {
                if ("layout/fragment_about_0".equals(tag)) {
                    result = new OnboardingPagerBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_ADDCONNECTION: {
                if ("layout/fragment_add_connection_0".equals(tag)) {
                    result = new AddConnectionBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_add_connection is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_ADDPARTNERSHIP: {
                if ("layout/fragment_add_partnership_0".equals(tag)) {
                    result = new VerificationCodeBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_add_partnership is invalid. Received: " + tag);
                }
                break;
            }
            // fragment_change_code_current uses PersonalCodeBindingImpl2. That is a different
            // class from the PersonalCodeBindingImpl built for fragment_enter_personal_code under
            // LAYOUT_PERSONALCODE.
            case LAYOUT_CHANGECODECURRENT: {
                if ("layout/fragment_change_code_current_0".equals(tag)) {
                    result = new PersonalCodeBindingImpl2(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_change_code_current is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_CHANGECODE: {
                if ("layout/fragment_change_code_info_0".equals(tag)) {
                    result = new ChangeCodeBindingImpl(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_change_code_info is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_CONNECTIONESTABLISHED: {
                if ("layout/fragment_connection_established_0".equals(tag)) {
                    result = new ConnectionBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_connection_established is invalid. Received: " + tag);
                }
                break;
            }
            // fragment_covr_vault_about (10) builds WebBinding, while the quick-bar variant (11)
            // below builds CovrVaultAboutBinding. The two about layouts do not share a binding.
            case LAYOUT_COVRVAULTABOUT: {
                if ("layout/fragment_covr_vault_about_0".equals(tag)) {
                    result = new WebBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_covr_vault_about is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_COVRVAULTABOUTQUICKBAR: {
                if ("layout/fragment_covr_vault_about_quick_bar_0".equals(tag)) {
                    result = new CovrVaultAboutBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_covr_vault_about_quick_bar is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_COVRVAULTABSTRACT: {
                if ("layout/fragment_covr_vault_abstract_0".equals(tag)) {
                    result = new MainContentBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_covr_vault_abstract is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_FRAGMENTCOVRVAULTEDITNOTE: {
                if ("layout/fragment_covr_vault_edit_note_0".equals(tag)) {
                    result = new FragmentCovrVaultEditNoteBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_covr_vault_edit_note is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_FRAGMENTCOVRVAULTITEMSLIST: {
                if ("layout/fragment_covr_vault_items_list_0".equals(tag)) {
                    result = new FragmentCovrVaultItemsListBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_covr_vault_items_list is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_FRAGMENTCOVRVAULTMAIN: {
                if ("layout/fragment_covr_vault_main_0".equals(tag)) {
                    result = new FragmentCovrVaultMainBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_covr_vault_main is invalid. Received: " + tag);
                }
                break;
            }
            // fragment_covr_vault_toolbar arrives as number 16 and is the only layout built as
            // VaultBinding.
            case LAYOUT_VAULT: {
                if ("layout/fragment_covr_vault_toolbar_0".equals(tag)) {
                    result = new VaultBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_covr_vault_toolbar is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_VAULTVIEWCARD: {
                if ("layout/fragment_covr_vault_view_card_0".equals(tag)) {
                    result = new VaultViewCardBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_covr_vault_view_card is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_COVRVAULTVIEWNOTE: {
                if ("layout/fragment_covr_vault_view_note_0".equals(tag)) {
                    result = new FragmentCovrVaultViewNoteBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_covr_vault_view_note is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_DONE: {
                if ("layout/fragment_done_0".equals(tag)) {
                    result = new FragmentDoneBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_done is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_DRAWER: {
                if ("layout/fragment_drawer_0".equals(tag)) {
                    result = new LinearRootBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_drawer is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_PERSONALCODE: {
                if ("layout/fragment_enter_personal_code_0".equals(tag)) {
                    result = new PersonalCodeBindingImpl(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_enter_personal_code is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_PINENTRY: {
                if ("layout/fragment_enter_verification_code_0".equals(tag)) {
                    result = new PinEntryBindingImpl(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_enter_verification_code is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_FINGERPRINTROW: {
                if ("layout/fragment_fingerprint_error_message_0".equals(tag)) {
                    result = new FingerprintRowBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_fingerprint_error_message is invalid. Received: " + tag);
                }
                break;
            }
            // fragment_greeting (24) builds InfoTextBindingImpl, while
            // fragment_info_about_to_choose_code (28) builds the separate class InfoTextBinding2.
            case LAYOUT_INFOTEXT: {
                if ("layout/fragment_greeting_0".equals(tag)) {
                    result = new InfoTextBindingImpl(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_greeting is invalid. Received: " + tag);
                }
                break;
            }
            // fragment_help_covr is bound with ToolbarLayoutBinding, a class that no other case
            // constructs.
            case LAYOUT_FRAGMENTHELPCOVR: {
                if ("layout/fragment_help_covr_0".equals(tag)) {
                    result = new ToolbarLayoutBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_help_covr is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_HISTORY: {
                if ("layout/fragment_history_0".equals(tag)) {
                    result = new HistoryBindingImpl(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
                }
                break;
            }
            // fragment_history_details (27) gets ShareDetailsBindingImpl, while fragment_history
            // (26) above gets HistoryBindingImpl.
            case LAYOUT_HISTORYDETAILS: {
                if ("layout/fragment_history_details_0".equals(tag)) {
                    result = new ShareDetailsBindingImpl(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_history_details is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_INFOTEXT2: {
                if ("layout/fragment_info_about_to_choose_code_0".equals(tag)) {
                    result = new InfoTextBinding2(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_info_about_to_choose_code is invalid. Received: " + tag);
                }
                break;
            }
            // fragment_locked_screen resolves here to HeaderButtonBinding, whereas
            // fragment_lockscreen in the next case resolves to AddPushBinding.
            case LAYOUT_HEADERBUTTON: {
                if ("layout/fragment_locked_screen_0".equals(tag)) {
                    result = new HeaderButtonBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_locked_screen is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_LOCKSCREEN: {
                if ("layout/fragment_lockscreen_0".equals(tag)) {
                    result = new AddPushBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_lockscreen is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_PARTNERSHIPS: {
                if ("layout/fragment_partnership_0".equals(tag)) {
                    result = new PartnershipsBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_partnership is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_PARTNERSHIPDETAILS: {
                if ("layout/fragment_partnership_details_0".equals(tag)) {
                    result = new PartnershipDetailsBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_partnership_details is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_FRAGMENTPAYMENTCARDEDIT: {
                if ("layout/fragment_payment_card_edit_0".equals(tag)) {
                    result = new FragmentPaymentCardEditBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_payment_card_edit is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_PHONEENTRY: {
                if ("layout/fragment_phone_number_0".equals(tag)) {
                    result = new PhoneEntryBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_phone_number is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_FRAGMENTPHONEREADMORE: {
                if ("layout/fragment_phone_read_more_0".equals(tag)) {
                    result = new FragmentPhoneReadMoreBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_phone_read_more is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_PHONEREADMORE: {
                if ("layout/fragment_read_more_child_0".equals(tag)) {
                    result = new PhoneReadMoreBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_read_more_child is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_INFOIMAGE: {
                if ("layout/fragment_recaptcha_0".equals(tag)) {
                    result = new InfoImageBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_recaptcha is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_RECOVERYERROR: {
                if ("layout/fragment_recovery_qr_code_0".equals(tag)) {
                    result = new RecoveryErrorBindingImpl(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_recovery_qr_code is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_FINGERPRINTPROMPT: {
                if ("layout/fragment_register_biometric_recovery_0".equals(tag)) {
                    result = new FingerprintPromptBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_register_biometric_recovery is invalid. Received: " + tag);
                }
                break;
            }
            // Example: (40 - 1) / 50 is 0, so fragment_scan_face_biometrics is dispatched here
            // rather than to bindGroupTwo.
            case LAYOUT_CAMERASCREEN: {
                if ("layout/fragment_scan_face_biometrics_0".equals(tag)) {
                    result = new CameraScreenBindingImpl(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_scan_face_biometrics is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_SETTINGS: {
                if ("layout/fragment_settings_0".equals(tag)) {
                    result = new SettingsBinding2(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_SINGLELAYOUT: {
                if ("layout/fragment_splash_0".equals(tag)) {
                    result = new SingleLayoutBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_HOMESCREEN: {
                if ("layout/fragment_standing_by_0".equals(tag)) {
                    result = new HomeScreenBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_standing_by is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_ISSUES: {
                if ("layout/fragment_support_0".equals(tag)) {
                    result = new IssuesBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_SETUPPAGER: {
                if ("layout/fragment_tutorial_0".equals(tag)) {
                    result = new SetupPagerBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_FRAGMENTUSEFINGERPRINTAUTH: {
                if ("layout/fragment_use_fingerprint_auth_0".equals(tag)) {
                    result = new FragmentUseFingerprintAuthBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for fragment_use_fingerprint_auth is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_ITEMBOTTOMSHEET: {
                if ("layout/item_bottom_sheet_0".equals(tag)) {
                    result = new ItemBottomSheetBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for item_bottom_sheet is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_ITEMCOVRVAULTCLOSEOPENPANEL: {
                if ("layout/item_covr_vault_close_open_panel_0".equals(tag)) {
                    result = new ItemCovrVaultCloseOpenPanelBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for item_covr_vault_close_open_panel is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_ITEMCOVRVAULTEDITDELETEPANEL: {
                if ("layout/item_covr_vault_edit_delete_panel_0".equals(tag)) {
                    result = new ItemCovrVaultEditDeletePanelBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for item_covr_vault_edit_delete_panel is invalid. Received: " + tag);
                }
                break;
            }
            // Number 50 is the highest handled here: (50 - 1) / 50 is 0, while 51 gives 1 and goes
            // to bindGroupTwo.
            case LAYOUT_PINDIGITS: {
                if ("layout/item_verification_code_0".equals(tag)) {
                    result = new PinDigitsBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for item_verification_code is invalid. Received: " + tag);
                }
                break;
            }
        }
        // result is null here only when layoutId matched no case, because each matched case either
        // assigned result or threw.
        return result;
    }

    /**
     * Builds the binding for local numbers 51 to 54, the second block of fifty. It uses the same
     * tag rule as bindGroupOne: an exact match on the _0 tag, or else IllegalArgumentException.
     */
    private final ViewDataBinding bindGroupTwo(DataBindingComponent binder, View view, int layoutId, Object tag) {
        ViewDataBinding result = null;
        switch (layoutId) {
            case LAYOUT_LOGINACTIVITY: {
                if ("layout/login_activity_0".equals(tag)) {
                    result = new LoginActivityBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_PROGRESSLAYOUT: {
                if ("layout/progress_layout_0".equals(tag)) {
                    result = new ProgressLayoutBinding2(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for progress_layout is invalid. Received: " + tag);
                }
                break;
            }
            case LAYOUT_SHAREBOTTOMLAYOUT: {
                if ("layout/share_bottom_layout_0".equals(tag)) {
                    result = new ShareBottomLayoutBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for share_bottom_layout is invalid. Received: " + tag);
                }
                break;
            }
            // toolbar_binding is bound with ItemDetailBinding, unlike the other toolbar layout
            // fragment_covr_vault_toolbar, which uses VaultBinding.
            case LAYOUT_TOOLBARBINDING: {
                if ("layout/toolbar_binding_0".equals(tag)) {
                    result = new ItemDetailBinding(binder, view);
                } else {
                    throw new IllegalArgumentException("The tag for toolbar_binding is invalid. Received: " + tag);
                }
                break;
            }
        }
        // Null when the number has no case here; getDataBinder passes that null on unchanged.
        return result;
    }

    /**
     * Returns a new one-element list on each call. The list holds a new DataBinderMapperImpl from
     * the base adapters library, reporting that mapper as this mapper's sole dependency.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Looks up the name for a numeric binding variable id in PropertyIds.propertyNames and
        // returns whatever that lookup yields, with no check of its own for unknown ids.
        return PropertyIds.propertyNames.get(id);
    }

    /**
     * Single-view path: translates the resource id to a local number, requires a tag on the root
     * view for any registered layout, and routes by block of fifty. Example: login_activity gives
     * 51, and (51 - 1) / 50 is 1, so bindGroupTwo constructs LoginActivityBinding if the tag is
     * layout/login_activity_0.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A resource id that was not put in the static table yields 0 from SparseIntArray.get.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only registered layouts go further. For any other resource id the method skips the tag
        // check and returns null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag check comes before dispatch, so a missing tag fails with this message rather
            // than a helper's invalid-tag message.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Integer division puts numbers 1 to 50 in group 0 and 51 to 100 in group 1.
            // Subtracting one first keeps 50 in the first group, since 50 / 50 alone would be 1.
            switch((localizedLayoutId - 1) / 50) {
                case 0: {
                    return bindGroupOne(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    // Numbers 51 to 54 are the only table values that land in this branch.
                    return bindGroupTwo(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for unregistered layouts, or if a registered number fell outside both groups,
        // which the current table of 1 to 54 does not produce.
        return null;
    }

    /**
     * Multi-view path for layouts bound from several root views. A null or empty array returns
     * null before any lookup, so views[0] is only read when at least one view exists.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // This is the same table lookup as the single-view overload, giving 0 for unregistered
        // layouts.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. A registered layout whose first root view
            // lacks a tag throws with the same message as the single-view path.
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No helper is called on this path, so any input that passes the checks above returns
        // null.
        return null;
    }

    /**
     * Maps a layout tag string to an int through LayoutIds.layoutIds. That is a separate table
     * keyed by strings, not the int-keyed layoutIds field of this class.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the lookup, which is the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // The lookup yields an Integer that may be null when the tag is unknown.
        Integer tmpVal = LayoutIds.layoutIds.get(tag);
        // Testing for null before returning avoids the NullPointerException that unboxing a null
        // Integer into int would throw, so unknown tags give 0.
        return tmpVal == null ? 0 : tmpVal;
    }
}
