/*
 * Holds two string navigation arguments, filePath and fileType, in a private map and converts them
 * to and from a Bundle or a SavedStateHandle. Both readers fill an absent key with its default,
 * "ALL" or the empty string, and throw IllegalArgumentException when a key is present but holds
 * null. Builder starts empty or from a copy of an existing instance's map, rejects null in its
 * setters, and build copies that map into a new instance. For an instance holding both keys,
 * toBundle followed by fromBundle gives back an equal instance.
 */
package documents.office.reader.fileopener.txtreader.content.file_reader.types;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments for the image viewer: filePath (default "ALL") and fileType (default ""), with the
 * defaults that FileListFragmentDirections gives them.
 */
public class ImageViewerFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. The two readers always put both keys, but an instance built from an
   * empty Builder holds neither, so the writers check each key before using it.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ImageViewerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ImageViewerFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setter calls on the same Builder do not change an instance it
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ImageViewerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ImageViewerFragmentArgs __result = new ImageViewerFragmentArgs();
    // Sets the loader the Bundle uses when it unparcels its values, before any value is read.
    bundle.setClassLoader(ImageViewerFragmentArgs.class.getClassLoader());
    // Only an absent key falls back to the default. A Bundle holding putString("filePath", null)
    // passes containsKey, getString returns null, and the read throws instead of using "ALL".
    if (bundle.containsKey("filePath")) {
      String filePath;
      filePath = bundle.getString("filePath");
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filePath", filePath);
    } else {
      __result.arguments.put("filePath", "ALL");
    }
    if (bundle.containsKey("fileType")) {
      String fileType;
      fileType = bundle.getString("fileType");
      if (fileType == null) {
        throw new IllegalArgumentException("Argument \"fileType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fileType", fileType);
    } else {
      // fileType's default is the empty string, so a missing type reads as "" and never as null.
      __result.arguments.put("fileType", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ImageViewerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ImageViewerFragmentArgs __result = new ImageViewerFragmentArgs();
    // Same rules as fromBundle. get is unchecked, so a stored value that is not a String fails
    // with ClassCastException when it is assigned here.
    if (savedStateHandle.contains("filePath")) {
      String filePath;
      filePath = savedStateHandle.get("filePath");
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filePath", filePath);
    } else {
      __result.arguments.put("filePath", "ALL");
    }
    if (savedStateHandle.contains("fileType")) {
      String fileType;
      fileType = savedStateHandle.get("fileType");
      if (fileType == null) {
        throw new IllegalArgumentException("Argument \"fileType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fileType", fileType);
    } else {
      __result.arguments.put("fileType", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFilePath() {
    return (String) arguments.get("filePath");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFileType() {
    return (String) arguments.get("fileType");
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance built without this key still writes "ALL", so the Bundle always carries both
    // arguments.
    if (arguments.containsKey("filePath")) {
      String filePath = (String) arguments.get("filePath");
      __result.putString("filePath", filePath);
    } else {
      __result.putString("filePath", "ALL");
    }
    if (arguments.containsKey("fileType")) {
      String fileType = (String) arguments.get("fileType");
      __result.putString("fileType", fileType);
    } else {
      __result.putString("fileType", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, with the same defaults for absent keys, but writes into a fresh
    // SavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("filePath")) {
      String filePath = (String) arguments.get("filePath");
      __result.set("filePath", filePath);
    } else {
      __result.set("filePath", "ALL");
    }
    if (arguments.containsKey("fileType")) {
      String fileType = (String) arguments.get("fileType");
      __result.set("fileType", fileType);
    } else {
      __result.set("fileType", "");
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
    ImageViewerFragmentArgs that = (ImageViewerFragmentArgs) object;
    // Compares key presence first, so an instance lacking filePath never equals one that holds it,
    // even though the writers would give both the same default.
    if (arguments.containsKey("filePath") != that.arguments.containsKey("filePath")) {
      return false;
    }
    // Null-safe value comparison. A getter returns null only when its key is absent, because every
    // put path rejects null.
    if (getFilePath() != null ? !getFilePath().equals(that.getFilePath()) : that.getFilePath() != null) {
      return false;
    }
    if (arguments.containsKey("fileType") != that.arguments.containsKey("fileType")) {
      return false;
    }
    if (getFileType() != null ? !getFileType().equals(that.getFileType()) : that.getFileType() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public int hashCode() {
    // Combines the two values with the usual multiplier of 31. For filePath "a" (hash 97) and
    // fileType "" (hash 0): 31 * (31 * 1 + 97) + 0 = 3968.
    int result = 1;
    result = 31 * result + (getFilePath() != null ? getFilePath().hashCode() : 0);
    result = 31 * result + (getFileType() != null ? getFileType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ImageViewerFragmentArgs{"
        + "filePath=" + getFilePath()
        + ", fileType=" + getFileType()
        + "}";
  }

  /**
   * A mutable staging map. Keys not set and not copied from an original stay absent in the built
   * instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ImageViewerFragmentArgs original) {
      // Copies the original's entries, so setters here leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ImageViewerFragmentArgs build() {
      ImageViewerFragmentArgs result = new ImageViewerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFilePath(@NonNull String filePath) {
      // The annotation does not stop a Java caller from passing null, so the explicit check turns
      // it into IllegalArgumentException.
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filePath", filePath);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFileType(@NonNull String fileType) {
      if (fileType == null) {
        throw new IllegalArgumentException("Argument \"fileType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileType", fileType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFilePath() {
      // Returns null for a key that was neither copied nor set.
      return (String) arguments.get("filePath");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFileType() {
      return (String) arguments.get("fileType");
    }
  }
}
