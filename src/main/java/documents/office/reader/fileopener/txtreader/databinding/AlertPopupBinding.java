/*
 * Gives typed access to the alert_popup layout, a CardView root with six text views found by the
 * ids fo_delete, fo_favorite, fo_info, fo_open, fo_rename and fo_share. Callers get an instance
 * from inflate, which inflates and then binds, or from bind on a root they already have. bind
 * checks every id before building the instance.
 */
package documents.office.reader.fileopener.txtreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import documents.office.reader.fileopener.txtreader.R;

/**
 * All fields are final and set once by bind, so an instance stays tied to the single view tree it
 * was bound from.
 */
public final class AlertPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView foDelete;

  @NonNull
  public final AppCompatTextView foFavorite;

  @NonNull
  public final AppCompatTextView foInfo;

  @NonNull
  public final AppCompatTextView foOpen;

  @NonNull
  public final AppCompatTextView foRename;

  @NonNull
  public final AppCompatTextView foShare;

  private AlertPopupBinding(@NonNull CardView rootView, @NonNull AppCompatTextView foDelete,
      @NonNull AppCompatTextView foFavorite, @NonNull AppCompatTextView foInfo,
      @NonNull AppCompatTextView foOpen, @NonNull AppCompatTextView foRename,
      @NonNull AppCompatTextView foShare) {
    this.rootView = rootView;
    this.foDelete = foDelete;
    this.foFavorite = foFavorite;
    this.foInfo = foInfo;
    this.foOpen = foOpen;
    this.foRename = foRename;
    this.foShare = foShare;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root. The parent, when given, only
    // supplies layout parameters, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.alert_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPopupBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each lookup so the exception can name the failing view;
    // with fo_open missing, the first three lookups pass and the message names fo_open.
    missingId: {
      id = R.id.fo_delete;
      AppCompatTextView foDelete = ViewBindings.findChildViewById(rootView, id);
      if (foDelete == null) {
        break missingId;
      }

      id = R.id.fo_favorite;
      AppCompatTextView foFavorite = ViewBindings.findChildViewById(rootView, id);
      if (foFavorite == null) {
        break missingId;
      }

      id = R.id.fo_info;
      AppCompatTextView foInfo = ViewBindings.findChildViewById(rootView, id);
      if (foInfo == null) {
        break missingId;
      }

      id = R.id.fo_open;
      AppCompatTextView foOpen = ViewBindings.findChildViewById(rootView, id);
      if (foOpen == null) {
        break missingId;
      }

      id = R.id.fo_rename;
      AppCompatTextView foRename = ViewBindings.findChildViewById(rootView, id);
      if (foRename == null) {
        break missingId;
      }

      id = R.id.fo_share;
      AppCompatTextView foShare = ViewBindings.findChildViewById(rootView, id);
      if (foShare == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; the cast requires the root to be a CardView.
      return new AlertPopupBinding((CardView) rootView, foDelete, foFavorite, foInfo, foOpen,
          foRename, foShare);
    }
    // getResourceName gives a readable package:type/entry name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
