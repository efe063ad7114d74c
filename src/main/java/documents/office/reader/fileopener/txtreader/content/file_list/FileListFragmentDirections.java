/*
 * Builds the navigation actions that leave the file list, one to a reader destination and one to
 * an image-viewer destination. The reader action must be given a FilesItem when it is created and
 * may also carry a filePath. The viewer action takes optional filePath and fileType strings. Each
 * action keeps only the values it has been given in a map. When navigation calls getArguments,
 * those values are written to a Bundle and any missing string gets its default. Equality and
 * hashing compare key presence, the stored values and the action id.
 */
package documents.office.reader.fileopener.txtreader.content.file_list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import documents.office.reader.fileopener.txtreader.R;
import documents.office.reader.fileopener.txtreader.common.files.FilesItem;

import java.io.Serializable;
import java.util.HashMap;

public class FileListFragmentDirections {
    private FileListFragmentDirections() {
    }

    @NonNull
    public static ActionFileListFragmentToFileReaderFragment actionFileListFragmentToFileReaderFragment(
            @NonNull FilesItem filesItemArgument) {
        // The FilesItem is required here, while filePath can be added afterwards through the
        // chained setter.
        return new ActionFileListFragmentToFileReaderFragment(filesItemArgument);
    }

    @NonNull
    public static ActionFileListFragmentToImageViewerFragment actionFileListFragmentToImageViewerFragment(
    ) {
        return new ActionFileListFragmentToImageViewerFragment();
    }

    public static class ActionFileListFragmentToFileReaderFragment implements NavDirections {
        /**
         * Values are stored as Object and cast back to their types in the getters and in
         * getArguments.
         */
        private final HashMap arguments = new HashMap();

