/*
 * Binds one item_menu_drawer entry: an icon and a title under a ConstraintLayout root. inflate
 * creates the views from the layout resource and always ends in bind. bind finds menu_item_icon
 * and then menu_item_title, and builds the binding only when both exist. Either path returns an
 * object whose public final fields keep pointing at the same views for its lifetime.
 */
package documents.office.reader.fileopener.txtreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import documents.office.reader.fileopener.txtreader.R;

/**
 * Typed holder for the two children with no behavior of its own; setting the icon and the title
 * text is done through the fields.
 */
public final class ItemMenuDrawerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView menuItemIcon;

    @NonNull
    public final AppCompatTextView menuItemTitle;

    /**
     * Private, so that every instance comes from bind with both views already found.
     */
    private ItemMenuDrawerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView menuItemIcon, @NonNull AppCompatTextView menuItemTitle) {
        this.rootView = rootView;
        this.menuItemIcon = menuItemIcon;
        this.menuItemTitle = menuItemTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuDrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a given parent only shapes the layout params. The root is
        // added next, and only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_menu_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuDrawerBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.

        int id;
        missingId: {
            id = R.id.menu_item_icon;
            AppCompatImageView menuItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (menuItemIcon == null) {
                break missingId;
            }

            // Reached only if the icon was found; if both are missing, the message names
            // menu_item_icon.
            id = R.id.menu_item_title;
            AppCompatTextView menuItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (menuItemTitle == null) {
                break missingId;
            }

            return new ItemMenuDrawerBinding((ConstraintLayout) rootView, menuItemIcon,
                    menuItemTitle);
        }
        // id still holds the failed lookup here, and its resource name, such as
        // package:id/menu_item_title, ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
