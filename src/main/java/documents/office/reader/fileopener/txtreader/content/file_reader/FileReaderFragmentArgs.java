/*
 * Carries the arguments for the file reader screen: an optional file path and a required FilesItem
 * object. The static fromBundle and fromSavedStateHandle readers fill an empty-string default for
 * a missing path, and they throw when the item is missing or null. toBundle and toSavedStateHandle
 * store the item as Parcelable or Serializable, chosen at run time by which interface FilesItem
 * implements. The Builder must be given the item when it is created, so every instance holds one.
 */
package documents.office.reader.fileopener.txtreader.content.file_reader;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import documents.office.reader.fileopener.txtreader.common.files.FilesItem;

import java.io.Serializable;
import java.util.HashMap;

public class FileReaderFragmentArgs implements NavArgs {
  /**
   * Maps "filePath" to a String and "filesItemArgument" to a FilesItem. Every construction path
   * stores the item key with a non-null value.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private FileReaderFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FileReaderFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FileReaderFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FileReaderFragmentArgs __result = new FileReaderFragmentArgs();
    // Sets the class loader before reading, so that the parcelled FilesItem can be recreated from
    // this app's classes.
    bundle.setClassLoader(FileReaderFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("filePath")) {
      String filePath;
      filePath = bundle.getString("filePath");
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filePath", filePath);
    } else {
      // An absent path becomes the empty string. Unlike the item, the path is optional.
      __result.arguments.put("filePath", "");
    }
    if (bundle.containsKey("filesItemArgument")) {
      // Checks at run time whether FilesItem can be stored in a Bundle at all. If it implements
      // neither Parcelable nor Serializable, reading fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(FilesItem.class) || Serializable.class.isAssignableFrom(FilesItem.class)) {
        // bundle.get returns whatever object is stored under the key. The cast throws
        // ClassCastException if that object is not a FilesItem.
        FilesItem filesItemArgument = (FilesItem) bundle.get("filesItemArgument");
        if (filesItemArgument == null) {
          throw new IllegalArgumentException("Argument \"filesItemArgument\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("filesItemArgument", filesItemArgument);
      } else {
        throw new UnsupportedOperationException(FilesItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing item is an error because, unlike filePath, there is no default value to fall
      // back on.
      throw new IllegalArgumentException("Required argument \"filesItemArgument\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FileReaderFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FileReaderFragmentArgs __result = new FileReaderFragmentArgs();
    if (savedStateHandle.contains("filePath")) {
      String filePath;
      filePath = savedStateHandle.get("filePath");
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filePath", filePath);
    } else {
      __result.arguments.put("filePath", "");
    }
    if (savedStateHandle.contains("filesItemArgument")) {
      FilesItem filesItemArgument;
      // The generic get is typed by the assignment. A value of another type under this key fails
      // when it is cast to FilesItem.
      filesItemArgument = savedStateHandle.get("filesItemArgument");
      if (filesItemArgument == null) {
        throw new IllegalArgumentException("Argument \"filesItemArgument\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filesItemArgument", filesItemArgument);
    } else {
      throw new IllegalArgumentException("Required argument \"filesItemArgument\" is missing and does not have an android:defaultValue");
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
  public FilesItem getFilesItemArgument() {
    // Never null for any instance, because every reader and Builder constructor rejects a missing
    // or null item.
    return (FilesItem) arguments.get("filesItemArgument");
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A missing path is written as the empty string, matching the default that fromBundle applies.
    if (arguments.containsKey("filePath")) {
      String filePath = (String) arguments.get("filePath");
      __result.putString("filePath", filePath);
    } else {
      __result.putString("filePath", "");
    }
    // If this key were absent, nothing would be written, and fromBundle would then throw on the
    // result. Every construction path stores the key, though.
    if (arguments.containsKey("filesItemArgument")) {
      FilesItem filesItemArgument = (FilesItem) arguments.get("filesItemArgument");
      // Prefers putParcelable when FilesItem is Parcelable, then falls back to putSerializable. A
      // null value is sent down the Parcelable branch.
      if (Parcelable.class.isAssignableFrom(FilesItem.class) || filesItemArgument == null) {
        __result.putParcelable("filesItemArgument", (Parcelable) Parcelable.class.cast(filesItemArgument));
      } else if (Serializable.class.isAssignableFrom(FilesItem.class)) {
        __result.putSerializable("filesItemArgument", (Serializable) Serializable.class.cast(filesItemArgument));
      } else {
        throw new UnsupportedOperationException(FilesItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("filePath")) {
      String filePath = (String) arguments.get("filePath");
      __result.set("filePath", filePath);
    } else {
      __result.set("filePath", "");
    }
    if (arguments.containsKey("filesItemArgument")) {
      FilesItem filesItemArgument = (FilesItem) arguments.get("filesItemArgument");
      // Makes the same Parcelable-then-Serializable choice as toBundle, so both writers store the
      // item the same way.
      if (Parcelable.class.isAssignableFrom(FilesItem.class) || filesItemArgument == null) {
        __result.set("filesItemArgument", (Parcelable) Parcelable.class.cast(filesItemArgument));
      } else if (Serializable.class.isAssignableFrom(FilesItem.class)) {
        __result.set("filesItemArgument", (Serializable) Serializable.class.cast(filesItemArgument));
      } else {
        throw new UnsupportedOperationException(FilesItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    FileReaderFragmentArgs that = (FileReaderFragmentArgs) object;
    // Compares whether each key is present and then each value. The item is compared with
    // FilesItem's own equals.
    if (arguments.containsKey("filePath") != that.arguments.containsKey("filePath")) {
      return false;
    }
    if (getFilePath() != null ? !getFilePath().equals(that.getFilePath()) : that.getFilePath() != null) {
      return false;
    }
    if (arguments.containsKey("filesItemArgument") != that.arguments.containsKey("filesItemArgument")) {
      return false;
    }
    if (getFilesItemArgument() != null ? !getFilesItemArgument().equals(that.getFilesItemArgument()) : that.getFilesItemArgument() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public int hashCode() {
    int result = 1;
    // Combines the path hash and the item hash with the usual multiply-by-31 step. Objects that
    // are equal under equals get equal hash codes.
    result = 31 * result + (getFilePath() != null ? getFilePath().hashCode() : 0);
    result = 31 * result + (getFilesItemArgument() != null ? getFilesItemArgument().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FileReaderFragmentArgs{"
        + "filePath=" + getFilePath()
        + ", filesItemArgument=" + getFilesItemArgument()
        + "}";
  }

  /**
   * The constructor that takes an item makes the required item part of creation. The copying
   * constructor takes the item from an existing object, which always holds one.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FilesItem filesItemArgument) {
      if (filesItemArgument == null) {
        throw new IllegalArgumentException("Argument \"filesItemArgument\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filesItemArgument", filesItemArgument);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FileReaderFragmentArgs original) {
      // Copies all entries, including the item, so build works without another setter call.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public FileReaderFragmentArgs build() {
      // Hands the map to the copying private constructor, so later setter calls do not change the
      // returned object.
      FileReaderFragmentArgs result = new FileReaderFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFilePath(@NonNull String filePath) {
      // Rejects null here, so the map never holds a null path.
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filePath", filePath);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFilesItemArgument(@NonNull FilesItem filesItemArgument) {
      // Same null rule as the constructor, so replacing the item cannot clear it.
      if (filesItemArgument == null) {
        throw new IllegalArgumentException("Argument \"filesItemArgument\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filesItemArgument", filesItemArgument);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFilePath() {
      return (String) arguments.get("filePath");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FilesItem getFilesItemArgument() {
      return (FilesItem) arguments.get("filesItemArgument");
    }
  }
}
