/*
 * Wraps the file-list layout in one object that holds a ConstraintLayout root and thirteen child
 * views. Both inflate overloads pass the new root to bind. Bind finds the thirteen children by id
 * in a fixed order and throws with the resource name of the first one missing. Unlike the convert
 * and read screens in this document, no field here aliases the root: topLayout is a child found
 * through its own id. The root is cast only when the constructor is called.
 */
package documents.office.reader.fileopener.txtreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import documents.office.reader.fileopener.txtreader.R;

public final class FragmentFilelistBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; no public field refers to this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RecyclerView filesRecycler;

  @NonNull
  public final AppCompatTextView filesType;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final ConstraintLayout homeCenterView;

  @NonNull
  public final AppCompatImageView notFoundView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final SearchView searchQuery;

  @NonNull
  public final ConstraintLayout searchToolbarView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatImageButton toolbarBack;

  @NonNull
  public final AppCompatImageButton toolbarPremiumSearch;

  /**
   * Found by id among the root's children, so it is a distinct view from rootView despite its
   * name.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private; bind is the only caller, after each child was found.
   */
  private FragmentFilelistBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull RecyclerView filesRecycler, @NonNull AppCompatTextView filesType,
      @NonNull ImageView filter, @NonNull ConstraintLayout homeCenterView,
      @NonNull AppCompatImageView notFoundView, @NonNull ProgressBar progressView,
      @NonNull SearchView searchQuery, @NonNull ConstraintLayout searchToolbarView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatImageButton toolbarBack,
      @NonNull AppCompatImageButton toolbarPremiumSearch, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.filesRecycler = filesRecycler;
    this.filesType = filesType;
    this.filter = filter;
    this.homeCenterView = homeCenterView;
    this.notFoundView = notFoundView;
    this.progressView = progressView;
    this.searchQuery = searchQuery;
    this.searchToolbarView = searchToolbarView;
    this.swipeRefresh = swipeRefresh;
    this.toolbarBack = toolbarBack;
    this.toolbarPremiumSearch = toolbarPremiumSearch;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching; the caller decides where the root goes.
   */
  @NonNull
  public static FragmentFilelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it. Inflating
   * against parent lets the root receive layout parameters suited to that container.
   */
  @NonNull
  public static FragmentFilelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_filelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the root's children, so a root that is not a ViewGroup yields null
   * on the first lookup and is reported as a missing adView. When several views are absent, the
   * earliest in this order is the one named.
   */
  @NonNull
  public static FragmentFilelistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.files_recycler;
      RecyclerView filesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (filesRecycler == null) {
        break missingId;
      }

      id = R.id.files_type;
      AppCompatTextView filesType = ViewBindings.findChildViewById(rootView, id);
      if (filesType == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.home_center_view;
      ConstraintLayout homeCenterView = ViewBindings.findChildViewById(rootView, id);
      if (homeCenterView == null) {
        break missingId;
      }

      id = R.id.not_found_view;
      AppCompatImageView notFoundView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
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

      id = R.id.toolbar_back;
      AppCompatImageButton toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_premium_search;
      AppCompatImageButton toolbarPremiumSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPremiumSearch == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all thirteen lookups; a ViewGroup root of another type
      // throws ClassCastException at this point.
      return new FragmentFilelistBinding((ConstraintLayout) rootView, adView, filesRecycler,
          filesType, filter, homeCenterView, notFoundView, progressView, searchQuery,
          searchToolbarView, swipeRefresh, toolbarBack, toolbarPremiumSearch, topLayout);
    }
    // Reached only through a break, with id set to the view that was not found; getResourceName
    // gives a name such as one ending in id/swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
