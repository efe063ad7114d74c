/*
 * Binds the activity_foundation layout, whose root is a DrawerLayout, to typed fields for the
 * drawer controls, the fragment container, the navigation view and its RecyclerView. inflate
 * creates the view tree, and bind looks up each required child by id in a fixed order. bind throws
 * with the resource name of the first child it doesn't find. The root view is stored twice: as
 * rootView for getRoot and as the public drawerLayout field.
 */
package documents.office.reader.fileopener.txtreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import documents.office.reader.fileopener.txtreader.R;

public final class ActivityFoundationBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView drawerClose;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ConstraintLayout drawerPremiumBtn;
    @NonNull
    public final AppCompatImageView drawerTopPremIcon;
    @NonNull
    public final FragmentContainerView mainContainer;
    @NonNull
    public final NavigationView mainNavigationView;
    @NonNull
    public final RecyclerView menuRecycler;
    @NonNull
    public final ConstraintLayout topView;
    /**
     * Returned by getRoot; it is the same object as drawerLayout.
     */
    @NonNull
    private final DrawerLayout rootView;

    private ActivityFoundationBinding(@NonNull DrawerLayout rootView, @NonNull AppCompatImageView drawerClose, @NonNull DrawerLayout drawerLayout, @NonNull ConstraintLayout drawerPremiumBtn, @NonNull AppCompatImageView drawerTopPremIcon, @NonNull FragmentContainerView mainContainer, @NonNull NavigationView mainNavigationView, @NonNull RecyclerView menuRecycler, @NonNull ConstraintLayout topView) {
        this.rootView = rootView;
        this.drawerClose = drawerClose;
        this.drawerLayout = drawerLayout;
        this.drawerPremiumBtn = drawerPremiumBtn;
        this.drawerTopPremIcon = drawerTopPremIcon;
        this.mainContainer = mainContainer;
        this.mainNavigationView = mainNavigationView;
        this.menuRecycler = menuRecycler;
        this.topView = topView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public DrawerLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityFoundationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no parent-based layout params and is left
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityFoundationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates against the parent with attach set to false, so the parent's layout params
        // apply while attaching is done separately below.
        View root = layoutInflater.inflate(R.layout.activity_foundation, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Binding runs after any attach, so a lookup failure still leaves root added to the
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityFoundationBinding bind(@NonNull View view) {
        // Tracks the id being looked up so a missing view can be reported by name
        int id = R.id.drawer_close;
        // Each lookup runs only if the previous one succeeded, and id is updated just before each,
        // so the exception at the end names the first missing view; e.g. if drawer_close is found
        // but drawer_premium_btn is not, the message names drawer_premium_btn.
        AppCompatImageView drawerClose = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.drawer_close);
        if (drawerClose != null) {
            // The root itself is cast, not looked up, so bind requires the given view to be a
            // DrawerLayout and otherwise throws ClassCastException.
            DrawerLayout drawerLayout = (DrawerLayout) view;
            id = R.id.drawer_premium_btn;
            ConstraintLayout drawerPremiumBtn = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.drawer_premium_btn);
            if (drawerPremiumBtn != null) {
                id = R.id.drawer_top_prem_icon;
                AppCompatImageView drawerTopPremIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.drawer_top_prem_icon);
                if (drawerTopPremIcon != null) {
                    id = R.id.main_container;
                    FragmentContainerView mainContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.main_container);
                    if (mainContainer != null) {
                        id = R.id.mainNavigationView;
                        NavigationView mainNavigationView = (NavigationView) ViewBindings.findChildViewById(view, R.id.mainNavigationView);
                        if (mainNavigationView != null) {
                            id = R.id.menu_recycler;
                            RecyclerView menuRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.menu_recycler);
                            if (menuRecycler != null) {
                                id = R.id.top_view;
                                ConstraintLayout topView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.top_view);
                                if (topView != null) {
                                    // drawerLayout is passed twice, as the root and as the
                                    // drawerLayout field.
                                    return new ActivityFoundationBinding(drawerLayout, drawerClose, drawerLayout, drawerPremiumBtn, drawerTopPremIcon, mainContainer, mainNavigationView, menuRecycler, topView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the saved id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
