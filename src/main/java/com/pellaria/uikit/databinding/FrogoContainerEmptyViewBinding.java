/*
 * Wraps the frogo_container_empty_view layout, whose LinearLayout root has no children to look up
 * by ID, so bind only checks the root and casts it.
 */
package com.pellaria.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellaria.uikit.R;

public final class FrogoContainerEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FrogoContainerEmptyViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrogoContainerEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrogoContainerEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frogo_container_empty_view, parent, false);
    // With attachToParent true and a null parent, addView throws. The inflater itself never
    // attaches the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrogoContainerEmptyViewBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView, before the cast could
    // fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    return new FrogoContainerEmptyViewBinding((LinearLayout) rootView);
  }
}
