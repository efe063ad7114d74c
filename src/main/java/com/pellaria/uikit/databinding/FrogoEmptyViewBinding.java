/*
 * Binds the frogo_empty_view layout: a LinearLayout root holding a poster ImageView and title and
 * subtitle TextViews. inflate builds the tree from the layout and passes it to bind. bind finds
 * the three children by ID and returns a binding only when all of them exist; otherwise it throws
 * a NullPointerException naming the missing ID. The root is exposed twice, through getRoot and
 * through a named field.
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

public final class FrogoEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView frogoRvEmptyIvPoster;

  /**
   * The same object as the root view, not a separate child. bind fills it from a cast, not a
   * lookup.
   */
  @NonNull
  public final LinearLayout frogoRvEmptyRootLinearLayout;

  @NonNull
  public final TextView frogoRvEmptyTvSubtitle;

  @NonNull
  public final TextView frogoRvEmptyTvTitle;

  private FrogoEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView frogoRvEmptyIvPoster,
      @NonNull LinearLayout frogoRvEmptyRootLinearLayout,
      @NonNull TextView frogoRvEmptyTvSubtitle, @NonNull TextView frogoRvEmptyTvTitle) {
    this.rootView = rootView;
    this.frogoRvEmptyIvPoster = frogoRvEmptyIvPoster;
    this.frogoRvEmptyRootLinearLayout = frogoRvEmptyRootLinearLayout;
    this.frogoRvEmptyTvSubtitle = frogoRvEmptyTvSubtitle;
    this.frogoRvEmptyTvTitle = frogoRvEmptyTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrogoEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrogoEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frogo_empty_view, parent, false);
    // Parent is given to the inflater only for layout params; attaching happens here. A null
    // parent with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrogoEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run poster, subtitle, title, and id always holds the ID just tried. For example,
    // with poster and subtitle present but no title, id ends as frogo_rv_empty_tv_title and the
    // message names that view.
    missingId: {
      id = R.id.frogo_rv_empty_iv_poster;
      ImageView frogoRvEmptyIvPoster = ViewBindings.findChildViewById(rootView, id);
      if (frogoRvEmptyIvPoster == null) {
        break missingId;
      }

      // No null check is needed because the root itself fills this field. A root that is not a
      // LinearLayout throws ClassCastException here, before the subtitle lookup.
      LinearLayout frogoRvEmptyRootLinearLayout = (LinearLayout) rootView;

      id = R.id.frogo_rv_empty_tv_subtitle;
      TextView frogoRvEmptyTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (frogoRvEmptyTvSubtitle == null) {
        break missingId;
      }

      id = R.id.frogo_rv_empty_tv_title;
      TextView frogoRvEmptyTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (frogoRvEmptyTvTitle == null) {
        break missingId;
      }

      return new FrogoEmptyViewBinding((LinearLayout) rootView, frogoRvEmptyIvPoster,
          frogoRvEmptyRootLinearLayout, frogoRvEmptyTvSubtitle, frogoRvEmptyTvTitle);
    }
    // Reached only through a break, so id is the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
