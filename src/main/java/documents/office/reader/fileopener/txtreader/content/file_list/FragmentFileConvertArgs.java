/*
 * Carries two string navigation arguments, a file type and a search query, between a Bundle or
 * SavedStateHandle and typed getters. The static fromBundle and fromSavedStateHandle readers fill
 * a default for each missing key and reject keys that are present but null. toBundle and
 * toSavedStateHandle write the values back out with the same defaults, so reading a written object
 * gives the same values again. The Builder collects values in its own map and copies that map into
 * a new instance on build.
 */
package documents.office.reader.fileopener.txtreader.content.file_list;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentFileConvertArgs implements NavArgs {
  /**
   * Holds String values under the keys "fileType" and "searchQuery". equals and both writers check
   * whether a key is present, not just its value, so a stored empty string and an absent key are
   * handled differently.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private FragmentFileConvertArgs() {
  }

  @SuppressWarnings("unchecked")
  private FragmentFileConvertArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later setter calls on the Builder that
    // supplied the map do not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFileConvertArgs fromBundle(@NonNull Bundle bundle) {
    FragmentFileConvertArgs __result = new FragmentFileConvertArgs();
    // Sets the class loader before any value is read, so parcelled values in the bundle resolve
    // against this app's classes.
    bundle.setClassLoader(FragmentFileConvertArgs.class.getClassLoader());
    if (bundle.containsKey("fileType")) {
      String fileType;
      fileType = bundle.getString("fileType");
      // A key that is present but mapped to null is an error, while an absent key falls through to
      // the default below.
      if (fileType == null) {
        throw new IllegalArgumentException("Argument \"fileType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fileType", fileType);
    } else {
      // The default is the four-letter text "null", a non-empty string rather than a null
      // reference, so getFileType returns that text when no type was passed.
      __result.arguments.put("fileType", "null");
    }
    if (bundle.containsKey("searchQuery")) {
      String searchQuery;
      searchQuery = bundle.getString("searchQuery");
      if (searchQuery == null) {
        throw new IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchQuery", searchQuery);
    } else {
      // An absent search query becomes the empty string.
      __result.arguments.put("searchQuery", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFileConvertArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FragmentFileConvertArgs __result = new FragmentFileConvertArgs();
    // Uses the same rules and defaults as fromBundle, but reads from the handle, so no class
    // loader needs setting.
    if (savedStateHandle.contains("fileType")) {
      String fileType;
      fileType = savedStateHandle.get("fileType");
      if (fileType == null) {
        throw new IllegalArgumentException("Argument \"fileType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fileType", fileType);
    } else {
      __result.arguments.put("fileType", "null");
    }
    if (savedStateHandle.contains("searchQuery")) {
      String searchQuery;
      searchQuery = savedStateHandle.get("searchQuery");
      if (searchQuery == null) {
        throw new IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchQuery", searchQuery);
    } else {
      __result.arguments.put("searchQuery", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFileType() {
    // For objects from either static reader this never returns null, because both readers store
    // either the passed value or a default.
    return (String) arguments.get("fileType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSearchQuery() {
    return (String) arguments.get("searchQuery");
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys missing from the map get the same defaults that fromBundle applies, so
    // fromBundle(toBundle()) yields an equal object.
    if (arguments.containsKey("fileType")) {
      String fileType = (String) arguments.get("fileType");
      __result.putString("fileType", fileType);
    } else {
      __result.putString("fileType", "null");
    }
    if (arguments.containsKey("searchQuery")) {
      String searchQuery = (String) arguments.get("searchQuery");
      __result.putString("searchQuery", searchQuery);
    } else {
      __result.putString("searchQuery", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, so fromSavedStateHandle on the result gives back the same values.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("fileType")) {
      String fileType = (String) arguments.get("fileType");
      __result.set("fileType", fileType);
    } else {
      __result.set("fileType", "null");
    }
    if (arguments.containsKey("searchQuery")) {
      String searchQuery = (String) arguments.get("searchQuery");
      __result.set("searchQuery", searchQuery);
    } else {
      __result.set("searchQuery", "");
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
    FragmentFileConvertArgs that = (FragmentFileConvertArgs) object;
    // Two objects are equal only if each key is present in both or absent in both, and the present
    // values match.
    if (arguments.containsKey("fileType") != that.arguments.containsKey("fileType")) {
      return false;
    }
    if (getFileType() != null ? !getFileType().equals(that.getFileType()) : that.getFileType() != null) {
      return false;
    }
    if (arguments.containsKey("searchQuery") != that.arguments.containsKey("searchQuery")) {
      return false;
    }
    if (getSearchQuery() != null ? !getSearchQuery().equals(that.getSearchQuery()) : that.getSearchQuery() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public int hashCode() {
    int result = 1;
    // For example, with fileType "a" and searchQuery "": 31*1+97 gives 128, then 31*128+0 gives
    // 3968.
    result = 31 * result + (getFileType() != null ? getFileType().hashCode() : 0);
    result = 31 * result + (getSearchQuery() != null ? getSearchQuery().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentFileConvertArgs{"
        + "fileType=" + getFileType()
        + ", searchQuery=" + getSearchQuery()
        + "}";
  }

  /**
   * Starts empty, or from a copy of an existing object's map. Values are not checked against
   * defaults until they are written through toBundle or toSavedStateHandle.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@SuppressWarnings("unused") @NonNull FragmentFileConvertArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public FragmentFileConvertArgs build() {
      // Passes the map to the copying constructor, so this builder can be changed and reused after
      // build.
      FragmentFileConvertArgs result = new FragmentFileConvertArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFileType(@NonNull String fileType) {
      // Rejects null at once, so the map never holds a null under this key.
      if (fileType == null) {
        throw new IllegalArgumentException("Argument \"fileType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileType", fileType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSearchQuery(@NonNull String searchQuery) {
      if (searchQuery == null) {
        throw new IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchQuery", searchQuery);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFileType() {
      return (String) arguments.get("fileType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchQuery() {
      return (String) arguments.get("searchQuery");
    }
  }
}
