/*
 * Builds a fixed lookup table from layout tag strings to layout resource ids, filled once by a
 * static initializer when the class is first initialized. Each key is "layout/" plus a layout name
 * plus "_0", and maps to the R.layout constant of that same name. The class is abstract with no
 * instance members, so it serves only as a holder for the shared static map, which callers read by
 * tag.
 */
package app.binding;

import com.bravinia.io.R;

import java.util.HashMap;

/**
 * Maps layout tags to their layout resource ids.
 */
abstract class LayoutIds {

  /**
   * The initial capacity of 54 equals the number of entries the static block puts. Only the
   * reference is final; the map's contents remain mutable. HashMap.get returns null for a tag that
   * is not present, so a caller must check before unboxing the Integer to an int, or a
   * NullPointerException results.
   */
  static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(54);

  static {
    // A lookup must use the full tag string with the "layout/" prefix and "_0" suffix; a bare name
    // such as "activity_authorized" finds nothing. The keys are all distinct, and a repeated key
    // would silently replace the earlier value.
    layoutIds.put("layout/activity_authorized_0", R.layout.activity_authorized);
    layoutIds.put("layout/bottom_button_0", R.layout.bottom_button);
    layoutIds.put("layout/dialog_login_failed_0", R.layout.dialog_login_failed);
    layoutIds.put("layout/fragment_about_0", R.layout.fragment_about);
    layoutIds.put("layout/fragment_add_connection_0", R.layout.fragment_add_connection);
    layoutIds.put("layout/fragment_add_partnership_0", R.layout.fragment_add_partnership);
    layoutIds.put("layout/fragment_change_code_current_0", R.layout.fragment_change_code_current);
    layoutIds.put("layout/fragment_change_code_info_0", R.layout.fragment_change_code_info);
    layoutIds.put("layout/fragment_connection_established_0", R.layout.fragment_connection_established);
    layoutIds.put("layout/fragment_covr_vault_about_0", R.layout.fragment_covr_vault_about);
    layoutIds.put("layout/fragment_covr_vault_about_quick_bar_0", R.layout.fragment_covr_vault_about_quick_bar);
    layoutIds.put("layout/fragment_covr_vault_abstract_0", R.layout.fragment_covr_vault_abstract);
    layoutIds.put("layout/fragment_covr_vault_edit_note_0", R.layout.fragment_covr_vault_edit_note);
    layoutIds.put("layout/fragment_covr_vault_items_list_0", R.layout.fragment_covr_vault_items_list);
    layoutIds.put("layout/fragment_covr_vault_main_0", R.layout.fragment_covr_vault_main);
    layoutIds.put("layout/fragment_covr_vault_toolbar_0", R.layout.fragment_covr_vault_toolbar);
    layoutIds.put("layout/fragment_covr_vault_view_card_0", R.layout.fragment_covr_vault_view_card);
    layoutIds.put("layout/fragment_covr_vault_view_note_0", R.layout.fragment_covr_vault_view_note);
    layoutIds.put("layout/fragment_done_0", R.layout.fragment_done);
    layoutIds.put("layout/fragment_drawer_0", R.layout.fragment_drawer);
    layoutIds.put("layout/fragment_enter_personal_code_0", R.layout.fragment_enter_personal_code);
    layoutIds.put("layout/fragment_enter_verification_code_0", R.layout.fragment_enter_verification_code);
    layoutIds.put("layout/fragment_fingerprint_error_message_0", R.layout.fragment_fingerprint_error_message);
    layoutIds.put("layout/fragment_greeting_0", R.layout.fragment_greeting);
    layoutIds.put("layout/fragment_help_covr_0", R.layout.fragment_help_covr);
    layoutIds.put("layout/fragment_history_0", R.layout.fragment_history);
    layoutIds.put("layout/fragment_history_details_0", R.layout.fragment_history_details);
    layoutIds.put("layout/fragment_info_about_to_choose_code_0", R.layout.fragment_info_about_to_choose_code);
    layoutIds.put("layout/fragment_locked_screen_0", R.layout.fragment_locked_screen);
    // The entry for fragment_locked_screen above and the one for fragment_lockscreen here are
    // different keys pointing at different R.layout constants, so both stay in the map.
    layoutIds.put("layout/fragment_lockscreen_0", R.layout.fragment_lockscreen);
    layoutIds.put("layout/fragment_partnership_0", R.layout.fragment_partnership);
    layoutIds.put("layout/fragment_partnership_details_0", R.layout.fragment_partnership_details);
    layoutIds.put("layout/fragment_payment_card_edit_0", R.layout.fragment_payment_card_edit);
    layoutIds.put("layout/fragment_phone_number_0", R.layout.fragment_phone_number);
    layoutIds.put("layout/fragment_phone_read_more_0", R.layout.fragment_phone_read_more);
    layoutIds.put("layout/fragment_read_more_child_0", R.layout.fragment_read_more_child);
    layoutIds.put("layout/fragment_recaptcha_0", R.layout.fragment_recaptcha);
    layoutIds.put("layout/fragment_recovery_qr_code_0", R.layout.fragment_recovery_qr_code);
    layoutIds.put("layout/fragment_register_biometric_recovery_0", R.layout.fragment_register_biometric_recovery);
    layoutIds.put("layout/fragment_scan_face_biometrics_0", R.layout.fragment_scan_face_biometrics);
    layoutIds.put("layout/fragment_settings_0", R.layout.fragment_settings);
    layoutIds.put("layout/fragment_splash_0", R.layout.fragment_splash);
    layoutIds.put("layout/fragment_standing_by_0", R.layout.fragment_standing_by);
    layoutIds.put("layout/fragment_support_0", R.layout.fragment_support);
    layoutIds.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
    layoutIds.put("layout/fragment_use_fingerprint_auth_0", R.layout.fragment_use_fingerprint_auth);
    layoutIds.put("layout/item_bottom_sheet_0", R.layout.item_bottom_sheet);
    layoutIds.put("layout/item_covr_vault_close_open_panel_0", R.layout.item_covr_vault_close_open_panel);
    layoutIds.put("layout/item_covr_vault_edit_delete_panel_0", R.layout.item_covr_vault_edit_delete_panel);
    layoutIds.put("layout/item_verification_code_0", R.layout.item_verification_code);
    layoutIds.put("layout/login_activity_0", R.layout.login_activity);
    layoutIds.put("layout/progress_layout_0", R.layout.progress_layout);
    layoutIds.put("layout/share_bottom_layout_0", R.layout.share_bottom_layout);
    // Adding a layout takes one more put in the same tag form. The constructor's capacity of 54
    // matches the current count but is not a limit, since HashMap grows as needed.
    layoutIds.put("layout/toolbar_binding_0", R.layout.toolbar_binding);
  }
}
