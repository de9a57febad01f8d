/*
 * Gives sixteen names fixed int ids from 0 (_all) to 15 (viewModel), numbered in the ASCII order
 * of the names. Because they are static final ints, they are compile-time constants that callers
 * inline and can use as switch case labels.
 */
package app.resources7;

public class DataBindingIds {
  public static final int _all = 0;
  public static final int address = 1;
  public static final int agreementItem = 2;

  public static final int blockVisible = 3;

  public static final int blocked = 4;

  public static final int editable = 5;

  public static final int faq = 6;

  public static final int isChecked = 7;

  public static final int item = 8;

  public static final int message = 9;

  public static final int paymentListUi = 10;

  public static final int serviceMinutes = 11;

  public static final int serviceTimeDisplay = 12;

  public static final int status = 13;

  public static final int title = 14;

  public static final int viewModel = 15;
}
