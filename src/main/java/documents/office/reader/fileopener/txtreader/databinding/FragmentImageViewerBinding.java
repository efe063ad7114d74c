/*
 * Wraps the image viewer layout in typed view references: a back button and a PhotoDraweeView
 * zoomable image view. inflate builds R.layout.fragment_image_viewer and passes the root to bind.
 * bind finds both children or throws, naming the first missing ID.
 */
package documents.office.reader.fileopener.txtreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import documents.office.reader.fileopener.txtreader.R;

import me.relex.photodraweeview.PhotoDraweeView;

public final class FragmentImageViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ImageView under R.id.back_btn; no click handling is set here.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final PhotoDraweeView photoViewer;

  private FragmentImageViewerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull PhotoDraweeView photoViewer) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.photoViewer = photoViewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageViewerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break reports back_btn or photo_viewer, whichever
    // check failed first.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.photo_viewer;
      PhotoDraweeView photoViewer = ViewBindings.findChildViewById(rootView, id);
      if (photoViewer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentImageViewerBinding((ConstraintLayout) rootView, backBtn, photoViewer);
    }
    // Builds the exception text from the resource name of the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
