/*
 * Builds styled Spannable text: bold covers the whole string, while createLink makes one clickable
 * range whose span is either plain or coloured by a ColorScheme.
 */
package app.support;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;

import java.nio.charset.Charset;

public abstract class SpanFactory {

  public static final Charset UTF8 = Charset.forName("UTF-8");

  public static Spannable bold(String text) {

    Spannable span = new SpannableString(text);
    // The bold style spans index 0 up to the full length; an empty text gets a zero-length span.
    span.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return span;
  }

  public static Spannable createLink(String text, String link, Runnable action) {
    // With no colour scheme the link becomes a plain ActionSpan.
    return createLink(text, link, action, null);
  }

  public static Spannable createLink(String text, String link, Runnable action, ColorScheme scheme ) {

    SpannableString span = new SpannableString(text);
    ClickableSpan actionSpan = scheme == null ? new ActionSpan(action) : new StyledActionSpan(scheme.getTextColor(),
            scheme.getBackgroundColor(),
            scheme.getPressedColor(),
            action);
    // Only the first occurrence is linked, so "Read the terms" with link "terms" marks indexes 9
    // to 14. The link must occur in the text, because otherwise index is -1 and setSpan throws.
    int index = text.indexOf(link);
    span.setSpan(actionSpan, index, index + link.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return span;
  }

}
