/*
 * Password-style transformation that masks a value but leaves its last four digits visible. The
 * single lazily created instance builds a MaskedCharSequence for each text, handing it the source
 * text and the digit tail.
 */
package app.support;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class MaskTransformationMethod extends PasswordTransformationMethod {

  private static MaskTransformationMethod instance;
  static char maskChar = '\u2022';


  public static MaskTransformationMethod getInstance() {

    if (instance != null) {
      return instance;
    }
    else {
      instance = new MaskTransformationMethod();
      return instance;
    }
  }

  @Override
  public CharSequence getTransformation(CharSequence source, View view) {
    // Non-digits are removed before the tail is taken; "1234 5678 9012" gives "123456789012" and a
    // tail of "9012". With four or fewer digits the tail is empty.
    String str = source.toString().replaceAll("\\D", "");
    CharSequence visibleTail = str.length() > 4
            ? str.subSequence(str.length() - 4, str.length()) : "";
    return new MaskedCharSequence(this, source, visibleTail);
  }


}
