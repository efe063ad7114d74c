/*
 * Binds the alert_delete layout, whose root is a CardView, to typed fields for its two text
 * buttons and the file's icon, name and description views. inflate creates the view tree, and bind
 * then fetches the five children by id in a fixed order. bind fails with the resource name of the
 * first child that is missing.
 */
package documents.office.reader.fileopener.txtreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import documents.office.reader.fileopener.txtreader.R;

public final class AlertDeleteBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView cancelButton;
    @NonNull
    public final AppCompatTextView deleteButton;
    @NonNull
    public final AppCompatTextView fileDesc;
    @NonNull
    public final AppCompatImageView fileIcon;
    @NonNull
    public final AppCompatTextView fileName;
    /**
     * The CardView passed to bind, returned by getRoot.
     */
    @NonNull
    private final CardView rootView;

    private AlertDeleteBinding(@NonNull CardView rootView, @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView deleteButton, @NonNull AppCompatTextView fileDesc, @NonNull AppCompatImageView fileIcon, @NonNull AppCompatTextView fileName) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.fileDesc = fileDesc;
        this.fileIcon = fileIcon;
        this.fileName = fileName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AlertDeleteBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AlertDeleteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attach is false here even when attachToParent is true, so the parent's layout params
        // apply but adding happens in the next step; a true attachToParent needs a non-null
        // viewGroup.
        View root = layoutInflater.inflate(R.layout.alert_delete, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertDeleteBinding bind(@NonNull View view) {
        // Tracks the id being looked up so a missing view can be reported by name
        int id = R.id.cancel_button;
        // Lookups are nested so each runs only after the previous succeeds, and id always holds
        // the one last tried; e.g. a layout missing only file_icon yields a message naming
        // file_icon.
        AppCompatTextView cancelButton = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.cancel_button);
        if (cancelButton != null) {
            id = R.id.delete_button;
            AppCompatTextView deleteButton = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.delete_button);
            if (deleteButton != null) {
                id = R.id.file_desc;
                AppCompatTextView fileDesc = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.file_desc);
                if (fileDesc != null) {
                    id = R.id.file_icon;
                    AppCompatImageView fileIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.file_icon);
                    if (fileIcon != null) {
                        id = R.id.file_name;
                        AppCompatTextView fileName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.file_name);
                        if (fileName != null) {
                            // The root is cast to CardView only after all children are found, so a
                            // non-CardView root with every child present fails with
                            // ClassCastException rather than the missing-view error.
                            return new AlertDeleteBinding((CardView) view, cancelButton, deleteButton, fileDesc, fileIcon, fileName);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message carries the full resource name
        // of the id last tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
