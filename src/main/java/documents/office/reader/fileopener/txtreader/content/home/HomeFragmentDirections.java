/*
 * Builds the navigation actions that leave the home screen: one argument-free action to the
 * premium screen and two argument-carrying actions to the file list and file convert screens. Each
 * argument-carrying class keeps its arguments in a private map filled through chained setters. The
 * navigation library reads them through getArguments and getActionId. The two classes handle
 * arguments identically and differ only in the action id and the class name their toString
 * reports.
 */
package documents.office.reader.fileopener.txtreader.content.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import documents.office.reader.fileopener.txtreader.R;

import java.util.HashMap;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHomeFragmentToPremiumFragment() {
    // ActionOnlyNavDirections carries just the action id and no argument values.
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_premiumFragment);
  }

  @NonNull
  public static ActionHomeFragmentToFileListFragment actionHomeFragmentToFileListFragment() {
    // Starts with an empty map; unset arguments get defaults only when getArguments builds the
    // bundle.
    return new ActionHomeFragmentToFileListFragment();
  }

  @NonNull
  public static ActionHomeFragmentToFragmentFileConvert actionHomeFragmentToFragmentFileConvert() {
    return new ActionHomeFragmentToFragmentFileConvert();
  }

  public static class ActionHomeFragmentToFileListFragment implements NavDirections {
    /**
     * Holds only the arguments the caller set; absent keys make the getters return null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionHomeFragmentToFileListFragment.
     */
    private ActionHomeFragmentToFileListFragment() {
    }

    @NonNull
    public ActionHomeFragmentToFileListFragment setFileType(@NonNull String fileType) {
      // Rejects null at runtime, since the @NonNull annotation is not enforced for Java callers,
      // and returns this for chaining such as setFileType(t).setSearchQuery(q).
      if (fileType != null) {
        this.arguments.put("fileType", fileType);
        return this;
      }
      throw new IllegalArgumentException("Argument \"fileType\" is marked as non-null but was passed a null value.");
    }

    @NonNull
    public ActionHomeFragmentToFileListFragment setSearchQuery(@NonNull String searchQuery) {
      if (searchQuery != null) {
        this.arguments.put("searchQuery", searchQuery);
        return this;
      }
      throw new IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.");
    }

    @Override // androidx.navigation.NavDirections
    @NonNull
    public Bundle getArguments() {
      // Each call builds a new Bundle that always holds both keys and fills defaults for unset
      // ones. With nothing set, fileType is the four-letter string "null" and searchQuery is "".
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("fileType")) {
        bundle.putString("fileType", (String) this.arguments.get("fileType"));
      } else {
        bundle.putString("fileType", "null");
      }
      if (this.arguments.containsKey("searchQuery")) {
        bundle.putString("searchQuery", (String) this.arguments.get("searchQuery"));
      } else {
        bundle.putString("searchQuery", "");
      }
      return bundle;
    }

    @NonNull
    public String getFileType() {
      // Reads the raw map, so it returns null when setFileType was never called; the "null" string
      // default exists only in the bundle from getArguments.
      return (String) this.arguments.get("fileType");
    }

    @NonNull
    public String getSearchQuery() {
      return (String) this.arguments.get("searchQuery");
    }

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null || getClass() != obj.getClass()) {
        return false;
      }
      ActionHomeFragmentToFileListFragment actionHomeFragmentToFileListFragment = (ActionHomeFragmentToFileListFragment) obj;
      // Key presence is compared before values, so an action with no fileType differs from one set
      // to "null", although both produce the same bundle.
      if (this.arguments.containsKey("fileType") != actionHomeFragmentToFileListFragment.arguments.containsKey("fileType")) {
        return false;
      }
      if (getFileType() != null) {
        if (!getFileType().equals(actionHomeFragmentToFileListFragment.getFileType())) {
          return false;
        }
      } else if (actionHomeFragmentToFileListFragment.getFileType() != null) {
        return false;
      }
      if (this.arguments.containsKey("searchQuery") != actionHomeFragmentToFileListFragment.arguments.containsKey("searchQuery")) {
        return false;
      }
      // Once both arguments match, the action ids decide the result; this is reached only when
      // both searchQuery values are equal or both are null.
      if (getSearchQuery() != null) {
        if (getSearchQuery().equals(actionHomeFragmentToFileListFragment.getSearchQuery())) {
          return getActionId() == actionHomeFragmentToFileListFragment.getActionId();
        }
        return false;
      } else if (actionHomeFragmentToFileListFragment.getSearchQuery() != null) {
        return false;
      } else {
        return getActionId() == actionHomeFragmentToFileListFragment.getActionId();
      }
    }

    public int hashCode() {
      // Folds the fields in the same order as equals, with multiplier 31; e.g. with neither
      // argument set the result is ((0 + 31) * 31 + 0) * 31 + actionId = 29791 + actionId.
      return (((((getFileType() != null ? getFileType().hashCode() : 0) + 31) * 31) + (getSearchQuery() != null ? getSearchQuery().hashCode() : 0)) * 31) + getActionId();
    }

    public String toString() {
      return "ActionHomeFragmentToFileListFragment(actionId=" + getActionId() + "){fileType=" + getFileType() + ", searchQuery=" + getSearchQuery() + "}";
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
      // A fixed id for this class that the navigation library uses to pick the action in the
      // graph; it also feeds equals and hashCode.
      return R.id.action_homeFragment_to_fileListFragment;
    }
  }

  /**
   * Mirrors ActionHomeFragmentToFileListFragment key for key, including the "null" and ""
   * defaults, and differs in its action id and string form.
   */
  public static class ActionHomeFragmentToFragmentFileConvert implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionHomeFragmentToFragmentFileConvert() {
    }

    @NonNull
    public ActionHomeFragmentToFragmentFileConvert setFileType(@NonNull String fileType) {
      if (fileType != null) {
        this.arguments.put("fileType", fileType);
        return this;
      }
      throw new IllegalArgumentException("Argument \"fileType\" is marked as non-null but was passed a null value.");
    }

    @NonNull
    public ActionHomeFragmentToFragmentFileConvert setSearchQuery(@NonNull String searchQuery) {
      if (searchQuery != null) {
        this.arguments.put("searchQuery", searchQuery);
        return this;
      }
      throw new IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.");
    }

    @Override // androidx.navigation.NavDirections
    @NonNull
    public Bundle getArguments() {
      // Defaults match the file-list action: fileType "null" and searchQuery "" when unset.
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("fileType")) {
        bundle.putString("fileType", (String) this.arguments.get("fileType"));
      } else {
        bundle.putString("fileType", "null");
      }
      if (this.arguments.containsKey("searchQuery")) {
        bundle.putString("searchQuery", (String) this.arguments.get("searchQuery"));
      } else {
        bundle.putString("searchQuery", "");
      }
      return bundle;
    }

    @NonNull
    public String getFileType() {
      return (String) this.arguments.get("fileType");
    }

    @NonNull
    public String getSearchQuery() {
      return (String) this.arguments.get("searchQuery");
    }

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null || getClass() != obj.getClass()) {
        return false;
      }
      ActionHomeFragmentToFragmentFileConvert actionHomeFragmentToFragmentFileConvert = (ActionHomeFragmentToFragmentFileConvert) obj;
      // Uses the same presence-then-value comparison as the file-list action, ending with the
      // action id.
      if (this.arguments.containsKey("fileType") != actionHomeFragmentToFragmentFileConvert.arguments.containsKey("fileType")) {
        return false;
      }
      if (getFileType() != null) {
        if (!getFileType().equals(actionHomeFragmentToFragmentFileConvert.getFileType())) {
          return false;
        }
      } else if (actionHomeFragmentToFragmentFileConvert.getFileType() != null) {
        return false;
      }
      if (this.arguments.containsKey("searchQuery") != actionHomeFragmentToFragmentFileConvert.arguments.containsKey("searchQuery")) {
        return false;
      }
      if (getSearchQuery() != null) {
        if (getSearchQuery().equals(actionHomeFragmentToFragmentFileConvert.getSearchQuery())) {
          return getActionId() == actionHomeFragmentToFragmentFileConvert.getActionId();
        }
        return false;
      } else if (actionHomeFragmentToFragmentFileConvert.getSearchQuery() != null) {
        return false;
      } else {
        return getActionId() == actionHomeFragmentToFragmentFileConvert.getActionId();
      }
    }

    public int hashCode() {
      return (((((getFileType() != null ? getFileType().hashCode() : 0) + 31) * 31) + (getSearchQuery() != null ? getSearchQuery().hashCode() : 0)) * 31) + getActionId();
    }

    public String toString() {
      return "ActionHomeFragmentToFragmentFileConvert(actionId=" + getActionId() + "){fileType=" + getFileType() + ", searchQuery=" + getSearchQuery() + "}";
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
      // This id separates this action from the file-list one in equals, hashCode and toString.
      return R.id.action_homeFragment_to_fragmentFileConvert;
    }
  }
}
