/*
 * Wraps the first onboarding page layout in one object. inflate creates the root, and bind looks
 * up one image and one text view by id, throwing with the resource name of the first one missing.
 * The root is cast to ConstraintLayout when the instance is built.
 */
package documents.office.reader.fileopener.txtreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import documents.office.reader.fileopener.txtreader.R;

public final class FragmentFirstOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstOnBoardMainImage;

  @NonNull
  public final TextView textView;

  /**
   * Private; only bind calls it, once both child views have been found.
   */
  private FragmentFirstOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstOnBoardMainImage, @NonNull TextView textView) {
    this.rootView = rootView;
    this.firstOnBoardMainImage = firstOnBoardMainImage;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root is neither attached nor given container-based layout
   * parameters.
   */
  @NonNull
  public static FragmentFirstOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it before
   * binding.
   */
  @NonNull
  public static FragmentFirstOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_first_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * firstOnBoardMainImage is checked before textView, so a layout missing both reports the image's
   * id.
   */
  @NonNull
  public static FragmentFirstOnBoardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.firstOnBoardMainImage;
      ImageView firstOnBoardMainImage = ViewBindings.findChildViewById(rootView, id);
      if (firstOnBoardMainImage == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // have succeeded.
      return new FragmentFirstOnBoardingBinding((ConstraintLayout) rootView, firstOnBoardMainImage,
          textView);
    }
    // id holds the id of whichever lookup failed, so the message carries that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
