/*
 * Builds a fixed table from integer data binding property ids to their property names, filled once
 * by a static initializer when the class is first initialized. The ids run from 0 to 116 without
 * gaps, and each maps to exactly one name, so the table turns a numeric id back into a readable
 * name. The class is abstract with no instance members and only holds this shared static table.
 */
package app.binding;

import android.util.SparseArray;

/**
 * Maps data binding property ids to their property names.
 */

abstract class PropertyIds {
  /**
   * A SparseArray keyed by int avoids boxing each id into an Integer, as a HashMap would. The
   * capacity of 118 is one more than the 117 entries put below. SparseArray.get returns null for
   * an id with no entry, such as any id above 116 or a negative id, so callers must handle a null
   * name.
   */
  static final SparseArray<String> propertyNames = new SparseArray<String>(118);

  static {
    // Id 0 is "_all", the name data binding uses for a notification that every property changed at
    // once, rather than the name of a single field.
    propertyNames.put(0, "_all");
    // Ids are put in strictly ascending order. SparseArray keeps its keys in a sorted array
    // searched by binary search, so each put here lands at the end and appends instead of shifting
    // existing entries. The names themselves follow no alphabetical order; only the id fixes where
    // a name sits.
    propertyNames.put(1, "copyright");
    propertyNames.put(2, "kbVibrateEnabled");
    propertyNames.put(3, "setupCovrListener");
    propertyNames.put(4, "useFingerprintClickListener");
    propertyNames.put(5, "showCvv");
    propertyNames.put(6, "continueClickListener");
    // Names are stored exactly as spelled, so id 92 returns "continuelickListener", a separate
    // entry from "continueClickListener" at id 6.
    propertyNames.put(7, "isFavoriteExpanded");
    propertyNames.put(8, "timedOutClickListener");
    propertyNames.put(9, "ppClickListener");
    propertyNames.put(10, "titleText");
    propertyNames.put(11, "editAction");
    propertyNames.put(12, "androidSettingsClickListener");
    propertyNames.put(13, "showCardNumber");
    propertyNames.put(14, "enteredCode");
    propertyNames.put(15, "removePhoneClickListener");
    propertyNames.put(16, "dataCollectionEnableClickListener");
    propertyNames.put(17, "version");
    propertyNames.put(18, "leftButtonClick");
    propertyNames.put(19, "enterVerificationModel");
    propertyNames.put(20, "isTryAgainClickable");
    propertyNames.put(21, "secondaryToolbar");
    propertyNames.put(22, "historyIncomingRequest");
    propertyNames.put(23, "warningFooterColor");
    propertyNames.put(24, "rightImageResId");
    propertyNames.put(25, "leftButtonText");
    propertyNames.put(26, "favorite");
    propertyNames.put(27, "cardNumber");
    propertyNames.put(28, "status");
    propertyNames.put(29, "inAppIncomingSoundEnabledClickListener");
    propertyNames.put(30, "inappIncomingSoundEnabled");
    propertyNames.put(31, "goToPartnerSiteClickListener");
    propertyNames.put(32, "showCvvAction");
    propertyNames.put(33, "highlightedAttemptsText");
    propertyNames.put(34, "noteEditModel");
    propertyNames.put(35, "pushNotificationEnableClickListener");
    propertyNames.put(36, "warningTextSpannable");
    propertyNames.put(37, "attemptsLeft");
    propertyNames.put(38, "supportListener");
    propertyNames.put(39, "titleColor");
    propertyNames.put(40, "pushVibrateEnable");
    propertyNames.put(41, "countryCode");
    propertyNames.put(42, "showCardNumberAction");
    propertyNames.put(43, "dataCollectionEnable");
    propertyNames.put(44, "historyVerifiedFrom");
    propertyNames.put(45, "rightButtonClick");
    propertyNames.put(46, "rightImageClick");
    propertyNames.put(47, "pushVibrateEnableClickListener");
    propertyNames.put(48, "cancelSetupClickListener");
    propertyNames.put(49, "inappResponseSoundEnabled");
    propertyNames.put(50, "backgroundColor");
    propertyNames.put(51, "partnerStatus");
    propertyNames.put(52, "kbVibrateEnabledClickListener");
    propertyNames.put(53, "leftImageResId");
    propertyNames.put(54, "partnerFullName");
    propertyNames.put(55, "useFingerprint");
    propertyNames.put(56, "noteModel");
    propertyNames.put(57, "inAppResponseSoundEnabledClickListener");
    propertyNames.put(58, "inAppIncomingVibrateEnabledClickListener");
    propertyNames.put(59, "layoutVisibility");
    propertyNames.put(60, "historyTime");
    propertyNames.put(61, "inappTimeoutSoundEnabled");
    propertyNames.put(62, "digits");
    propertyNames.put(63, "doneClickListener");
    propertyNames.put(64, "useRecovery");
    propertyNames.put(65, "titleTextColor");
    propertyNames.put(66, "notes");
    propertyNames.put(67, "toFavoriteAction");
    propertyNames.put(68, "attemptNumberColor");
    propertyNames.put(69, "expDate");
    propertyNames.put(70, "remainingAttempts");
    propertyNames.put(71, "pushSoundEnableClickListener");
    propertyNames.put(72, "cvvNumber");
    propertyNames.put(73, "addPartnershipListener");
    propertyNames.put(74, "historyVerificationType");
    propertyNames.put(75, "scanClickListener");
    propertyNames.put(76, "tryAgainText");
    propertyNames.put(77, "paymentCardModel");
    propertyNames.put(78, "touClickListener");
    propertyNames.put(79, "viewCardModel");
    propertyNames.put(80, "leftImageClick");
    propertyNames.put(81, "hasContent");
    propertyNames.put(82, "toolbarModel");
    propertyNames.put(83, "pushSoundEnable");
    propertyNames.put(84, "dialogModel");
    propertyNames.put(85, "mailClickListener");
    propertyNames.put(86, "allClickListener");
    propertyNames.put(87, "phoneNumber");
    propertyNames.put(88, "changeCodeClickListener");
    propertyNames.put(89, "historyFullName");
    propertyNames.put(90, "historyStatus");
    propertyNames.put(91, "countryName");
    propertyNames.put(92, "continuelickListener");
    propertyNames.put(93, "closeClickListener");
    propertyNames.put(94, "mainToolbar");
    propertyNames.put(95, "isUpdateKeyVaultKeyVisible");
    propertyNames.put(96, "description");
    propertyNames.put(97, "bankName");
    propertyNames.put(98, "spannabeText");
    propertyNames.put(99, "title");
    propertyNames.put(100, "deleteAction");
    propertyNames.put(101, "content");
    propertyNames.put(102, "inAppTimeoutSoundEnabledClickListener");
    propertyNames.put(103, "openFavoritesReadMoreAction");
    propertyNames.put(104, "retryButtonEnabled");
    propertyNames.put(105, "cancelClickListener");
    propertyNames.put(106, "pushNotificationEnable");
    propertyNames.put(107, "rightButtonText");
    propertyNames.put(108, "whatsPartnershipListener");
    propertyNames.put(109, "cardType");
    propertyNames.put(110, "fullName");
    propertyNames.put(111, "partnerCreationDate");
    propertyNames.put(112, "setUpRecoveryClickListener");
    propertyNames.put(113, "inappIncomingVibrateEnabled");
    propertyNames.put(114, "kbSoundEnabled");
    propertyNames.put(115, "partnerUrlName");
    // Id 116 is the highest. A put with a new, larger id keeps the ascending order and the append
    // path, while reusing an existing id would replace that id's name.
    propertyNames.put(116, "kbSoundEnabledClickListener");
  }
}
