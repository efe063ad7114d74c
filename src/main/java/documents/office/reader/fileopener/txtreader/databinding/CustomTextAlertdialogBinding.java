/*
 * Gives typed access to the custom_text_alertdialog layout, a LinearLayout root holding one
 * AppCompatTextView bound to custom_text. Both inflate overloads end in bind, which fails with a
 * NullPointerException naming custom_text if that view is absent.
 */
package documents.office.reader.fileopener.txtreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import documents.office.reader.fileopener.txtreader.R;

public final class CustomTextAlertdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView customText;

  private CustomTextAlertdialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView customText) {
    this.rootView = rootView;
    this.customText = customText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root; the parent only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.custom_text_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextAlertdialogBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id this block can report is custom_text.
    missingId: {
      id = R.id.custom_text;
      AppCompatTextView customText = ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new CustomTextAlertdialogBinding((LinearLayout) rootView, customText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
