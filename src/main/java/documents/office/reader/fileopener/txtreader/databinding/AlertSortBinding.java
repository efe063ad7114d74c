/*
 * Gives typed access to the alert_sort layout: a CardView root with three RadioButton fields bound
 * to sort_by_date, sort_by_last_modify and sort_by_name. inflate produces the view tree and hands
 * it to bind, which checks all three ids before the private constructor stores them.
 */
package documents.office.reader.fileopener.txtreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import documents.office.reader.fileopener.txtreader.R;

/**
 * Holds only view references and no selection state; which button is checked lives in the
 * RadioButton views themselves.
 */
public final class AlertSortBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioButton sortByDate;

  @NonNull
  public final RadioButton sortByLastModify;

  @NonNull
  public final RadioButton sortByName;

  private AlertSortBinding(@NonNull CardView rootView, @NonNull RadioButton sortByDate,
      @NonNull RadioButton sortByLastModify, @NonNull RadioButton sortByName) {
    this.rootView = rootView;
    this.sortByDate = sortByDate;
    this.sortByLastModify = sortByLastModify;
    this.sortByName = sortByName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.alert_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSortBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that breaking out reports the missing one; with sort_by_name
    // absent, two lookups pass and sort_by_name is named.
    missingId: {
      id = R.id.sort_by_date;
      RadioButton sortByDate = ViewBindings.findChildViewById(rootView, id);
      if (sortByDate == null) {
        break missingId;
      }

      id = R.id.sort_by_last_modify;
      RadioButton sortByLastModify = ViewBindings.findChildViewById(rootView, id);
      if (sortByLastModify == null) {
        break missingId;
      }

      id = R.id.sort_by_name;
      RadioButton sortByName = ViewBindings.findChildViewById(rootView, id);
      if (sortByName == null) {
        break missingId;
      }

      return new AlertSortBinding((CardView) rootView, sortByDate, sortByLastModify, sortByName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
