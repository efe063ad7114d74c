/*
 * Supplies the two argument-free navigation actions from the onboarding screen, to the home screen
 * and to the premium screen, each as an ActionOnlyNavDirections holding only its action id.
 */
package documents.office.reader.fileopener.txtreader.content.onboarding;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import documents.office.reader.fileopener.txtreader.R;

public class MainOnBoardingFragmentDirections {
  private MainOnBoardingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionOnBoardingFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_onBoardingFragment_to_homeFragment);
  }

  @NonNull
  public static NavDirections actionOnBoardingFragmentToPremiumFragment() {
    return new ActionOnlyNavDirections(R.id.action_onBoardingFragment_to_premiumFragment);
  }
}
