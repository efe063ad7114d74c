/*
 * Carries a single optional string argument, a file path, for the office reader screen. The two
 * static readers take the path from a Bundle or SavedStateHandle, use the empty string when it is
 * missing, and reject a present null. The two writers store it back with the same default, so a
 * write followed by a read returns an equal object. The Builder either copies an existing object
 * or starts empty and takes the path through a null-checked setter.
 */
package documents.office.reader.fileopener.txtreader.content.file_reader;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OfficeReaderFragmentArgs implements NavArgs {
  /**
   * Holds at most one entry, a String under "filePath". Whether the key is present matters to
   * equals.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private OfficeReaderFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OfficeReaderFragmentArgs(HashMap argumentsMap) {
    // Used only by Builder.build. Copying the entries keeps the new object separate from the
    // builder's map.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OfficeReaderFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OfficeReaderFragmentArgs __result = new OfficeReaderFragmentArgs();
    // Sets the class loader before reading, in the same way as the other argument readers in this
    // package.
    bundle.setClassLoader(OfficeReaderFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("filePath")) {
      String filePath;
      filePath = bundle.getString("filePath");
      // A present but null path is an error, while an absent key falls to the empty-string
      // default.
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filePath", filePath);
    } else {
      __result.arguments.put("filePath", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OfficeReaderFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OfficeReaderFragmentArgs __result = new OfficeReaderFragmentArgs();
    if (savedStateHandle.contains("filePath")) {
      String filePath;
      // Same rules as fromBundle, but reads from a SavedStateHandle.
      filePath = savedStateHandle.get("filePath");
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filePath", filePath);
    } else {
      __result.arguments.put("filePath", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFilePath() {
    // Not null for objects from either static reader, because both store a value or the default.
    return (String) arguments.get("filePath");
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A missing path is written as the empty string, so fromBundle on the result sees the same
    // value it would have defaulted to.
    if (arguments.containsKey("filePath")) {
      String filePath = (String) arguments.get("filePath");
      __result.putString("filePath", filePath);
    } else {
      __result.putString("filePath", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle for the SavedStateHandle form.
    if (arguments.containsKey("filePath")) {
      String filePath = (String) arguments.get("filePath");
      __result.set("filePath", filePath);
    } else {
      __result.set("filePath", "");
    }
    return __result;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public boolean equals(@Nullable Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    OfficeReaderFragmentArgs that = (OfficeReaderFragmentArgs) object;
    // Presence of the key is compared first, so an object built from an empty Builder differs from
    // one holding an empty-string path.
    if (arguments.containsKey("filePath") != that.arguments.containsKey("filePath")) {
      return false;
    }
    if (getFilePath() != null ? !getFilePath().equals(that.getFilePath()) : that.getFilePath() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public int hashCode() {
    int result = 1;
    // For example, an empty-string path gives 31*1+0, which is 31.
    result = 31 * result + (getFilePath() != null ? getFilePath().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OfficeReaderFragmentArgs{"
        + "filePath=" + getFilePath()
        + "}";
  }

  /**
   * Either copies an existing object or starts with no path. An object built with no path still
   * writes the empty string through toBundle.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OfficeReaderFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OfficeReaderFragmentArgs build() {
      // Copies the builder's map into the new object, so the builder stays reusable.
      OfficeReaderFragmentArgs result = new OfficeReaderFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFilePath(@NonNull String filePath) {
      // Rejects null, so the map never holds a null path.
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filePath", filePath);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFilePath() {
      return (String) arguments.get("filePath");
    }
  }
}
