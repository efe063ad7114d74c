/*
 * Binds the widget_frogo_shimmer_recyclerview layout to typed view references. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up a
 * ShimmerFrameLayout and two FrogoRecyclerView children by ID and hands them to the private
 * constructor, so each instance holds children that were all found. The root must be a
 * RelativeLayout, because bind casts it without checking.
 */
package com.pellaria.recycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pellaria.recycler.R;
import com.pellaria.recycler.widget.FrogoRecyclerView;

public final class WidgetFrogoShimmerRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrogoRecyclerView widgetFsrvRecyclerview;

  @NonNull
  public final ShimmerFrameLayout widgetFsrvShimmer;

  @NonNull
  public final FrogoRecyclerView widgetFsrvShimmerRecyclerview;

  private WidgetFrogoShimmerRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrogoRecyclerView widgetFsrvRecyclerview,
      @NonNull ShimmerFrameLayout widgetFsrvShimmer,
      @NonNull FrogoRecyclerView widgetFsrvShimmerRecyclerview) {
    this.rootView = rootView;
    this.widgetFsrvRecyclerview = widgetFsrvRecyclerview;
    this.widgetFsrvShimmer = widgetFsrvShimmer;
    this.widgetFsrvShimmerRecyclerview = widgetFsrvShimmerRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFrogoShimmerRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFrogoShimmerRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, and the view is added below, so the inflater can still
    // use parent to build the root's layout params. If attachToParent is true, parent must not be
    // null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.widget_frogo_shimmer_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFrogoShimmerRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the first child that was not
    // found. The order is recycler view, shimmer, then shimmer recycler view, and it stops at the
    // first miss.
    missingId: {
      id = R.id.widget_fsrv_recyclerview;
      FrogoRecyclerView widgetFsrvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (widgetFsrvRecyclerview == null) {
        break missingId;
      }

      id = R.id.widget_fsrv_shimmer;
      ShimmerFrameLayout widgetFsrvShimmer = ViewBindings.findChildViewById(rootView, id);
      if (widgetFsrvShimmer == null) {
        break missingId;
      }

      id = R.id.widget_fsrv_shimmer_recyclerview;
      FrogoRecyclerView widgetFsrvShimmerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (widgetFsrvShimmerRecyclerview == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a RelativeLayout.
      return new WidgetFrogoShimmerRecyclerviewBinding((RelativeLayout) rootView,
          widgetFsrvRecyclerview, widgetFsrvShimmer, widgetFsrvShimmerRecyclerview);
    }
    // getResourceName returns the full package:type/entry name. For example, a missing shimmer
    // gives a message ending in id/widget_fsrv_shimmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