        private ActionFileListFragmentToFileReaderFragment(
                @NonNull FilesItem filesItemArgument) {
            // A null item is refused, so the filesItemArgument key always holds a non-null
            // FilesItem from construction onward.
            if (filesItemArgument == null) {
                throw new IllegalArgumentException("Argument \"filesItemArgument\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("filesItemArgument", filesItemArgument);
        }

        @NonNull
        public ActionFileListFragmentToFileReaderFragment setFilePath(
                @NonNull String filePath) {
            if (filePath == null) {
                throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
            }
            // Overwrites any earlier path; the last call wins.
            this.arguments.put("filePath", filePath);
            return this;
        }

        @NonNull
        public ActionFileListFragmentToFileReaderFragment setFilesItemArgument(
                @NonNull FilesItem filesItemArgument) {
            // The replacement is checked the same way as the constructor argument, so the item can
            // never become null.
            if (filesItemArgument == null) {
                throw new IllegalArgumentException("Argument \"filesItemArgument\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("filesItemArgument", filesItemArgument);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("filePath")) {
                String filePath = (String) arguments.get("filePath");
                __outBundle.putString("filePath", filePath);
            } else {
                // An unset filePath reaches the reader as an empty string.
                __outBundle.putString("filePath", "");
            }
            // The constructor always stores the item, so this branch always runs; it only guards
            // the lookup.
            if (arguments.containsKey("filesItemArgument")) {
                FilesItem filesItemArgument = (FilesItem) arguments.get("filesItemArgument");
                // The storage method is chosen by checking the FilesItem class, not the object. A
                // Parcelable type is stored as a Parcelable; otherwise a Serializable type is
                // stored as a Serializable. A null object takes the Parcelable path, since
                // Class.cast accepts null.
                if (Parcelable.class.isAssignableFrom(FilesItem.class) || filesItemArgument == null) {
                    __outBundle.putParcelable("filesItemArgument", (Parcelable) Parcelable.class.cast(filesItemArgument));
                } else if (Serializable.class.isAssignableFrom(FilesItem.class)) {
                    __outBundle.putSerializable("filesItemArgument", (Serializable) Serializable.class.cast(filesItemArgument));
                } else {
                    // If FilesItem implements neither interface it cannot go into a Bundle, so
                    // getArguments throws instead of leaving the item out.
                    throw new UnsupportedOperationException(FilesItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @NonNull
        public String getFilePath() {
            // Returns null when setFilePath was not called; the empty-string default exists only
            // in the Bundle.
            return (String) arguments.get("filePath");
        }

        @NonNull
        public FilesItem getFilesItemArgument() {
            return (FilesItem) arguments.get("filesItemArgument");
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
            ActionFileListFragmentToFileReaderFragment that = (ActionFileListFragmentToFileReaderFragment) object;
            if (arguments.containsKey("filePath") != that.arguments.containsKey("filePath")) {
                return false;
            }
            if (getFilePath() != null ? !getFilePath().equals(that.getFilePath()) : that.getFilePath() != null) {
                return false;
            }
            if (arguments.containsKey("filesItemArgument") != that.arguments.containsKey("filesItemArgument")) {
                return false;
            }
            // Items are compared with FilesItem.equals, so the result depends on how that type
            // defines equality.
            if (getFilesItemArgument() != null ? !getFilesItemArgument().equals(that.getFilesItemArgument()) : that.getFilesItemArgument() != null) {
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
            result = 31 * result + (getFilePath() != null ? getFilePath().hashCode() : 0);
            // Fields are combined in the order path, item, action id, each step multiplying by 31;
            // an unset path adds 0.
            result = 31 * result + (getFilesItemArgument() != null ? getFilesItemArgument().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFileListFragmentToFileReaderFragment(actionId=" + getActionId() + "){"
                    + "filePath=" + getFilePath()
                    + ", filesItemArgument=" + getFilesItemArgument()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_fileListFragment_to_fileReaderFragment;
        }
    }

    public static class ActionFileListFragmentToImageViewerFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Takes no required arguments; both strings are optional.
         */
        private ActionFileListFragmentToImageViewerFragment(
        ) {
        }

        @NonNull
        public ActionFileListFragmentToImageViewerFragment setFilePath(
                @NonNull String filePath) {
            if (filePath == null) {
                throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
            }
            // Replaces any earlier path, and the method returns this so it can be chained with
            // setFileType.
            this.arguments.put("filePath", filePath);
            return this;
        }

        @NonNull
        public ActionFileListFragmentToImageViewerFragment setFileType(
                @NonNull String fileType) {
            if (fileType == null) {
                throw new IllegalArgumentException("Argument \"fileType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("fileType", fileType);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("filePath")) {
                String filePath = (String) arguments.get("filePath");
                __outBundle.putString("filePath", filePath);
            } else {
                // Unlike the reader action, an unset filePath is sent as "ALL" here, while an
                // unset fileType is sent as an empty string.
                __outBundle.putString("filePath", "ALL");
            }
            if (arguments.containsKey("fileType")) {
                String fileType = (String) arguments.get("fileType");
                __outBundle.putString("fileType", fileType);
            } else {
                __outBundle.putString("fileType", "");
            }
            return __outBundle;
        }

        @NonNull
        public String getFilePath() {
            // Returns null when filePath is unset, even though the Bundle would carry "ALL".
            return (String) arguments.get("filePath");
        }

        @NonNull
        public String getFileType() {
            return (String) arguments.get("fileType");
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
            ActionFileListFragmentToImageViewerFragment that = (ActionFileListFragmentToImageViewerFragment) object;
            // Each field is checked for presence before its value, so setting a value equal to the
            // default still makes the actions unequal.
            if (arguments.containsKey("filePath") != that.arguments.containsKey("filePath")) {
                return false;
            }
            if (getFilePath() != null ? !getFilePath().equals(that.getFilePath()) : that.getFilePath() != null) {
                return false;
            }
            if (arguments.containsKey("fileType") != that.arguments.containsKey("fileType")) {
                return false;
            }
            if (getFileType() != null ? !getFileType().equals(that.getFileType()) : that.getFileType() != null) {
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
            // With neither string set the result is ((1*31+0)*31+0)*31 plus the action id, that is
            // 29791 plus the action id.
            result = 31 * result + (getFilePath() != null ? getFilePath().hashCode() : 0);
            result = 31 * result + (getFileType() != null ? getFileType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFileListFragmentToImageViewerFragment(actionId=" + getActionId() + "){"
                    + "filePath=" + getFilePath()
                    + ", fileType=" + getFileType()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_fileListFragment_to_imageViewerFragment;
        }
    }
}
