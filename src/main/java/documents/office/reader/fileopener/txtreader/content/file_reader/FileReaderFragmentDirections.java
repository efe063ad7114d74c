/*
 * Describes one navigation action, from the file reader screen to the file list screen, and its
 * two optional string arguments. The static factory returns an empty action, and the chained
 * setters fill its map. When navigation asks for the arguments, getArguments converts the map to a
 * Bundle and fills defaults for missing keys. equals, hashCode and toString include the action id
 * as well as the argument values.
 */
package documents.office.reader.fileopener.txtreader.content.file_reader;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import documents.office.reader.fileopener.txtreader.R;

import java.util.HashMap;

public class FileReaderFragmentDirections {
  /**
   * Private, so that actions are only created through the static factory method.
   */
  private FileReaderFragmentDirections() {
  }

  @NonNull
  public static ActionFileReaderFragmentToFileListFragment actionFileReaderFragmentToFileListFragment(
      ) {
    // Takes no parameters because both arguments are optional and get defaults in getArguments.
    return new ActionFileReaderFragmentToFileListFragment();
  }

  public static class ActionFileReaderFragmentToFileListFragment implements NavDirections {
    /**
     * Holds only the values set through setFileType and setSearchQuery. Keys that were never set
     * stay absent.
     */
    private final HashMap arguments = new HashMap();

    private ActionFileReaderFragmentToFileListFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFileReaderFragmentToFileListFragment setFileType(@NonNull String fileType) {
      // Rejects null, so the map only ever holds real strings for this key.
      if (fileType == null) {
        throw new IllegalArgumentException("Argument \"fileType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileType", fileType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFileReaderFragmentToFileListFragment setSearchQuery(@NonNull String searchQuery) {
      if (searchQuery == null) {
        throw new IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchQuery", searchQuery);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Missing keys get the text "null" and the empty string. These match the defaults that
      // FragmentFileConvertArgs applies when reading the same keys.
      Bundle __result = new Bundle();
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
    @NonNull
    public String getFileType() {
      // Reads the raw map, so before setFileType is called this returns null rather than the
      // "null" text that getArguments would write.
      return (String) arguments.get("fileType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchQuery() {
      return (String) arguments.get("searchQuery");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(@Nullable Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionFileReaderFragmentToFileListFragment that = (ActionFileReaderFragmentToFileListFragment) object;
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
      // Two actions with the same arguments are still unequal if their action ids differ.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFileType() != null ? getFileType().hashCode() : 0);
      result = 31 * result + (getSearchQuery() != null ? getSearchQuery().hashCode() : 0);
      // Adds the action id last, so the hash depends on it as well as on both argument values.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFileReaderFragmentToFileListFragment(actionId=" + getActionId() + "){"
          + "fileType=" + getFileType()
          + ", searchQuery=" + getSearchQuery()
          + "}";
    }

    @Override
    public int getActionId() {
      // A fixed resource id that identifies this one action in the navigation graph.
      return R.id.action_fileReaderFragment_to_fileListFragment;
    }
  }
}
