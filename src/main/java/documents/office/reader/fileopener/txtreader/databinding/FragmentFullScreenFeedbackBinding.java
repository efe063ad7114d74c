/*
 * Wraps the full-screen feedback layout in typed view references. inflate builds the view tree
 * from R.layout.fragment_full_screen_feedback and passes its root to bind. bind looks up each
 * required child by ID and either returns a binding holding them all or throws, naming the first
 * one that was missing. Callers reach the views through the public final fields and reach the
 * whole tree through getRoot.
 */
package documents.office.reader.fileopener.txtreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import documents.office.reader.fileopener.txtreader.R;
import documents.office.reader.fileopener.txtreader.common.view.EditTextSelectable;

public final class FragmentFullScreenFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so container == getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final EditTextSelectable editTextFeedback;

  private FragmentFullScreenFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBt, @NonNull AppCompatButton btnSubmit,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout containerHeader,
      @NonNull EditTextSelectable editTextFeedback) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.containerHeader = containerHeader;
    this.editTextFeedback = editTextFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullScreenFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies layout params, and bind always
    // receives the layout's own root. With attachToParent true and a null parent, the addView
    // below throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_full_screen_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScreenFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was missing. For
    // example, if backBt is found but btn_submit is not, id equals R.id.btn_submit when the block
    // exits.
    missingId: {
      id = R.id.backBt;
      ImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // No lookup here; a root that is not a ConstraintLayout makes this cast throw
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container_header;
      ConstraintLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.editTextFeedback;
      EditTextSelectable editTextFeedback = ViewBindings.findChildViewById(rootView, id);
      if (editTextFeedback == null) {
        break missingId;
      }

      return new FragmentFullScreenFeedbackBinding((ConstraintLayout) rootView, backBt, btnSubmit,
          container, containerHeader, editTextFeedback);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message. The
    // String may share the label's name because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
