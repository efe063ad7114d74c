/*
 * Binds the fragment_feedback layout, a ScrollView root, to typed fields: the toolbar controls,
 * four trouble text views, the user name and trouble description inputs, the email error text and
 * the send button. Either inflate overload leads into bind. bind checks each required child by id
 * in a fixed order, then constructs the binding or throws with the first missing id. Unlike the
 * contact form binding, the root is exposed only through getRoot, with no separate container
 * field.
 */
package documents.office.reader.fileopener.txtreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import documents.office.reader.fileopener.txtreader.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  /**
   * Only reachable through getRoot. The root is cast to ScrollView only after all lookups succeed,
   * so a missing view is reported before a wrong root type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout backToolbarView;

  @NonNull
  public final LinearLayout backgroundToTouch;

  @NonNull
  public final TextView emailErrorText;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final AppCompatImageButton toolbarBack;

  @NonNull
  public final AppCompatImageButton toolbarPremium;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * trouble1 to trouble4 are four separate required views, each with its own lookup, so a layout
   * lacking any of them makes bind throw.
   */
  @NonNull
  public final TextView trouble1;

  @NonNull
  public final TextView trouble2;

  @NonNull
  public final TextView trouble3;

  @NonNull
  public final TextView trouble4;

  @NonNull
  public final EditText troubleDesc;

  @NonNull
  public final EditText userName;

  /**
   * Private: the only way in is bind, which passes views it has already found to be non-null.
   */
  private FragmentFeedbackBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout backToolbarView, @NonNull LinearLayout backgroundToTouch,
      @NonNull TextView emailErrorText, @NonNull TextView sendButton,
      @NonNull AppCompatImageButton toolbarBack, @NonNull AppCompatImageButton toolbarPremium,
      @NonNull AppCompatTextView toolbarTitle, @NonNull TextView trouble1, @NonNull TextView trouble2,
      @NonNull TextView trouble3, @NonNull TextView trouble4, @NonNull EditText troubleDesc,
      @NonNull EditText userName) {
    this.rootView = rootView;
    this.backToolbarView = backToolbarView;
    this.backgroundToTouch = backgroundToTouch;
    this.emailErrorText = emailErrorText;
    this.sendButton = sendButton;
    this.toolbarBack = toolbarBack;
    this.toolbarPremium = toolbarPremium;
    this.toolbarTitle = toolbarTitle;
    this.trouble1 = trouble1;
    this.trouble2 = trouble2;
    this.trouble3 = trouble3;
    this.trouble4 = trouble4;
    this.troubleDesc = troubleDesc;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the new root carries no parent-derived layout parameters until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given, so the inflater returns the layout root
    // for bind instead of the parent.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Only a break leaves this block without returning, so the lines after it run with id set to
    // the view that was not found.
    missingId: {
      id = R.id.back_toolbar_view;
      ConstraintLayout backToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (backToolbarView == null) {
        break missingId;
      }

      id = R.id.background_to_touch;
      LinearLayout backgroundToTouch = ViewBindings.findChildViewById(rootView, id);
      if (backgroundToTouch == null) {
        break missingId;
      }

      id = R.id.email_error_text;
      TextView emailErrorText = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorText == null) {
        break missingId;
      }

      id = R.id.send_button;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      AppCompatImageButton toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_premium;
      AppCompatImageButton toolbarPremium = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPremium == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The trouble lookups run in number order, so when several are missing the exception names
      // the lowest-numbered one.
      id = R.id.trouble_1;
      TextView trouble1 = ViewBindings.findChildViewById(rootView, id);
      if (trouble1 == null) {
        break missingId;
      }

      id = R.id.trouble_2;
      TextView trouble2 = ViewBindings.findChildViewById(rootView, id);
      if (trouble2 == null) {
        break missingId;
      }

      id = R.id.trouble_3;
      TextView trouble3 = ViewBindings.findChildViewById(rootView, id);
      if (trouble3 == null) {
        break missingId;
      }

      id = R.id.trouble_4;
      TextView trouble4 = ViewBindings.findChildViewById(rootView, id);
      if (trouble4 == null) {
        break missingId;
      }

      id = R.id.trouble_desc;
      EditText troubleDesc = ViewBindings.findChildViewById(rootView, id);
      if (troubleDesc == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached after all thirteen lookups succeed; the root is cast only here.
      return new FragmentFeedbackBinding((ScrollView) rootView, backToolbarView, backgroundToTouch,
          emailErrorText, sendButton, toolbarBack, toolbarPremium, toolbarTitle, trouble1, trouble2,
          trouble3, trouble4, troubleDesc, userName);
    }
    // Example: if trouble_2 is missing, the lookups before it pass, id holds R.id.trouble_2, and
    // its package-qualified name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
