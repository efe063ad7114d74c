/*
 * Wraps the office reader layout, whose only bound view is its FrameLayout root. inflate builds
 * R.layout.fragment_office_reader and passes the root to bind. bind performs no child lookups; it
 * exposes the root both as getRoot and as appFrame.
 */
package documents.office.reader.fileopener.txtreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import documents.office.reader.fileopener.txtreader.R;

public final class FragmentOfficeReaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout appFrame;

  private FragmentOfficeReaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout appFrame) {
    this.rootView = rootView;
    this.appFrame = appFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficeReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficeReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_office_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficeReaderBinding bind(@NonNull View rootView) {
    // Explicit runtime check, since @NonNull alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup: a root that is not a FrameLayout throws ClassCastException here.
    FrameLayout appFrame = (FrameLayout) rootView;
    return new FragmentOfficeReaderBinding((FrameLayout) rootView, appFrame);
  }
}
