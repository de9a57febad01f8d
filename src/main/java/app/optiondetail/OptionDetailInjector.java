/*
 * Declares one void method that receives an OptionDetailActivity to inject.
 */
package app.optiondetail;

import kr.co.prinovo.user.presentation.view.reservation.navigation.option.OptionDetailActivity;

public interface OptionDetailInjector {
  void injectOptionDetailActivity(OptionDetailActivity activity);
}
