/*
 * Builds the navigation actions that start from the feedback screen. One goes to a premium
 * destination and carries no data. The other goes to a full-screen feedback destination and may be
 * given an inputMessage string through a chained setter. The message is kept in a map until
 * navigation calls getArguments, which turns it into a Bundle and falls back to an empty string
 * when it is absent. Two such actions are equal when their message presence, message text and
 * action id all match.
 */
package documents.office.reader.fileopener.txtreader.content.feedback;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import documents.office.reader.fileopener.txtreader.R;

import java.util.HashMap;

public class FeedBackFragmentDirections {
    private FeedBackFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionFeedBackFragmentToPremiumFragment() {
        // Only the action id is carried, so the destination receives no arguments from this route.
        return new ActionOnlyNavDirections(R.id.action_feedBackFragment_to_premiumFragment);
    }

    @NonNull
    public static ActionFeedBackFragmentToFullScreenFeedbackFragment actionFeedBackFragmentToFullScreenFeedbackFragment(
    ) {
        return new ActionFeedBackFragmentToFullScreenFeedbackFragment();
    }

    public static class ActionFeedBackFragmentToFullScreenFeedbackFragment implements NavDirections {
        /**
         * Raw map of explicitly set values, read back with casts to String.
         */
        private final HashMap arguments = new HashMap();

        private ActionFeedBackFragmentToFullScreenFeedbackFragment(
        ) {
        }

        @NonNull
        public ActionFeedBackFragmentToFullScreenFeedbackFragment setInputMessage(
                @NonNull String inputMessage) {
            // A null value is refused with IllegalArgumentException rather than stored, so the map
            // never maps inputMessage to null.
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
                // An absent message is sent as an empty string, so the destination always finds
                // the inputMessage key.
                __outBundle.putString("inputMessage", "");
            }
            return __outBundle;
        }

        @NonNull
        public String getInputMessage() {
            // Gives null, not the Bundle default, until setInputMessage has been called.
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
            ActionFeedBackFragmentToFullScreenFeedbackFragment that = (ActionFeedBackFragmentToFullScreenFeedbackFragment) object;
            // Compared before the text, so "never set" and "set to empty" count as different
            // actions.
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
            // Seeded with 1 and multiplied by 31 per field; with no message the hash is 961 plus
            // the action id.
            result = 31 * result + (getInputMessage() != null ? getInputMessage().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFeedBackFragmentToFullScreenFeedbackFragment(actionId=" + getActionId() + "){"
                    + "inputMessage=" + getInputMessage()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_feedBackFragment_to_fullScreenFeedbackFragment;
        }
    }
}
