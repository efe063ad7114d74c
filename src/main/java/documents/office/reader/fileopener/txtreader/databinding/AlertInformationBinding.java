/*
 * Gives typed access to the views of the alert_information layout: a CardView root holding four
 * caption/value text pairs for date, name, path and size, plus an OK text view. Both inflate
 * overloads end in bind. bind looks up every required child by id and only then calls the private
 * constructor, so a returned instance never holds a null view.
 */
package documents.office.reader.fileopener.txtreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import documents.office.reader.fileopener.txtreader.R;

public final class AlertInformationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView dateCapture;

  @NonNull
  public final AppCompatTextView dateValue;

  @NonNull
  public final AppCompatTextView nameCapture;

  @NonNull
  public final AppCompatTextView nameValue;

  @NonNull
  public final AppCompatTextView okButton;

  @NonNull
  public final AppCompatTextView pathCapture;

  @NonNull
  public final AppCompatTextView pathValue;

  @NonNull
  public final AppCompatTextView sizeCapture;

  @NonNull
  public final AppCompatTextView sizeValue;

  private AlertInformationBinding(@NonNull CardView rootView, @NonNull AppCompatTextView dateCapture,
      @NonNull AppCompatTextView dateValue, @NonNull AppCompatTextView nameCapture,
      @NonNull AppCompatTextView nameValue, @NonNull AppCompatTextView okButton,
      @NonNull AppCompatTextView pathCapture, @NonNull AppCompatTextView pathValue,
      @NonNull AppCompatTextView sizeCapture, @NonNull AppCompatTextView sizeValue) {
    this.rootView = rootView;
    this.dateCapture = dateCapture;
    this.dateValue = dateValue;
    this.nameCapture = nameCapture;
    this.nameValue = nameValue;
    this.okButton = okButton;
    this.pathCapture = pathCapture;
    this.pathValue = pathValue;
    this.sizeCapture = sizeCapture;
    this.sizeValue = sizeValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no parent layout parameters and stays detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout parameters and the
    // returned view is the layout root itself. Attaching is then done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.alert_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertInformationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found and skips to the exception. For example, if only size_value is absent, eight lookups
    // pass and the message names size_value.
    missingId: {
      id = R.id.date_capture;
      AppCompatTextView dateCapture = ViewBindings.findChildViewById(rootView, id);
      if (dateCapture == null) {
        break missingId;
      }

      id = R.id.date_value;
      AppCompatTextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.name_capture;
      AppCompatTextView nameCapture = ViewBindings.findChildViewById(rootView, id);
      if (nameCapture == null) {
        break missingId;
      }

      id = R.id.name_value;
      AppCompatTextView nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.ok_button;
      AppCompatTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.path_capture;
      AppCompatTextView pathCapture = ViewBindings.findChildViewById(rootView, id);
      if (pathCapture == null) {
        break missingId;
      }

      id = R.id.path_value;
      AppCompatTextView pathValue = ViewBindings.findChildViewById(rootView, id);
      if (pathValue == null) {
        break missingId;
      }

      id = R.id.size_capture;
      AppCompatTextView sizeCapture = ViewBindings.findChildViewById(rootView, id);
      if (sizeCapture == null) {
        break missingId;
      }

      id = R.id.size_value;
      AppCompatTextView sizeValue = ViewBindings.findChildViewById(rootView, id);
      if (sizeValue == null) {
        break missingId;
      }

      // Assumes the layout root is a CardView; any other root type fails here with a
      // ClassCastException even after all children were found.
      return new AlertInformationBinding((CardView) rootView, dateCapture, dateValue, nameCapture,
          nameValue, okButton, pathCapture, pathValue, sizeCapture, sizeValue);
    }
    // Converts the numeric id to its package:type/entry name for the message; this local variable
    // and the block label live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
