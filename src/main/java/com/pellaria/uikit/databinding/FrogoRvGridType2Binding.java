/*
 * Binds the frogo_rv_grid_type_2 layout: a LinearLayout root with a poster ImageView plus title
 * and subtitle TextViews. Both inflate overloads create the tree from the layout and pass it to
 * bind. bind finds the children by ID and passes them with the root to the private constructor. If
 * any child is missing, bind throws a NullPointerException carrying that child's resource name
 * instead of returning a partial binding.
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

public final class FrogoRvGridType2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView frogoRvGridType2IvPoster;

  /**
   * Same object as the root view, so changing it changes what getRoot returns.
   */
  @NonNull
  public final LinearLayout frogoRvGridType2RootLinearLayout;

  @NonNull
  public final TextView frogoRvGridType2TvSubtitle;

  @NonNull
  public final TextView frogoRvGridType2TvTitle;

  private FrogoRvGridType2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView frogoRvGridType2IvPoster,
      @NonNull LinearLayout frogoRvGridType2RootLinearLayout,
      @NonNull TextView frogoRvGridType2TvSubtitle, @NonNull TextView frogoRvGridType2TvTitle) {
    this.rootView = rootView;
    this.frogoRvGridType2IvPoster = frogoRvGridType2IvPoster;
    this.frogoRvGridType2RootLinearLayout = frogoRvGridType2RootLinearLayout;
    this.frogoRvGridType2TvSubtitle = frogoRvGridType2TvSubtitle;
    this.frogoRvGridType2TvTitle = frogoRvGridType2TvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrogoRvGridType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrogoRvGridType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frogo_rv_grid_type_2, parent, false);
    // Requires a non-null parent when attachToParent is true; the inflater is told not to attach,
    // so it only borrows parent for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrogoRvGridType2Binding bind(@NonNull View rootView) {
    int id;
    // The order is poster, subtitle, title. id is overwritten before each lookup, so after a break
    // it names the first missing view. For example, with only the poster present, id is
    // frogo_rv_grid_type_2_tv_subtitle and the title is never searched.
    missingId: {
      id = R.id.frogo_rv_grid_type_2_iv_poster;
      ImageView frogoRvGridType2IvPoster = ViewBindings.findChildViewById(rootView, id);
      if (frogoRvGridType2IvPoster == null) {
        break missingId;
      }

      // Not looked up: the root is this view. The cast fails with ClassCastException for a
      // non-LinearLayout root.
      LinearLayout frogoRvGridType2RootLinearLayout = (LinearLayout) rootView;

      id = R.id.frogo_rv_grid_type_2_tv_subtitle;
      TextView frogoRvGridType2TvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (frogoRvGridType2TvSubtitle == null) {
        break missingId;
      }

      id = R.id.frogo_rv_grid_type_2_tv_title;
      TextView frogoRvGridType2TvTitle = ViewBindings.findChildViewById(rootView, id);
      if (frogoRvGridType2TvTitle == null) {
        break missingId;
      }

      return new FrogoRvGridType2Binding((LinearLayout) rootView, frogoRvGridType2IvPoster,
          frogoRvGridType2RootLinearLayout, frogoRvGridType2TvSubtitle, frogoRvGridType2TvTitle);
    }
    // Reached only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
