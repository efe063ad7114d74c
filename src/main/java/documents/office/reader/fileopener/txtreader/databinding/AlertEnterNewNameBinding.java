/*
 * Binds the alert_enter_new_name layout, a FrameLayout root holding an AppCompatEditText, an image
 * view and two text views, to typed fields. The flow matches the other bindings: inflate builds
 * the tree without attaching and optionally adds it to the parent. bind then looks up the four
 * children by id in a fixed order.
 */
package documents.office.reader.fileopener.txtreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import documents.office.reader.fileopener.txtreader.R;

public final class AlertEnterNewNameBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView btnClearFilename;
    @NonNull
    public final AppCompatTextView btnConvertCancel;
    @NonNull
    public final AppCompatTextView btnConvertSuccess;
    @NonNull
    public final AppCompatEditText etFieldFileName;
    /**
     * The FrameLayout passed to bind; getRoot returns it.
     */
    @NonNull
    private final FrameLayout rootView;

    private AlertEnterNewNameBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView btnClearFilename, @NonNull AppCompatTextView btnConvertCancel, @NonNull AppCompatTextView btnConvertSuccess, @NonNull AppCompatEditText etFieldFileName) {
        this.rootView = rootView;
        this.btnClearFilename = btnClearFilename;
        this.btnConvertCancel = btnConvertCancel;
        this.btnConvertSuccess = btnConvertSuccess;
        this.etFieldFileName = etFieldFileName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AlertEnterNewNameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the attach branch in the three-argument overload is
        // never taken from here.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AlertEnterNewNameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.alert_enter_new_name, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true, and the add happens before bind,
        // so a later lookup failure still leaves root attached.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertEnterNewNameBinding bind(@NonNull View view) {
        // Tracks the id being looked up so a missing view can be reported by name
        int id = R.id.btn_clear_filename;
        // id is advanced before each lookup so the exception below can name the missing view; e.g.
        // et_field_file_name is named if only the edit text is absent.
        AppCompatImageView btnClearFilename = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btn_clear_filename);
        if (btnClearFilename != null) {
            id = R.id.btn_convert_cancel;
            AppCompatTextView btnConvertCancel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btn_convert_cancel);
            if (btnConvertCancel != null) {
                id = R.id.btn_convert_success;
                AppCompatTextView btnConvertSuccess = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btn_convert_success);
                if (btnConvertSuccess != null) {
                    id = R.id.et_field_file_name;
                    AppCompatEditText etFieldFileName = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.et_field_file_name);
                    if (etFieldFileName != null) {
                        // The cast to FrameLayout comes last, so the root type is checked only
                        // after every child is found.
                        return new AlertEnterNewNameBinding((FrameLayout) view, btnClearFilename, btnConvertCancel, btnConvertSuccess, etFieldFileName);
                    }
                }
            }
        }
        // getResourceName renders the id last tried into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
