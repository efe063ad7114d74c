/*
 * Binds the item_file layout: a CardView root holding an icon, a name text, a description text and
 * an image view for a popup menu. inflate builds the tree from R.layout.item_file and delegates to
 * bind. bind looks up the four children by ID and only then builds an instance. Callers therefore
 * get either all four views or a NullPointerException naming the first absent one.
 */
package documents.office.reader.fileopener.txtreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import documents.office.reader.fileopener.txtreader.R;

public final class ItemFileBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatTextView fileDesc;

    @NonNull
    public final ImageView fileIcon;

    @NonNull
    public final AppCompatTextView fileName;

    @NonNull
    public final AppCompatImageView popupMenu;

    /**
     * Private and called only from bind, which has already checked that each argument is non-null.
     */
    private ItemFileBinding(@NonNull CardView rootView, @NonNull AppCompatTextView fileDesc,
            @NonNull ImageView fileIcon, @NonNull AppCompatTextView fileName,
            @NonNull AppCompatImageView popupMenu) {
        this.rootView = rootView;
        this.fileDesc = fileDesc;
        this.fileIcon = fileIcon;
        this.fileName = fileName;
        this.popupMenu = popupMenu;
    }

    /**
     * Returns the CardView type rather than a plain View, so card-specific methods are available
     * without a cast.
     */
    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent's type create layout params for
        // the card, while the add happens only when asked. When attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.item_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFileBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // The order of these lookups decides which ID is named when several are missing: with
            // both file_desc and file_name absent, file_desc is reported.
            id = R.id.file_desc;
            AppCompatTextView fileDesc = ViewBindings.findChildViewById(rootView, id);
            if (fileDesc == null) {
                break missingId;
            }

            id = R.id.file_icon;
            ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
            if (fileIcon == null) {
                break missingId;
            }

            id = R.id.file_name;
            AppCompatTextView fileName = ViewBindings.findChildViewById(rootView, id);
            if (fileName == null) {
                break missingId;
            }

            id = R.id.popup_menu;
            AppCompatImageView popupMenu = ViewBindings.findChildViewById(rootView, id);
            if (popupMenu == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a CardView, or it throws ClassCastException.
            return new ItemFileBinding((CardView) rootView, fileDesc, fileIcon, fileName, popupMenu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
