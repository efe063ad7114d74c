/*
 * Keeps direct references to the four views of fragment_premium and to its LinearLayout root.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, and
 * passes the root to bind. bind looks each view up by id and throws NullPointerException naming
 * the first id it cannot find.
 */
package documents.office.reader.fileopener.txtreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import documents.office.reader.fileopener.txtreader.R;

/**
 * Binding for fragment_premium: the close button, the price line and the buy and restore buttons.
 */
public final class FragmentPremiumBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView buyNow;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView purchaseDesc;

  @NonNull
  public final AppCompatTextView restorePurchase;

  private FragmentPremiumBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView buyNow,
      @NonNull AppCompatImageView close, @NonNull TextView purchaseDesc,
      @NonNull AppCompatTextView restorePurchase) {
    this.rootView = rootView;
    this.buyNow = buyNow;
    this.close = close;
    this.purchaseDesc = purchaseDesc;
    this.restorePurchase = restorePurchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only to build the root's layout params; attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.fragment_premium, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of the block with id still holding the id that was missing. If
    // close is absent, the message ends in the resource name for close, such as
    // "<package>:id/close".
    missingId: {
      id = R.id.buy_now;
      // Searches the root's descendants for this id.
      AppCompatTextView buyNow = ViewBindings.findChildViewById(rootView, id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.purchase_desc;
      TextView purchaseDesc = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDesc == null) {
        break missingId;
      }

      id = R.id.restore_purchase;
      AppCompatTextView restorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (restorePurchase == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails here with ClassCastException.
      return new FragmentPremiumBinding((LinearLayout) rootView, buyNow, close, purchaseDesc,
          restorePurchase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
