/*
 * CharSequence view over a source text that reports the mask character for every position except
 * the last four. Those positions come from the digit-only tail when there is one, and from the
 * source itself otherwise.
 */
package app.support;

class MaskedCharSequence implements CharSequence {

  private CharSequence source;
  private CharSequence visibleTail;
  final MaskTransformationMethod owner;

  public MaskedCharSequence(MaskTransformationMethod owner, CharSequence source, CharSequence
      visibleTail) {

    this.owner = owner;
    this.source = source;
    this.visibleTail = visibleTail;
  }

  @Override
  public char charAt(int index) {
    // The length is the source length, separators included, so masking counts characters rather
    // than digits.
    if(length() > 4 && index < length() - 4) {
      return MaskTransformationMethod.maskChar;
    } else if(visibleTail.length() == 0) {
      return source.charAt(index);
    } else {
      // Maps the last four positions onto the tail; for source length 14, index 10 gives 4 - (14 -
      // 10) = 0, the first tail digit.
      return visibleTail.charAt(4 - (source.length() - index));
    }
  }

  @Override
  public int length() {
    return source.length();
  }

  @Override
  public CharSequence subSequence(int start, int end) {
    // Ranges are taken straight from the source and are not masked.
    return source.subSequence(start, end);
  }
}
