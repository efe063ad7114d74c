/*
 * Binds the views of the dialog_full_screen_success layout to typed fields, so callers can reach
 * the done button, the success animation, the progress label and the native ad views without their
 * own findViewById calls. Either inflate overload inflates the layout and passes the new root to
 * bind. bind looks up every required child by id and stops at the first one absent, throwing with
 * its name. Otherwise it hands all of them to the private constructor. The resulting object holds
 * only final references to one inflated view tree, so another tree needs its own call to bind.
 */
package documents.office.reader.fileopener.txtreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.NativeAdView;

import documents.office.reader.fileopener.txtreader.R;

public final class DialogFullScreenSuccessBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. bind casts the given root to ConstraintLayout only
   * after every lookup succeeds, so a missing view is reported before a wrong root type would fail
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDoneConvert;

  @NonNull
  public final ConstraintLayout cvDialogFullScreen;

  @NonNull
  public final LottieAnimationView lavSuccessAnimation;

  @NonNull
  public final AppCompatTextView nativeAdBody;

  @NonNull
  public final AppCompatTextView nativeAdCallToAction;

  @NonNull
  public final ConstraintLayout nativeAdDetailsView;

  @NonNull
  public final AppCompatImageView nativeAdLeftImage;

  @NonNull
  public final CardView nativeAdLeftImageCard;

  @NonNull
  public final AppCompatTextView nativeAdTitle;

  @NonNull
  public final AppCompatImageView nativeAdTopImage;

  @NonNull
  public final CardView nativeAdTopImageCard;

  @NonNull
  public final NativeAdView nativeViewSdk;

  @NonNull
  public final CardView successConvertAdView;

  @NonNull
  public final AppCompatTextView tvDialogProgressLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor just stores them.
   */
  private DialogFullScreenSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDoneConvert, @NonNull ConstraintLayout cvDialogFullScreen,
      @NonNull LottieAnimationView lavSuccessAnimation, @NonNull AppCompatTextView nativeAdBody,
      @NonNull AppCompatTextView nativeAdCallToAction,
      @NonNull ConstraintLayout nativeAdDetailsView, @NonNull AppCompatImageView nativeAdLeftImage,
      @NonNull CardView nativeAdLeftImageCard, @NonNull AppCompatTextView nativeAdTitle,
      @NonNull AppCompatImageView nativeAdTopImage, @NonNull CardView nativeAdTopImageCard,
      @NonNull NativeAdView nativeViewSdk, @NonNull CardView successConvertAdView,
      @NonNull AppCompatTextView tvDialogProgressLabel) {
    this.rootView = rootView;
    this.btnDoneConvert = btnDoneConvert;
    this.cvDialogFullScreen = cvDialogFullScreen;
    this.lavSuccessAnimation = lavSuccessAnimation;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdDetailsView = nativeAdDetailsView;
    this.nativeAdLeftImage = nativeAdLeftImage;
    this.nativeAdLeftImageCard = nativeAdLeftImageCard;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeAdTopImage = nativeAdTopImage;
    this.nativeAdTopImageCard = nativeAdTopImageCard;
    this.nativeViewSdk = nativeViewSdk;
    this.successConvertAdView = successConvertAdView;
    this.tvDialogProgressLabel = tvDialogProgressLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets LayoutInflater build layout parameters that fit
    // that parent. It also keeps the return value the new root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.dialog_full_screen_success, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null this call throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenSuccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // break skips the return, so control reaches the lines after this block only when a lookup
    // came back null, with id still holding that lookup's id.
    missingId: {
      id = R.id.btnDoneConvert;
      AppCompatTextView btnDoneConvert = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneConvert == null) {
        break missingId;
      }

      id = R.id.cvDialogFullScreen;
      ConstraintLayout cvDialogFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (cvDialogFullScreen == null) {
        break missingId;
      }

      id = R.id.lavSuccessAnimation;
      LottieAnimationView lavSuccessAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lavSuccessAnimation == null) {
        break missingId;
      }

      id = R.id.native_ad_body;
      AppCompatTextView nativeAdBody = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      AppCompatTextView nativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_details_view;
      ConstraintLayout nativeAdDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdDetailsView == null) {
        break missingId;
      }

      id = R.id.native_ad_left_image;
      AppCompatImageView nativeAdLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLeftImage == null) {
        break missingId;
      }

      id = R.id.native_ad_left_image_card;
      CardView nativeAdLeftImageCard = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLeftImageCard == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      AppCompatTextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.native_ad_top_image;
      AppCompatImageView nativeAdTopImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTopImage == null) {
        break missingId;
      }

      id = R.id.native_ad_top_image_card;
      CardView nativeAdTopImageCard = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTopImageCard == null) {
        break missingId;
      }

      id = R.id.native_view_sdk;
      NativeAdView nativeViewSdk = ViewBindings.findChildViewById(rootView, id);
      if (nativeViewSdk == null) {
        break missingId;
      }

      id = R.id.success_convert_ad_view;
      CardView successConvertAdView = ViewBindings.findChildViewById(rootView, id);
      if (successConvertAdView == null) {
        break missingId;
      }

      id = R.id.tvDialogProgressLabel;
      AppCompatTextView tvDialogProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogProgressLabel == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new DialogFullScreenSuccessBinding((ConstraintLayout) rootView, btnDoneConvert,
          cvDialogFullScreen, lavSuccessAnimation, nativeAdBody, nativeAdCallToAction,
          nativeAdDetailsView, nativeAdLeftImage, nativeAdLeftImageCard, nativeAdTitle,
          nativeAdTopImage, nativeAdTopImageCard, nativeViewSdk, successConvertAdView,
          tvDialogProgressLabel);
    }
    // Worked case: if btnDoneConvert is found but cvDialogFullScreen is not, id still holds
    // R.id.cvDialogFullScreen, and getResourceName turns it into the package-qualified name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match fails with an unchecked exception, and no partially filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
