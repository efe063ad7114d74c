/*
 * Gives typed access to the alert_sort_select_convert layout, whose root is a FrameLayout holding
 * three AppCompatRadioButton fields bound to rb_sort_by_date, rb_sort_by_last_modify and
 * rb_sort_by_name. Callers inflate the layout or bind an existing root, and bind resolves all
 * three ids before the private constructor runs.
 */
package documents.office.reader.fileopener.txtreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import documents.office.reader.fileopener.txtreader.R;

public final class AlertSortSelectConvertBinding implements ViewBinding {
  /**
   * Typed FrameLayout, unlike the CardView roots of the other alert bindings, so getRoot returns a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbSortByDate;

  @NonNull
  public final AppCompatRadioButton rbSortByLastModify;

  @NonNull
  public final AppCompatRadioButton rbSortByName;

  private AlertSortSelectConvertBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatRadioButton rbSortByDate,
      @NonNull AppCompatRadioButton rbSortByLastModify,
      @NonNull AppCompatRadioButton rbSortByName) {
    this.rootView = rootView;
    this.rbSortByDate = rbSortByDate;
    this.rbSortByLastModify = rbSortByLastModify;
    this.rbSortByName = rbSortByName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSortSelectConvertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller receives a detached root and must add it to a
    // container or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSortSelectConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_sort_select_convert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSortSelectConvertBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the first missing id in lookup order, and control drops to the
    // exception rather than the return.
    missingId: {
      id = R.id.rb_sort_by_date;
      AppCompatRadioButton rbSortByDate = ViewBindings.findChildViewById(rootView, id);
      if (rbSortByDate == null) {
        break missingId;
      }

      id = R.id.rb_sort_by_last_modify;
      AppCompatRadioButton rbSortByLastModify = ViewBindings.findChildViewById(rootView, id);
      if (rbSortByLastModify == null) {
        break missingId;
      }

      id = R.id.rb_sort_by_name;
      AppCompatRadioButton rbSortByName = ViewBindings.findChildViewById(rootView, id);
      if (rbSortByName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; another root type throws
      // ClassCastException.
      return new AlertSortSelectConvertBinding((FrameLayout) rootView, rbSortByDate,
          rbSortByLastModify, rbSortByName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
