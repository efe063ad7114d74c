/*
 * Binds the item_file_convert layout, a CardView with a file icon, a name, a description and a
 * picker image, plus a FrameLayout button. inflate creates the views and always finishes through
 * bind. bind resolves the five children in a fixed order and builds the binding only when every
 * one is found. The public fields are final, so a binding stays tied to the one view tree it was
 * made from. Binding another root needs a new bind call.
 */
package documents.office.reader.fileopener.txtreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import documents.office.reader.fileopener.txtreader.R;

public final class ItemFileConvertBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * A separate view from ivPicker with its own ID; bind fails if either one is absent, wherever
     * they sit in the layout.
     */
    @NonNull
    public final FrameLayout btnCheckerPicker;

    @NonNull
    public final AppCompatImageView ivFileIcon;

    @NonNull
    public final AppCompatImageView ivPicker;

    @NonNull
    public final AppCompatTextView tvFileDesc;

    @NonNull
    public final AppCompatTextView tvFileName;

    private ItemFileConvertBinding(@NonNull CardView rootView,
            @NonNull FrameLayout btnCheckerPicker, @NonNull AppCompatImageView ivFileIcon,
            @NonNull AppCompatImageView ivPicker, @NonNull AppCompatTextView tvFileDesc,
            @NonNull AppCompatTextView tvFileName) {
        this.rootView = rootView;
        this.btnCheckerPicker = btnCheckerPicker;
        this.ivFileIcon = ivFileIcon;
        this.ivPicker = ivPicker;
        this.tvFileDesc = tvFileDesc;
        this.tvFileName = tvFileName;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the card's layout attributes from the XML are dropped and the
     * container that adds it decides its size.
     */
    @NonNull
    public static ItemFileConvertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFileConvertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_file_convert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFileConvertBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Lookups run btnCheckerPicker, ivFileIcon, ivPicker, tvFileDesc, tvFileName. If
            // ivPicker and tvFileName are both missing, the message names ivPicker, since the
            // break leaves id at the first failure.
            id = R.id.btnCheckerPicker;
            FrameLayout btnCheckerPicker = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckerPicker == null) {
                break missingId;
            }

            id = R.id.ivFileIcon;
            AppCompatImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFileIcon == null) {
                break missingId;
            }

            id = R.id.ivPicker;
            AppCompatImageView ivPicker = ViewBindings.findChildViewById(rootView, id);
            if (ivPicker == null) {
                break missingId;
            }

            id = R.id.tvFileDesc;
            AppCompatTextView tvFileDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvFileDesc == null) {
                break missingId;
            }

            id = R.id.tvFileName;
            AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }

            // Casting to CardView requires item_file_convert's root element to be a CardView, or
            // this throws ClassCastException.
            return new ItemFileConvertBinding((CardView) rootView, btnCheckerPicker, ivFileIcon, ivPicker, tvFileDesc, tvFileName);
        }
        // Only the failing path gets here; the message ends with the resource name, for example
        // package:id/ivPicker.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
