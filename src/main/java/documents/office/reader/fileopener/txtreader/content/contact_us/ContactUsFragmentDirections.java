/*
 * Builds the navigation actions that leave the contact-us screen. One goes to a premium
 * destination and takes no arguments. The other goes to a full-screen feedback destination and may
 * carry an inputMessage string. That second action keeps any value the caller sets in a map and
 * copies it into a Bundle when navigation asks for its arguments; equality and hashing use the
 * stored message together with the action id.
 */
package documents.office.reader.fileopener.txtreader.content.contact_us;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import documents.office.reader.fileopener.txtreader.R;

import java.util.HashMap;

public class ContactUsFragmentDirections {
    private ContactUsFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionContactUsFragmentToPremiumFragment() {
        // ActionOnlyNavDirections holds just the action id and an empty argument Bundle, so there
        // is nothing to set before navigating.
        return new ActionOnlyNavDirections(R.id.action_contactUsFragment_to_premiumFragment);
    }

    @NonNull
    public static ActionContactUsFragmentToFullScreenFeedbackFragment actionContactUsFragmentToFullScreenFeedbackFragment(
    ) {
        return new ActionContactUsFragmentToFullScreenFeedbackFragment();
    }

    public static class ActionContactUsFragmentToFullScreenFeedbackFragment implements NavDirections {
        /**
         * Holds only what the caller has set; a missing key means getArguments writes the default
         * instead.
         */
        private final HashMap arguments = new HashMap();

        private ActionContactUsFragmentToFullScreenFeedbackFragment(
        ) {
        }

        @NonNull
        public ActionContactUsFragmentToFullScreenFeedbackFragment setInputMessage(
                @NonNull String inputMessage) {
            // The null check runs at call time because the annotation alone does not stop a null;
            // returning this lets the call be chained onto the factory.
            if (inputMessage == null) {
                throw new IllegalArgumentException("Argument \"inputMessage\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("inputMessage", inputMessage);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("inputMessage")) {
                String inputMessage = (String) arguments.get("inputMessage");
                __outBundle.putString("inputMessage", inputMessage);
            } else {
                // If setInputMessage was never called, the receiver still finds the key, holding
                // an empty string.
                __outBundle.putString("inputMessage", "");
            }
            return __outBundle;
        }

        @NonNull
        public String getInputMessage() {
            // Returns null when nothing was set, because the empty-string default exists only in
            // the Bundle built by getArguments.
            return (String) arguments.get("inputMessage");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionContactUsFragmentToFullScreenFeedbackFragment that = (ActionContactUsFragmentToFullScreenFeedbackFragment) object;
            // Key presence is checked before the value, so an action left unset and one given
            // setInputMessage("") compare unequal even though both Bundles hold an empty string.
            if (arguments.containsKey("inputMessage") != that.arguments.containsKey("inputMessage")) {
                return false;
            }
            if (getInputMessage() != null ? !getInputMessage().equals(that.getInputMessage()) : that.getInputMessage() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Uses the same fields as equals; an unset message adds 0, so the result is 31*31 plus
            // the action id.
            result = 31 * result + (getInputMessage() != null ? getInputMessage().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionContactUsFragmentToFullScreenFeedbackFragment(actionId=" + getActionId() + "){"
                    + "inputMessage=" + getInputMessage()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_contactUsFragment_to_fullScreenFeedbackFragment;
        }
    }
}
