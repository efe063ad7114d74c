/*
 * Holds the two string arguments of the file-list screen, fileType and searchQuery, and converts
 * them to and from a Bundle and a SavedStateHandle. Both read factories fill a missing key with a
 * default: fileType becomes the four-letter text "null" and searchQuery becomes an empty string. A
 * key that is present but holds null is rejected with IllegalArgumentException. The write methods
 * add the same defaults, so reading back what they produce gives equal values. Builder starts
 * either empty or from a copy of an existing instance, and build passes its map to a constructor
 * that copies it again.
 */
package documents.office.reader.fileopener.txtreader.content.file_list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FileListFragmentArgs implements NavArgs {
    /**
     * Instances from the factories always hold both keys; those from a Builder hold only the keys
     * it set.
     */
    private final HashMap arguments = new HashMap();

    private FileListFragmentArgs() {
    }

    private FileListFragmentArgs(HashMap argumentsMap) {
        // putAll copies the entries, so later Builder setter calls do not change an instance that
        // has already been built.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static FileListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        FileListFragmentArgs __result = new FileListFragmentArgs();
        // Attaches this class's loader to the bundle before any value is read from it.
        bundle.setClassLoader(FileListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("fileType")) {
            String fileType;
            fileType = bundle.getString("fileType");
            // A key present with a null value, for example after putString("fileType", null), is
            // treated as an error, not as a reason to use the default.
            if (fileType == null) {
                throw new IllegalArgumentException("Argument \"fileType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("fileType", fileType);
        } else {
            // The default is the literal text "null", not a null reference, so getFileType returns
            // that string.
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
            // A bundle holding only fileType "pdf" yields searchQuery "".
            __result.arguments.put("searchQuery", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static FileListFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        FileListFragmentArgs __result = new FileListFragmentArgs();
        if (savedStateHandle.contains("fileType")) {
            String fileType;
            // The generic get is assigned to String, so a stored value of another type fails with
            // ClassCastException.
            fileType = savedStateHandle.get("fileType");
            if (fileType == null) {
                throw new IllegalArgumentException("Argument \"fileType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("fileType", fileType);
        } else {
            // Uses the same defaults as fromBundle, so both sources give equal args for the same
            // missing keys.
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
        // Can return null only for a Builder-made instance that never had fileType set.
        return (String) arguments.get("fileType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchQuery() {
        return (String) arguments.get("searchQuery");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Defaults fill absent keys here too, e.g.
        // Builder().setSearchQuery("a").build().toBundle() holds fileType "null" and searchQuery
        // "a", and fromBundle of that equals an instance with both keys set.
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
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle, so fromSavedStateHandle on the result gives equal values.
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
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FileListFragmentArgs that = (FileListFragmentArgs) object;
        // Presence is compared first, so a Builder instance that never set fileType differs from
        // one read from a bundle, even though both write the same bundle.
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
    public int hashCode() {
        int result = 1;
        // Missing values add 0, matching equals, which treats two nulls as equal.
        result = 31 * result + (getFileType() != null ? getFileType().hashCode() : 0);
        result = 31 * result + (getSearchQuery() != null ? getSearchQuery().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FileListFragmentArgs{"
                + "fileType=" + getFileType()
                + ", searchQuery=" + getSearchQuery()
                + "}";
    }

    /**
     * Mutable helper for building instances with chosen values; unlike the read factories it
     * applies no defaults.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(FileListFragmentArgs original) {
            // Copies the entries so that changes made through the builder leave original
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        @NonNull
        public FileListFragmentArgs build() {
            // Each call makes a new instance from a copy of the current map, so one builder can
            // produce several independent results.
            FileListFragmentArgs result = new FileListFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setFileType(@NonNull String fileType) {
            // Null is refused here so an instance never maps fileType to null.
            if (fileType == null) {
                throw new IllegalArgumentException("Argument \"fileType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("fileType", fileType);
            return this;
        }

        @NonNull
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
            // Returns null if neither this builder nor the instance it copied holds fileType.
            return (String) arguments.get("fileType");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSearchQuery() {
            return (String) arguments.get("searchQuery");
        }
    }
}
