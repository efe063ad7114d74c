/*
 * Keeps direct references to fragment_reader_excel's progress bar, sheet list and table, plus its
 * LinearLayout root. Both inflate overloads funnel into bind. bind checks the ids in order and
 * reports the first one missing by its resource name.
 */
package documents.office.reader.fileopener.txtreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import documents.office.reader.fileopener.txtreader.R;

/**
 * Binding for fragment_reader_excel: the sheet tabs, the progress spinner and the table of cells.
 */
public final class FragmentReaderExcelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView sheets;

  @NonNull
  public final TableLayout tableLayout;

  private FragmentReaderExcelBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progress,
      @NonNull RecyclerView sheets,
      @NonNull TableLayout tableLayout) {
    this.rootView = rootView;
    this.progress = progress;
    this.sheets = sheets;
    this.tableLayout = tableLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderExcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A parent only lends layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_reader_excel, parent, false);
    // Requires a non-null parent; a null parent with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderExcelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in order: progress, sheets, then table_layout. When several ids are missing,
    // the message names only the first of them.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sheets;
      RecyclerView sheets = ViewBindings.findChildViewById(rootView, id);
      if (sheets == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentReaderExcelBinding((LinearLayout) rootView, progress, sheets, tableLayout);
    }
    // getResourceName gives the full "package:id/name" form, so the message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
