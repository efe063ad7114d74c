/*
 * Binds the item_pdf_page layout, a ConstraintLayout root holding one PhotoView, a zoomable image
 * view from the PhotoView library. inflate builds the views, and bind checks that pdf_image exists
 * before building the instance, throwing otherwise.
 */
package documents.office.reader.fileopener.txtreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import documents.office.reader.fileopener.txtreader.R;

public final class ItemPdfPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only exposed child; the image it shows is set by callers, not by this class.
     */
    @NonNull
    public final PhotoView pdfImage;

    private ItemPdfPageBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView pdfImage) {
        this.rootView = rootView;
        this.pdfImage = pdfImage;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPdfPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPdfPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent contributes layout params only. Adding the root waits
        // for the attachToParent check, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_pdf_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPdfPageBinding bind(@NonNull View rootView) {
        // Looks up the required child; if it is missing, it is reported by its ID.

        int id;
        missingId: {
            id = R.id.pdf_image;
            PhotoView pdfImage = ViewBindings.findChildViewById(rootView, id);
            if (pdfImage == null) {
                break missingId;
            }

            // The cast requires item_pdf_page's root to be a ConstraintLayout, else
            // ClassCastException.
            return new ItemPdfPageBinding((ConstraintLayout) rootView, pdfImage);
        }
        // Reached only after the break, so the ID here is always pdf_image, shown by its resource
        // name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
