/*
 * Wraps the home screen layout in typed view references. inflate builds the tree from
 * R.layout.fragment_home and hands the root to bind. bind resolves seventeen child views in a
 * fixed order; the first one not found aborts binding with a NullPointerException naming its
 * resource. The fields cover a category list, a search toolbar, a swipe-to-refresh container,
 * toolbar buttons and a set of native ad views. A binding object only exists once every one of
 * these views has been found.
 */
package documents.office.reader.fileopener.txtreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import documents.office.reader.fileopener.txtreader.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RecyclerView found under R.id.categories_rv; adapters and layout managers are set elsewhere,
   * not here.
   */
  @NonNull
  public final RecyclerView categoriesRv;

  @NonNull
  public final AppCompatTextView homeAppName;

  /**
   * The nativeAd* fields hold the text, image, card and layout pieces that sit inside the ad area
   * of this layout.
   */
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
   * Despite its name this is a CardView, not the SDK ad type; the Google Mobile Ads NativeAdView
   * instance is nativeViewSdk.
   */
  @NonNull
  public final CardView nativeAdView;

  /**
   * The only field of the com.google.android.gms NativeAdView type in this binding.
   */
  @NonNull
  public final NativeAdView nativeViewSdk;

  @NonNull
  public final SearchView searchQuery;

  @NonNull
  public final ConstraintLayout searchToolbarView;

  /**
   * SwipeRefreshLayout from R.id.swipe_refresh; refresh listeners are not attached by this class.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatImageButton toolbarMenu;

  @NonNull
  public final AppCompatImageButton toolbarPremiumSearch;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded; no field is ever null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoriesRv, @NonNull AppCompatTextView homeAppName,
      @NonNull AppCompatTextView nativeAdBody, @NonNull AppCompatTextView nativeAdCallToAction,
      @NonNull ConstraintLayout nativeAdDetailsView, @NonNull AppCompatImageView nativeAdLeftImage,
      @NonNull CardView nativeAdLeftImageCard, @NonNull AppCompatTextView nativeAdTitle,
      @NonNull AppCompatImageView nativeAdTopImage, @NonNull CardView nativeAdTopImageCard,
      @NonNull CardView nativeAdView, @NonNull NativeAdView nativeViewSdk,
      @NonNull SearchView searchQuery, @NonNull ConstraintLayout searchToolbarView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatImageButton toolbarMenu,
      @NonNull AppCompatImageButton toolbarPremiumSearch) {
    this.rootView = rootView;
    this.categoriesRv = categoriesRv;
    this.homeAppName = homeAppName;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdDetailsView = nativeAdDetailsView;
    this.nativeAdLeftImage = nativeAdLeftImage;
    this.nativeAdLeftImageCard = nativeAdLeftImageCard;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeAdTopImage = nativeAdTopImage;
    this.nativeAdTopImageCard = nativeAdTopImageCard;
    this.nativeAdView = nativeAdView;
    this.nativeViewSdk = nativeViewSdk;
    this.searchQuery = searchQuery;
    this.searchToolbarView = searchToolbarView;
    this.swipeRefresh = swipeRefresh;
    this.toolbarMenu = toolbarMenu;
    this.toolbarPremiumSearch = toolbarPremiumSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout root itself. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is reassigned
    // before each lookup, so on exit it holds the ID of the first missing view.
    missingId: {
      // Lookup order sets which ID is reported. If both categories_rv and swipe_refresh are
      // absent, only categories_rv appears in the message, because its check runs first.
      id = R.id.categories_rv;
      RecyclerView categoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRv == null) {
        break missingId;
      }

      id = R.id.home_app_name;
      AppCompatTextView homeAppName = ViewBindings.findChildViewById(rootView, id);
      if (homeAppName == null) {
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

      // Looked up as a CardView; a different view type under this ID would fail the implicit cast
      // in findChildViewById's generic return.
      id = R.id.native_ad_view;
      CardView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.native_view_sdk;
      NativeAdView nativeViewSdk = ViewBindings.findChildViewById(rootView, id);
      if (nativeViewSdk == null) {
        break missingId;
      }

      id = R.id.search_query;
      SearchView searchQuery = ViewBindings.findChildViewById(rootView, id);
      if (searchQuery == null) {
        break missingId;
      }

      id = R.id.search_toolbar_view;
      ConstraintLayout searchToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbarView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_menu;
      AppCompatImageButton toolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_premium_search;
      AppCompatImageButton toolbarPremiumSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPremiumSearch == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view message.
      return new FragmentHomeBinding((ConstraintLayout) rootView, categoriesRv, homeAppName,
          nativeAdBody, nativeAdCallToAction, nativeAdDetailsView, nativeAdLeftImage,
          nativeAdLeftImageCard, nativeAdTitle, nativeAdTopImage, nativeAdTopImageCard, nativeAdView,
          nativeViewSdk, searchQuery, searchToolbarView, swipeRefresh, toolbarMenu,
          toolbarPremiumSearch);
    }
    // Converts the ID left by the last failed step into its resource name so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
