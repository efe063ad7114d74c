/*
 * Carries the single string argument inputMessage for a feedback screen and converts it between a
 * Bundle or SavedStateHandle and a typed object. The fromBundle and fromSavedStateHandle factories
 * read the key, use an empty string when it is absent and reject a present null. toBundle and
 * toSavedStateHandle write the value back, again falling back to an empty string. Builder copies
 * an existing instance's map so one value can be changed without touching the original, and build
 * passes its map to the private copying constructor.
 */
package documents.office.reader.fileopener.txtreader.content.full_screen_feedback;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FullScreenFeedbackFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. After either factory runs it always holds "inputMessage", but an
   * instance built from an empty Builder has no entry, so getInputMessage returns null there.
   */
  private final HashMap arguments = new HashMap();

  private FullScreenFeedbackFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to the Builder's map don't reach this instance.
   */
  private FullScreenFeedbackFragmentArgs(HashMap map) {
    this.arguments.putAll(map);
  }

  @NonNull
  public static FullScreenFeedbackFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FullScreenFeedbackFragmentArgs fullScreenFeedbackFragmentArgs = new FullScreenFeedbackFragmentArgs();
    // Sets the class loader before any read, so parcelled contents of the bundle are unmarshalled
    // with this app's class loader.
    bundle.setClassLoader(FullScreenFeedbackFragmentArgs.class.getClassLoader());
    String defaultMessage = "";
    // A missing key yields the empty default, while a key present with a null value throws; e.g. a
    // bundle without inputMessage gives getInputMessage() equal to "".
    if (bundle.containsKey("inputMessage")) {
      String string = bundle.getString("inputMessage");
      if (string != null) {
        fullScreenFeedbackFragmentArgs.arguments.put("inputMessage", string);
      } else {
        throw new IllegalArgumentException("Argument \"inputMessage\" is marked as non-null but was passed a null value.");
      }
    } else {
      fullScreenFeedbackFragmentArgs.arguments.put("inputMessage", defaultMessage);
    }
    return fullScreenFeedbackFragmentArgs;
  }

  @NonNull
  public static FullScreenFeedbackFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    FullScreenFeedbackFragmentArgs fullScreenFeedbackFragmentArgs = new FullScreenFeedbackFragmentArgs();
    String defaultMessage = "";
    // Same rules as fromBundle: an absent key gives "" and a stored null throws.
    if (savedStateHandle.contains("inputMessage")) {
      String message = (String) savedStateHandle.get("inputMessage");
      if (message != null) {
        fullScreenFeedbackFragmentArgs.arguments.put("inputMessage", message);
      } else {
        throw new IllegalArgumentException("Argument \"inputMessage\" is marked as non-null but was passed a null value.");
      }
    } else {
      fullScreenFeedbackFragmentArgs.arguments.put("inputMessage", defaultMessage);
    }
    return fullScreenFeedbackFragmentArgs;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getInputMessage() {
    return (String) this.arguments.get("inputMessage");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    // The else branch covers a Builder-made instance with no message set, so the bundle always
    // carries the key.
    if (this.arguments.containsKey("inputMessage")) {
      bundle.putString("inputMessage", (String) this.arguments.get("inputMessage"));
    } else {
      bundle.putString("inputMessage", "");
    }
    return bundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle savedStateHandle = new SavedStateHandle();
    if (this.arguments.containsKey("inputMessage")) {
      savedStateHandle.set("inputMessage", (String) this.arguments.get("inputMessage"));
    } else {
      savedStateHandle.set("inputMessage", "");
    }
    return savedStateHandle;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    FullScreenFeedbackFragmentArgs fullScreenFeedbackFragmentArgs = (FullScreenFeedbackFragmentArgs) obj;
    // Key presence is compared first, so an instance lacking the key never equals one holding "",
    // even though toBundle writes the same value for both.
    if (this.arguments.containsKey("inputMessage") != fullScreenFeedbackFragmentArgs.arguments.containsKey("inputMessage")) {
      return false;
    }
    if (getInputMessage() != null) {
      if (!getInputMessage().equals(fullScreenFeedbackFragmentArgs.getInputMessage())) {
        return false;
      }
    } else if (fullScreenFeedbackFragmentArgs.getInputMessage() != null) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Null-safe: a missing message hashes to 31, and inputMessage "" also hashes to 31 + 0 = 31.
    return 31 + (getInputMessage() != null ? getInputMessage().hashCode() : 0);
  }

  public String toString() {
    return "FullScreenFeedbackFragmentArgs{inputMessage=" + getInputMessage() + "}";
  }

  public static final class Builder {
    private final HashMap arguments;

    public Builder() {
      this.arguments = new HashMap();
    }

    /**
     * Starts from a copy of original's map, so setters here leave original unchanged.
     */
    public Builder(@NonNull FullScreenFeedbackFragmentArgs original) {
      this.arguments = new HashMap();
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public FullScreenFeedbackFragmentArgs build() {
      return new FullScreenFeedbackFragmentArgs(this.arguments);
    }

    @NonNull
    public Builder setInputMessage(@NonNull String inputMessage) {
      // The runtime check backs the @NonNull annotation, since Java callers can still pass null.
      if (inputMessage != null) {
        this.arguments.put("inputMessage", inputMessage);
        return this;
      }
      throw new IllegalArgumentException("Argument \"inputMessage\" is marked as non-null but was passed a null value.");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInputMessage() {
      return (String) this.arguments.get("inputMessage");
    }
  }
}
