/*
 * Gives typed access to the dialog_full_screen_progress layout: a ConstraintLayout root containing
 * a CardView, a LottieAnimationView and a label text view, bound to the ids cvDialogFullScreen,
 * img and tvDialogProgressLabel. Both inflate overloads end in bind, which resolves all three
 * before the private constructor stores them.
 */
package documents.office.reader.fileopener.txtreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import documents.office.reader.fileopener.txtreader.R;

public final class DialogFullScreenProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The CardView is itself a child found by id, not the root; getRoot returns the surrounding
   * ConstraintLayout.
   */
  @NonNull
  public final CardView cvDialogFullScreen;

  /**
   * Typed as LottieAnimationView, so callers can use the Lottie API on it directly without a cast.
   */
  @NonNull
  public final LottieAnimationView img;

  @NonNull
  public final AppCompatTextView tvDialogProgressLabel;

  private DialogFullScreenProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvDialogFullScreen, @NonNull LottieAnimationView img,
      @NonNull AppCompatTextView tvDialogProgressLabel) {
    this.rootView = rootView;
    this.cvDialogFullScreen = cvDialogFullScreen;
    this.img = img;
    this.tvDialogProgressLabel = tvDialogProgressLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the result is the layout root; addView below attaches it when requested.
    View root = inflater.inflate(R.layout.dialog_full_screen_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenProgressBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; if img is missing, cvDialogFullScreen passes, id stays
    // R.id.img and the message names img.
    missingId: {
      id = R.id.cvDialogFullScreen;
      CardView cvDialogFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (cvDialogFullScreen == null) {
        break missingId;
      }

      id = R.id.img;
      LottieAnimationView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvDialogProgressLabel;
      AppCompatTextView tvDialogProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogProgressLabel == null) {
        break missingId;
      }

      return new DialogFullScreenProgressBinding((ConstraintLayout) rootView, cvDialogFullScreen,
          img, tvDialogProgressLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
