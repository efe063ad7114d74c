/*
 * Binds the frogo_rv_grid_type_3 layout: a LinearLayout root with a poster ImageView and
 * description, subtitle and title TextViews. inflate builds the tree from the layout and hands the
 * root to bind. bind finds the four children by ID in a fixed order and then builds the binding.
 * If one is missing, it throws a NullPointerException naming the first missing ID. The root is
 * also kept in a named field, beside getRoot.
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

public final class FrogoRvGridType3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView frogoRvGridType3IvPoster;

  /**
   * Holds the root view itself rather than a looked-up child.
   */
  @NonNull
  public final LinearLayout frogoRvGridType3RootLinearLayout;

  @NonNull
  public final TextView frogoRvGridType3TvDesc;

  @NonNull
  public final TextView frogoRvGridType3TvSubtitle;

  @NonNull
  public final TextView frogoRvGridType3TvTitle;

  private FrogoRvGridType3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView frogoRvGridType3IvPoster,
      @NonNull LinearLayout frogoRvGridType3RootLinearLayout,
      @NonNull TextView frogoRvGridType3TvDesc, @NonNull TextView frogoRvGridType3TvSubtitle,
      @NonNull TextView frogoRvGridType3TvTitle) {
    this.rootView = rootView;
    this.frogoRvGridType3IvPoster = frogoRvGridType3IvPoster;
    this.frogoRvGridType3RootLinearLayout = frogoRvGridType3RootLinearLayout;
    this.frogoRvGridType3TvDesc = frogoRvGridType3TvDesc;
    this.frogoRvGridType3TvSubtitle = frogoRvGridType3TvSubtitle;
    this.frogoRvGridType3TvTitle = frogoRvGridType3TvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrogoRvGridType3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrogoRvGridType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frogo_rv_grid_type_3, parent, false);
    // attachToParent true with a null parent throws in addView, since the inflater was told not to
    // attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrogoRvGridType3Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run poster, description, subtitle, title, and each sets id first. A break therefore
    // leaves id on the view that was absent. For example, if description and title are both
    // missing, id is frogo_rv_grid_type_3_tv_desc, because the search stops there.
    missingId: {
      id = R.id.frogo_rv_grid_type_3_iv_poster;
      ImageView frogoRvGridType3IvPoster = ViewBindings.findChildViewById(rootView, id);
      if (frogoRvGridType3IvPoster == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, before the
      // description lookup runs.
      LinearLayout frogoRvGridType3RootLinearLayout = (LinearLayout) rootView;

      id = R.id.frogo_rv_grid_type_3_tv_desc;
      TextView frogoRvGridType3TvDesc = ViewBindings.findChildViewById(rootView, id);
      if (frogoRvGridType3TvDesc == null) {
        break missingId;
      }

      id = R.id.frogo_rv_grid_type_3_tv_subtitle;
      TextView frogoRvGridType3TvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (frogoRvGridType3TvSubtitle == null) {
        break missingId;
      }

      id = R.id.frogo_rv_grid_type_3_tv_title;
      TextView frogoRvGridType3TvTitle = ViewBindings.findChildViewById(rootView, id);
      if (frogoRvGridType3TvTitle == null) {
        break missingId;
      }

      return new FrogoRvGridType3Binding((LinearLayout) rootView, frogoRvGridType3IvPoster,
          frogoRvGridType3RootLinearLayout, frogoRvGridType3TvDesc, frogoRvGridType3TvSubtitle,
          frogoRvGridType3TvTitle);
    }
    // Builds the message from the full package:type/entry name of the recorded id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
