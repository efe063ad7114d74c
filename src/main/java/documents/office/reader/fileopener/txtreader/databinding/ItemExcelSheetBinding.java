/*
 * Binds the item_excel_sheet layout, whose only required child is the AppCompatTextView sheet_name
 * under a ConstraintLayout root. inflate produces the views and passes the root to bind. bind
 * either returns a binding holding both views or throws when sheet_name is absent.
 */
package documents.office.reader.fileopener.txtreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import documents.office.reader.fileopener.txtreader.R;

public final class ItemExcelSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView sheetName;

    private ItemExcelSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView sheetName) {
        this.rootView = rootView;
        this.sheetName = sheetName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExcelSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_width and layout_height from the XML are not turned
        // into layout params, so whatever container later adds the view supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExcelSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_excel_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExcelSheetBinding bind(@NonNull View rootView) {
        // Looks up the required child; if it is missing, it is reported by its ID.

        int id;
        missingId: {
            id = R.id.sheet_name;
            // findChildViewById searches the views below rootView, so a root that itself carries
            // the sheet_name ID does not satisfy the lookup.
            AppCompatTextView sheetName = ViewBindings.findChildViewById(rootView, id);
            if (sheetName == null) {
                break missingId;
            }

            return new ItemExcelSheetBinding((ConstraintLayout) rootView, sheetName);
        }
        // Reached only through the break, with id still holding the lookup that failed.
        // getResourceName turns it into a readable form such as package:id/sheet_name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
