/*
 * Binds the item_files_mixed layout, which puts a file RecyclerView beside a banner AdView and the
 * parts of a native ad. Those parts are a title, a body, call-to-action text, a details container,
 * and left and top images, each image inside its own CardView. inflate builds the tree and passes
 * the root to bind. bind looks up the twelve children in a fixed order and throws at the first one
 * it cannot find, so an instance always holds all of them. The binding only stores these views;
 * filling them, or registering ad assets with the NativeAdView, is not done in this class.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import documents.office.reader.fileopener.txtreader.R;

public final class ItemFilesMixedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Banner ad view from Google Mobile Ads. It is found by the ID adView, the same ID
     * ItemFilesMixedByConvertBinding uses for its banner; each binding searches only its own tree.
     */
    @NonNull
    public final AdView adView;

    /**
     * The list of files; this class holds it but sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView filesRecyclerView;

    @NonNull
    public final AppCompatTextView nativeAdBody;

    @NonNull
    public final AppCompatTextView nativeAdCallToAction;

    @NonNull
    public final ConstraintLayout nativeAdDetailsView;

    @NonNull
    public final AppCompatImageView nativeAdLeftImage;

    /**
     * Bound separately from nativeAdLeftImage, so code can change the card, for example its
     * visibility, without going through the image.
     */
    @NonNull
    public final CardView nativeAdLeftImageCard;

    @NonNull
    public final AppCompatTextView nativeAdTitle;

    @NonNull
    public final AppCompatImageView nativeAdTopImage;

    @NonNull
    public final CardView nativeAdTopImageCard;

    /**
     * Despite its name this is a CardView, not the SDK's NativeAdView; the NativeAdView is
     * nativeViewSdk.
     */
    @NonNull
    public final CardView nativeAdView;

    /**
     * The Google Mobile Ads NativeAdView, the type that takes a native ad and its asset views.
     */
    @NonNull
    public final NativeAdView nativeViewSdk;

    /**
     * Private; bind is the only caller and passes the views in the same order as its lookups.
     */
    private ItemFilesMixedBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
            @NonNull RecyclerView filesRecyclerView,
            @NonNull AppCompatTextView nativeAdBody,
            @NonNull AppCompatTextView nativeAdCallToAction,
            @NonNull ConstraintLayout nativeAdDetailsView,
            @NonNull AppCompatImageView nativeAdLeftImage,
            @NonNull CardView nativeAdLeftImageCard,
            @NonNull AppCompatTextView nativeAdTitle,
            @NonNull AppCompatImageView nativeAdTopImage,
            @NonNull CardView nativeAdTopImageCard, @NonNull CardView nativeAdView,
            @NonNull NativeAdView nativeViewSdk) {
        this.rootView = rootView;
        this.adView = adView;
        this.filesRecyclerView = filesRecyclerView;
        this.nativeAdBody = nativeAdBody;
        this.nativeAdCallToAction = nativeAdCallToAction;
        this.nativeAdDetailsView = nativeAdDetailsView;
        this.nativeAdLeftImage = nativeAdLeftImage;
        this.nativeAdLeftImageCard = nativeAdLeftImageCard;
        this.nativeAdTitle = nativeAdTitle;
        this.nativeAdTopImage = nativeAdTopImage;
        this.nativeAdTopImageCard = nativeAdTopImageCard;
        this.nativeAdView = nativeAdView;
        this.nativeViewSdk = nativeViewSdk;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilesMixedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilesMixedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only provides layout params. The root is added
        // afterwards when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_files_mixed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilesMixedBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Each lookup overwrites id before searching. When a break leaves the block, id
            // therefore holds exactly the ID that was not found, for example native_ad_title if
            // that is the first absent one.
            id = R.id.adView;
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.files_recycler_view;
            RecyclerView filesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (filesRecyclerView == null) {
                break missingId;
            }

            id = R.id.native_ad_body;
            AppCompatTextView nativeAdBody = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdBody == null) {
                break missingId;
            }

            id = R.id.native_ad_call_to_action;
            AppCompatTextView nativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdCallToAction == null) {
                break missingId;
            }

            id = R.id.native_ad_details_view;
            ConstraintLayout nativeAdDetailsView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdDetailsView == null) {
                break missingId;
            }

            id = R.id.native_ad_left_image;
            AppCompatImageView nativeAdLeftImage = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLeftImage == null) {
                break missingId;
            }

            id = R.id.native_ad_left_image_card;
            CardView nativeAdLeftImageCard = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLeftImageCard == null) {
                break missingId;
            }

            id = R.id.native_ad_title;
            AppCompatTextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdTitle == null) {
                break missingId;
            }

            id = R.id.native_ad_top_image;
            AppCompatImageView nativeAdTopImage = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdTopImage == null) {
                break missingId;
            }

            id = R.id.native_ad_top_image_card;
            CardView nativeAdTopImageCard = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdTopImageCard == null) {
                break missingId;
            }

            id = R.id.native_ad_view;
            CardView nativeAdView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdView == null) {
                break missingId;
            }

            // findChildViewById searches the whole subtree below rootView, so children nested
            // inside native_view_sdk or inside the cards are found from the root as well.
            id = R.id.native_view_sdk;
            NativeAdView nativeViewSdk = ViewBindings.findChildViewById(rootView, id);
            if (nativeViewSdk == null) {
                break missingId;
            }

            // Casting to ConstraintLayout requires the layout's root to be one; the twelve views
            // are passed in constructor order.
            return new ItemFilesMixedBinding((ConstraintLayout) rootView, adView,
                    filesRecyclerView, nativeAdBody, nativeAdCallToAction, nativeAdDetailsView,
                    nativeAdLeftImage, nativeAdLeftImageCard, nativeAdTitle, nativeAdTopImage,
                    nativeAdTopImageCard, nativeAdView, nativeViewSdk);
        }
        // getResourceName gives package:type/entry, so a missing top image reads as
        // ...:id/native_ad_top_image in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
