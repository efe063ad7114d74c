/*
 * Binds the frogo_rv_grid_type_4 layout: a LinearLayout root with a circular poster, a
 * CircleImageView from the hdodenhof library, and a title TextView. inflate builds the tree from
 * the layout and passes it to bind. bind finds both children by ID and returns a binding holding
 * them and the root, or throws a NullPointerException naming the first missing ID.
 */
package com.pellaria.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellaria.uikit.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FrogoRvGridType4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so the view with this ID must be that class for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final CircleImageView frogoRvGridType4CivPoster;

  /**
   * The root view itself, stored again under its own name.
   */
  @NonNull
  public final LinearLayout frogoRvGridType4RootLinearLayout;

  @NonNull
  public final TextView frogoRvGridType4TvTitle;

  private FrogoRvGridType4Binding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView frogoRvGridType4CivPoster,
      @NonNull LinearLayout frogoRvGridType4RootLinearLayout,
      @NonNull TextView frogoRvGridType4TvTitle) {
    this.rootView = rootView;
    this.frogoRvGridType4CivPoster = frogoRvGridType4CivPoster;
    this.frogoRvGridType4RootLinearLayout = frogoRvGridType4RootLinearLayout;
    this.frogoRvGridType4TvTitle = frogoRvGridType4TvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrogoRvGridType4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrogoRvGridType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that attaching, done below, stays under this method's control.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.frogo_rv_grid_type_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrogoRvGridType4Binding bind(@NonNull View rootView) {
    int id;
    // The poster is checked before the title, and id is set before each check. For example, a
    // missing title leaves id as frogo_rv_grid_type_4_tv_title for the message.
    missingId: {
      id = R.id.frogo_rv_grid_type_4_civ_poster;
      CircleImageView frogoRvGridType4CivPoster = ViewBindings.findChildViewById(rootView, id);
      if (frogoRvGridType4CivPoster == null) {
        break missingId;
      }

      // Casting, not looking up. A non-LinearLayout root throws ClassCastException.
      LinearLayout frogoRvGridType4RootLinearLayout = (LinearLayout) rootView;

      id = R.id.frogo_rv_grid_type_4_tv_title;
      TextView frogoRvGridType4TvTitle = ViewBindings.findChildViewById(rootView, id);
      if (frogoRvGridType4TvTitle == null) {
        break missingId;
      }

      return new FrogoRvGridType4Binding((LinearLayout) rootView, frogoRvGridType4CivPoster,
          frogoRvGridType4RootLinearLayout, frogoRvGridType4TvTitle);
    }
    // Reached only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
