/*
 * Binds the fragment_contact_us layout, whose root is a ScrollView, to typed fields for the
 * toolbar, the name and description inputs, the email error text and the send button. The inflate
 * overloads inflate the layout and delegate to bind. bind looks up each required child by id, then
 * either builds the binding or throws, naming the first missing view. All fields are final and
 * refer to one view tree.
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

public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout backToolbarView;

  @NonNull
  public final LinearLayout backgroundToTouch;

  /**
   * Same object as rootView. bind takes it from the root itself rather than by lookup, so it is
   * public while rootView stays behind getRoot.
   */
  @NonNull
  public final ScrollView container;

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

  @NonNull
  public final EditText troubleDesc;

  @NonNull
  public final EditText userName;

  private FragmentContactUsBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout backToolbarView, @NonNull LinearLayout backgroundToTouch,
      @NonNull ScrollView container, @NonNull TextView emailErrorText, @NonNull TextView sendButton,
      @NonNull AppCompatImageButton toolbarBack, @NonNull AppCompatImageButton toolbarPremium,
      @NonNull AppCompatTextView toolbarTitle, @NonNull EditText troubleDesc,
      @NonNull EditText userName) {
    this.rootView = rootView;
    this.backToolbarView = backToolbarView;
    this.backgroundToTouch = backgroundToTouch;
    this.container = container;
    this.emailErrorText = emailErrorText;
    this.sendButton = sendButton;
    this.toolbarBack = toolbarBack;
    this.toolbarPremium = toolbarPremium;
    this.toolbarTitle = toolbarTitle;
    this.troubleDesc = troubleDesc;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. If the inflater attached the view, it would
    // return the parent instead of the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      // Throws here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Control falls past this block only through a break, so reaching the lines after it means id
    // names a view that was not found.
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

      // Taken from the root itself with no lookup or null check, since
      // ViewBindings.findChildViewById searches only below the root. A root that is not a
      // ScrollView fails on this cast with ClassCastException, before the remaining lookups run.
      ScrollView container = (ScrollView) rootView;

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

      // Reached after all nine lookups succeed; container and the cast root are the same object.
      return new FragmentContactUsBinding((ScrollView) rootView, backToolbarView, backgroundToTouch,
          container, emailErrorText, sendButton, toolbarBack, toolbarPremium, toolbarTitle,
          troubleDesc, userName);
    }
    // Example: with every view present except user_name, id was last set to R.id.user_name, and
    // getResourceName turns it into the package-qualified name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
