/*
 * Binds the item_files_mixed_by_convert layout: a ConstraintLayout root with a banner AdView and a
 * RecyclerView of conversion candidates. inflate creates the views and passes the root to bind.
 * bind requires both children and otherwise throws, naming the first missing one. The banner
 * shares the ID adView with ItemFilesMixedBinding, but each binding searches only its own tree.
 */
package documents.office.reader.fileopener.txtreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import documents.office.reader.fileopener.txtreader.R;

public final class ItemFilesMixedByConvertBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AdView adView;

    /**
     * Holds only the list view; this class sets no adapter or contents on it.
     */
    @NonNull
    public final RecyclerView rvConvertCandidate;

    private ItemFilesMixedByConvertBinding(@NonNull ConstraintLayout rootView,
            @NonNull AdView adView, @NonNull RecyclerView rvConvertCandidate) {
        this.rootView = rootView;
        this.adView = adView;
        this.rvConvertCandidate = rvConvertCandidate;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilesMixedByConvertBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout attributes from the XML are ignored, so the container
        // that receives the view sets its size.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilesMixedByConvertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the add under this method's control. parent is used for layout
        // params and is added to only when attachToParent is true, which then requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_files_mixed_by_convert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilesMixedByConvertBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.adView;
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            // Checked after adView, so if both are missing the error names adView.
            id = R.id.rvConvertCandidate;
            RecyclerView rvConvertCandidate = ViewBindings.findChildViewById(rootView, id);
            if (rvConvertCandidate == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root in the layout, or it throws
            // ClassCastException.
            return new ItemFilesMixedByConvertBinding((ConstraintLayout) rootView, adView, rvConvertCandidate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
