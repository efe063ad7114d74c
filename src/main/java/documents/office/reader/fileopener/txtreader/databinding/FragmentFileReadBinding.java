/*
 * Wraps the file-read layout in one object: inflate creates the root, and bind resolves thirteen
 * child views by id in the order written. Bind throws on the first view that is missing, naming
 * its resource. The fourteenth public view, mainPage, is the root ConstraintLayout itself. The
 * private constructor runs only when every lookup succeeded, so all fields of a returned instance
 * refer to views that were found.
 */
package documents.office.reader.fileopener.txtreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import documents.office.reader.fileopener.txtreader.R;

public final class FragmentFileReadBinding implements ViewBinding {
  /**
   * Shared with mainPage. Both getRoot and the mainPage field return this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout backToolbarView;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ImageView imageAddToFav;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutFavorite;

  @NonNull
  public final LinearLayout layoutMakeScreenshot;

  @NonNull
  public final LinearLayout layoutShare;

  /**
   * Assigned in bind by casting the root, not found by id, so it is always the same view as
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainPage;

  @NonNull
  public final ImageView screenShotPreview;

  @NonNull
  public final AppCompatTextView textAddToFav;

  @NonNull
  public final AppCompatImageButton toolbarBack;

  @NonNull
  public final AppCompatImageButton toolbarPremium;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private FragmentFileReadBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ConstraintLayout backToolbarView, @NonNull ConstraintLayout bottomBar,
      @NonNull ImageView imageAddToFav, @NonNull LinearLayout layoutDelete,
      @NonNull LinearLayout layoutFavorite, @NonNull LinearLayout layoutMakeScreenshot,
      @NonNull LinearLayout layoutShare, @NonNull ConstraintLayout mainPage,
      @NonNull ImageView screenShotPreview, @NonNull AppCompatTextView textAddToFav,
      @NonNull AppCompatImageButton toolbarBack, @NonNull AppCompatImageButton toolbarPremium,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.backToolbarView = backToolbarView;
    this.bottomBar = bottomBar;
    this.imageAddToFav = imageAddToFav;
    this.layoutDelete = layoutDelete;
    this.layoutFavorite = layoutFavorite;
    this.layoutMakeScreenshot = layoutMakeScreenshot;
    this.layoutShare = layoutShare;
    this.mainPage = mainPage;
    this.screenShotPreview = screenShotPreview;
    this.textAddToFav = textAddToFav;
    this.toolbarBack = toolbarBack;
    this.toolbarPremium = toolbarPremium;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root keeps no layout parameters derived from a
   * container.
   */
  @NonNull
  public static FragmentFileReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for addView. Passing parent while
   * inflating lets the root's layout parameters be built from it before the optional attach.
   */
  @NonNull
  public static FragmentFileReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_file_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go by R.id constants such as back_toolbar_view and layout_share, so renaming a field
   * does not change what is found. If layout_share and toolbar_title are both absent, the error
   * names layout_share because it is checked first.
   */
  @NonNull
  public static FragmentFileReadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.back_toolbar_view;
      ConstraintLayout backToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (backToolbarView == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.image_add_to_fav;
      ImageView imageAddToFav = ViewBindings.findChildViewById(rootView, id);
      if (imageAddToFav == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_favorite;
      LinearLayout layoutFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorite == null) {
        break missingId;
      }

      id = R.id.layout_make_screenshot;
      LinearLayout layoutMakeScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (layoutMakeScreenshot == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      // Cast after the first eight lookups succeed. A root of another type throws
      // ClassCastException here instead of the missing-view exception below.
      ConstraintLayout mainPage = (ConstraintLayout) rootView;

      id = R.id.screenShotPreview;
      ImageView screenShotPreview = ViewBindings.findChildViewById(rootView, id);
      if (screenShotPreview == null) {
        break missingId;
      }

      id = R.id.text_add_to_fav;
      AppCompatTextView textAddToFav = ViewBindings.findChildViewById(rootView, id);
      if (textAddToFav == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      AppCompatImageButton toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_premium;
      AppCompatImageButton toolbarPremium = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPremium == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; mainPage and the root argument are the
      // same object.
      return new FragmentFileReadBinding((ConstraintLayout) rootView, adView, backToolbarView,
          bottomBar, imageAddToFav, layoutDelete, layoutFavorite, layoutMakeScreenshot, layoutShare,
          mainPage, screenShotPreview, textAddToFav, toolbarBack, toolbarPremium, toolbarTitle);
    }
    // id still holds the value set just before the failed search, so the resource name identifies
    // that view, for example one ending in id/toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
