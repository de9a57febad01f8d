/*
 * Maps cursor offsets between raw phone digits and a display form with one extra character after
 * the third digit and another after the seventh. For example, raw offset 5 becomes 6 and display
 * offset 4 maps back to 3. Offsets past eleven digits clamp to 13 and 11.
 */
package app.common2;

import androidx.compose.ui.text.input.OffsetMapping;

public abstract class PhoneNumberOffsets {

  private static final OffsetMapping phoneNumberOffsetMapping = new OffsetMapping() {
    @Override public int originalToTransformed(int offset) {
      if (offset <= 2) {
        return offset;
      }
      if (offset <= 6) {
        return offset + 1;
      }
      if (offset <= 10) {
        return offset + 2;
      }
      return 13;
    }

    @Override public int transformedToOriginal(int offset) {
      if (offset <= 3) {
        return offset;
      }
      if (offset <= 8) {
        return offset - 1;
      }
      if (offset <= 13) {
        return offset - 2;
      }
      return 11;
    }
  };

  public static final OffsetMapping getPhoneNumberOffsetMapping() {
    return phoneNumberOffsetMapping;
  }
}
