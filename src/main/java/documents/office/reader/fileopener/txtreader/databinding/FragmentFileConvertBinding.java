/*
 * Wraps the file-convert layout in one object that holds a ConstraintLayout root and nineteen
 * typed views. Both inflate overloads end in bind. Bind finds eighteen of the views by id in a
 * fixed order and stops at the first one that is missing, throwing with that id's resource name.
 * The nineteenth view, topLayoutFileConvertFragment, is the root itself. The private constructor
 * is called only after every lookup succeeds, so a returned instance never holds a partly filled
 * set of views.
 */
package documents.office.reader.fileopener.txtreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import documents.office.reader.fileopener.txtreader.R;

public final class FragmentFileConvertBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind casts it to ConstraintLayout, so a layout whose root is
   * another type cannot produce an instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Barrier barrierToolbarAfterStart;

  @NonNull
  public final Barrier barrierToolbarBeforeEnd;

  @NonNull
  public final AppCompatImageButton btnAllSelect;

  @NonNull
  public final AppCompatImageButton btnAllUnSelect;

  @NonNull
  public final AppCompatImageView btnFilter;

  @NonNull
  public final AppCompatTextView btnStartConvert;

  @NonNull
  public final AppCompatImageButton btnToolbarBack;

  @NonNull
  public final AppCompatImageButton btnToolbarPremiumSearch;

  /**
   * Found by its own id among the root's descendants, so it is a separate container from
   * topLayoutFileConvertFragment.
   */
  @NonNull
  public final ConstraintLayout clRootSearchToolbarView;

  /**
   * Looked up through the id home_center_view, so the lookup depends on that R.id constant and not
   * on this field's name.
   */
  @NonNull
  public final ConstraintLayout homeCenterView;

  @NonNull
  public final AppCompatImageView ivNotFoundView;

  @NonNull
  public final ProgressBar pbProgressView;

  @NonNull
  public final RecyclerView rvFilesRecycler;

  @NonNull
  public final SwipeRefreshLayout srSwipeRefresh;

  @NonNull
  public final SearchView svSearchQuery;

  /**
   * This is the same object as rootView under a layout-specific name; bind casts the root for it
   * and does not search by id.
   */
  @NonNull
  public final ConstraintLayout topLayoutFileConvertFragment;

  @NonNull
  public final AppCompatTextView tvFilesType;

  @NonNull
  public final AppCompatTextView tvToolbarLabel;

  /**
   * Private, so bind is the only way to get an instance. Every argument has already passed a null
   * check, and the final fields are never reassigned.
   */
  private FragmentFileConvertBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull Barrier barrierToolbarAfterStart, @NonNull Barrier barrierToolbarBeforeEnd,
      @NonNull AppCompatImageButton btnAllSelect, @NonNull AppCompatImageButton btnAllUnSelect,
      @NonNull AppCompatImageView btnFilter, @NonNull AppCompatTextView btnStartConvert,
      @NonNull AppCompatImageButton btnToolbarBack,
      @NonNull AppCompatImageButton btnToolbarPremiumSearch,
      @NonNull ConstraintLayout clRootSearchToolbarView,
      @NonNull ConstraintLayout homeCenterView, @NonNull AppCompatImageView ivNotFoundView,
      @NonNull ProgressBar pbProgressView, @NonNull RecyclerView rvFilesRecycler,
      @NonNull SwipeRefreshLayout srSwipeRefresh, @NonNull SearchView svSearchQuery,
      @NonNull ConstraintLayout topLayoutFileConvertFragment,
      @NonNull AppCompatTextView tvFilesType, @NonNull AppCompatTextView tvToolbarLabel) {
    this.rootView = rootView;
    this.adView = adView;
    this.barrierToolbarAfterStart = barrierToolbarAfterStart;
    this.barrierToolbarBeforeEnd = barrierToolbarBeforeEnd;
    this.btnAllSelect = btnAllSelect;
    this.btnAllUnSelect = btnAllUnSelect;
    this.btnFilter = btnFilter;
    this.btnStartConvert = btnStartConvert;
    this.btnToolbarBack = btnToolbarBack;
    this.btnToolbarPremiumSearch = btnToolbarPremiumSearch;
    this.clRootSearchToolbarView = clRootSearchToolbarView;
    this.homeCenterView = homeCenterView;
    this.ivNotFoundView = ivNotFoundView;
    this.pbProgressView = pbProgressView;
    this.rvFilesRecycler = rvFilesRecycler;
    this.srSwipeRefresh = srSwipeRefresh;
    this.svSearchQuery = svSearchQuery;
    this.topLayoutFileConvertFragment = topLayoutFileConvertFragment;
    this.tvFilesType = tvFilesType;
    this.tvToolbarLabel = tvToolbarLabel;
  }

  /**
   * Returns the root passed at construction, the container that holds every bound child view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's own layout parameters are not
   * resolved against any container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentFileConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching lets the inflater build the root's layout
   * parameters from that parent; the view is then added by hand only when asked. When
   * attachToParent is true, parent must be non-null because addView is called on it. The result
   * goes through bind, so a layout that lacks a required view throws here.
   */
  @NonNull
  public static FragmentFileConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_file_convert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes the id into id before searching, so a break leaves id naming exactly the view
   * that was not found. The order decides which one is reported: if btnFilter (sixth) and
   * tvToolbarLabel (last) are both absent, the message names btnFilter.
   */
  @NonNull
  public static FragmentFileConvertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.barrierToolbarAfterStart;
      Barrier barrierToolbarAfterStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierToolbarAfterStart == null) {
        break missingId;
      }

      id = R.id.barrierToolbarBeforeEnd;
      Barrier barrierToolbarBeforeEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierToolbarBeforeEnd == null) {
        break missingId;
      }

      id = R.id.btnAllSelect;
      AppCompatImageButton btnAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnAllSelect == null) {
        break missingId;
      }

      id = R.id.btnAllUnSelect;
      AppCompatImageButton btnAllUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnAllUnSelect == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      AppCompatImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnStartConvert;
      AppCompatTextView btnStartConvert = ViewBindings.findChildViewById(rootView, id);
      if (btnStartConvert == null) {
        break missingId;
      }

      id = R.id.btnToolbarBack;
      AppCompatImageButton btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.btnToolbarPremiumSearch;
      AppCompatImageButton btnToolbarPremiumSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarPremiumSearch == null) {
        break missingId;
      }

      id = R.id.clRootSearchToolbarView;
      ConstraintLayout clRootSearchToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (clRootSearchToolbarView == null) {
        break missingId;
      }

      id = R.id.home_center_view;
      ConstraintLayout homeCenterView = ViewBindings.findChildViewById(rootView, id);
      if (homeCenterView == null) {
        break missingId;
      }

      id = R.id.ivNotFoundView;
      AppCompatImageView ivNotFoundView = ViewBindings.findChildViewById(rootView, id);
      if (ivNotFoundView == null) {
        break missingId;
      }

      id = R.id.pbProgressView;
      ProgressBar pbProgressView = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressView == null) {
        break missingId;
      }

      id = R.id.rvFilesRecycler;
      RecyclerView rvFilesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvFilesRecycler == null) {
        break missingId;
      }

      id = R.id.srSwipeRefresh;
      SwipeRefreshLayout srSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.svSearchQuery;
      SearchView svSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (svSearchQuery == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the first sixteen lookups have passed and before
      // tvFilesType is checked.
      ConstraintLayout topLayoutFileConvertFragment = (ConstraintLayout) rootView;

      id = R.id.tvFilesType;
      AppCompatTextView tvFilesType = ViewBindings.findChildViewById(rootView, id);
      if (tvFilesType == null) {
        break missingId;
      }

      id = R.id.tvToolbarLabel;
      AppCompatTextView tvToolbarLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarLabel == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found their views. The same cast root goes in
      // twice, as rootView and as topLayoutFileConvertFragment.
      return new FragmentFileConvertBinding((ConstraintLayout) rootView, adView,
          barrierToolbarAfterStart, barrierToolbarBeforeEnd, btnAllSelect, btnAllUnSelect,
          btnFilter, btnStartConvert, btnToolbarBack, btnToolbarPremiumSearch,
          clRootSearchToolbarView, homeCenterView, ivNotFoundView, pbProgressView,
          rvFilesRecycler, srSwipeRefresh, svSearchQuery, topLayoutFileConvertFragment,
          tvFilesType, tvToolbarLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry; for example, the name ends in id/adView when the ad view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means callers never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
