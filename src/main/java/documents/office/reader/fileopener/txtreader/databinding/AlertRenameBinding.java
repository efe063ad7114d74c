/*
 * Gives typed access to the alert_rename layout: a CardView root with an editable file_name field,
 * an image view bound to clear_button, and cancel and rename text views. Instances come from bind,
 * directly or through inflate, and bind refuses to build one unless all four children are found
 * under the root.
 */
package documents.office.reader.fileopener.txtreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import documents.office.reader.fileopener.txtreader.R;

public final class AlertRenameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatImageView clearButton;

  /**
   * The only editable view here, typed AppCompatEditText so callers can read and set its text
   * without a cast.
   */
  @NonNull
  public final AppCompatEditText fileName;

  @NonNull
  public final AppCompatTextView renameButton;

  private AlertRenameBinding(@NonNull CardView rootView, @NonNull AppCompatTextView cancelButton,
      @NonNull AppCompatImageView clearButton, @NonNull AppCompatEditText fileName,
      @NonNull AppCompatTextView renameButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.clearButton = clearButton;
    this.fileName = fileName;
    this.renameButton = renameButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching, when asked for, happens in the addView below,
    // so the method can still return the layout root.
    View root = inflater.inflate(R.layout.alert_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertRenameBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id still set to the view being sought. For example, a
    // missing clear_button skips the file_name and rename_button lookups and is the one reported.
    missingId: {
      id = R.id.cancel_button;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.clear_button;
      AppCompatImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.file_name;
      AppCompatEditText fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.rename_button;
      AppCompatTextView renameButton = ViewBindings.findChildViewById(rootView, id);
      if (renameButton == null) {
        break missingId;
      }

      return new AlertRenameBinding((CardView) rootView, cancelButton, clearButton, fileName,
          renameButton);
    }
    // Builds the error text from the resource's full name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
