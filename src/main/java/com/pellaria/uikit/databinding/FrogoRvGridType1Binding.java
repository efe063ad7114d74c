/*
 * Binds the frogo_rv_grid_type_1 layout: a LinearLayout root with a poster ImageView and a title
 * TextView. inflate builds the tree from the layout, and bind looks up the two children by ID,
 * poster first. The binding keeps the root both as getRoot and as a named root field. Any missing
 * child makes bind throw instead of returning.
 */
package com.pellaria.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellaria.uikit.R;

public final class FrogoRvGridType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView frogoRvGridType1IvPoster;

  /**
   * Refers to the root view itself, filled by casting the root in bind.
   */
  @NonNull
  public final LinearLayout frogoRvGridType1RootLinearLayout;

  @NonNull
  public final TextView frogoRvGridType1TvTitle;

  private FrogoRvGridType1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView frogoRvGridType1IvPoster,
      @NonNull LinearLayout frogoRvGridType1RootLinearLayout,
      @NonNull TextView frogoRvGridType1TvTitle) {
    this.rootView = rootView;
    this.frogoRvGridType1IvPoster = frogoRvGridType1IvPoster;
    this.frogoRvGridType1RootLinearLayout = frogoRvGridType1RootLinearLayout;
    this.frogoRvGridType1TvTitle = frogoRvGridType1TvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrogoRvGridType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrogoRvGridType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a null parent with attachToParent true throws
    // in addView.
    View root = inflater.inflate(R.layout.frogo_rv_grid_type_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrogoRvGridType1Binding bind(@NonNull View rootView) {
    int id;
    // On any miss the break leaves id on the ID that failed. For example, a layout without the
    // title view leaves id as frogo_rv_grid_type_1_tv_title. Only a pass that finds both children
    // reaches the return.
    missingId: {
      id = R.id.frogo_rv_grid_type_1_iv_poster;
      ImageView frogoRvGridType1IvPoster = ViewBindings.findChildViewById(rootView, id);
      if (frogoRvGridType1IvPoster == null) {
        break missingId;
      }

      // The root doubles as this field. The cast throws ClassCastException when the root is not a
      // LinearLayout.
      LinearLayout frogoRvGridType1RootLinearLayout = (LinearLayout) rootView;

      id = R.id.frogo_rv_grid_type_1_tv_title;
      TextView frogoRvGridType1TvTitle = ViewBindings.findChildViewById(rootView, id);
      if (frogoRvGridType1TvTitle == null) {
        break missingId;
      }

      return new FrogoRvGridType1Binding((LinearLayout) rootView, frogoRvGridType1IvPoster,
          frogoRvGridType1RootLinearLayout, frogoRvGridType1TvTitle);
    }
    // Builds the message from the full resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
