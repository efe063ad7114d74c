/*
 * Ties the views of the item_excel_rows layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind finds the RecyclerView columns_rv and the RelativeLayout reportBody
 * inside that root and stores them with the ConstraintLayout root. A caller can either inflate a
 * fresh row or bind a root that is already inflated. In both paths every field is non-null once an
 * instance exists, because bind throws rather than return a partial binding.
 */
package documents.office.reader.fileopener.txtreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import documents.office.reader.fileopener.txtreader.R;

public final class ItemExcelRowsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView columnsRv;

    @NonNull
    public final RelativeLayout reportBody;

    /**
     * Private, so instances come only from bind, after both children have been found.
     */
    private ItemExcelRowsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView columnsRv, @NonNull RelativeLayout reportBody) {
        this.rootView = rootView;
        this.columnsRv = columnsRv;
        this.reportBody = reportBody;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExcelRowsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExcelRowsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params for
        // the root, while adding it to the parent waits for the next step. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_excel_rows, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExcelRowsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.columns_rv;
            RecyclerView columnsRv = ViewBindings.findChildViewById(rootView, id);
            if (columnsRv == null) {
                break missingId;
            }

            id = R.id.reportBody;
            RelativeLayout reportBody = ViewBindings.findChildViewById(rootView, id);
            if (reportBody == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // ends in ClassCastException here.
            return new ItemExcelRowsBinding((ConstraintLayout) rootView, columnsRv, reportBody);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
