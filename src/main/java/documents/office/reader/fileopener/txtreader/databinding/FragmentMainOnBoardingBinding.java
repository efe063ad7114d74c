/*
 * Wraps the onboarding layout in typed view references: a ViewPager2 with page indicators, a next
 * button text and a native ad area. inflate builds R.layout.fragment_main_on_boarding and passes
 * the root to bind. bind checks fourteen child IDs in a fixed order and returns a binding only
 * when all are present. Otherwise it throws a NullPointerException carrying the resource name of
 * the first missing one. Paging, indicator syncing and ad loading are left to callers using these
 * fields.
 */
package documents.office.reader.fileopener.txtreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.zhpan.indicator.IndicatorView;

import documents.office.reader.fileopener.txtreader.R;

public final class FragmentMainOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CardView under R.id.adHolder2, separate from the nativeAd* children looked up below.
   */
  @NonNull
  public final CardView adHolder2;

  /**
   * The com.zhpan IndicatorView; indicatorsLinearLayout is a distinct LinearLayout with its own
   * ID, so both must exist in the layout.
   */
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final LinearLayout indicatorsLinearLayout;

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

  /**
   * The only Google Mobile Ads NativeAdView in this binding; the nativeAd* text and image fields
   * are ordinary AppCompat views.
   */
  @NonNull
  public final NativeAdView nativeViewSdk;

  @NonNull
  public final TextView nextTextView;

  /**
   * ViewPager2 under R.id.viewPager; no adapter is set by this class.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; reached only from bind after all fourteen lookups succeed, so every field holds a
   * non-null view.
   */
  private FragmentMainOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adHolder2, @NonNull IndicatorView indicatorView,
      @NonNull LinearLayout indicatorsLinearLayout, @NonNull AppCompatTextView nativeAdBody,
      @NonNull AppCompatTextView nativeAdCallToAction,
      @NonNull ConstraintLayout nativeAdDetailsView, @NonNull AppCompatImageView nativeAdLeftImage,
      @NonNull CardView nativeAdLeftImageCard, @NonNull AppCompatTextView nativeAdTitle,
      @NonNull AppCompatImageView nativeAdTopImage, @NonNull CardView nativeAdTopImageCard,
      @NonNull NativeAdView nativeViewSdk, @NonNull TextView nextTextView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adHolder2 = adHolder2;
    this.indicatorView = indicatorView;
    this.indicatorsLinearLayout = indicatorsLinearLayout;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdDetailsView = nativeAdDetailsView;
    this.nativeAdLeftImage = nativeAdLeftImage;
    this.nativeAdLeftImageCard = nativeAdLeftImageCard;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeAdTopImage = nativeAdTopImage;
    this.nativeAdTopImageCard = nativeAdTopImageCard;
    this.nativeViewSdk = nativeViewSdk;
    this.nextTextView = nextTextView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attaching happens only through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break exits with id naming the missing view.
    // For example, if only viewPager is absent, all thirteen earlier checks pass and id is
    // R.id.viewPager.
    missingId: {
      // adHolder2 is checked first, so a layout missing several views reports this one before any
      // of the others.
      id = R.id.adHolder2;
      CardView adHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (adHolder2 == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.indicatorsLinearLayout;
      LinearLayout indicatorsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsLinearLayout == null) {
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

      // Must resolve to the SDK NativeAdView type; a mismatched view under this ID fails the cast.
      id = R.id.native_view_sdk;
      NativeAdView nativeViewSdk = ViewBindings.findChildViewById(rootView, id);
      if (nativeViewSdk == null) {
        break missingId;
      }

      id = R.id.nextTextView;
      TextView nextTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextTextView == null) {
        break missingId;
      }

      // Last check; reaching the return below means every required view was found.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast here, so a non-ConstraintLayout root throws ClassCastException instead of
      // the missing-view message.
      return new FragmentMainOnBoardingBinding((ConstraintLayout) rootView, adHolder2, indicatorView,
          indicatorsLinearLayout, nativeAdBody, nativeAdCallToAction, nativeAdDetailsView,
          nativeAdLeftImage, nativeAdLeftImageCard, nativeAdTitle, nativeAdTopImage,
          nativeAdTopImageCard, nativeViewSdk, nextTextView, viewPager);
    }
    // Maps the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
