/*
 * Holds the one required "albumInfo" argument of the album info screen in a name-keyed map and
 * converts it to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle read
 * the key, reject a missing or null value with IllegalArgumentException, and store the album.
 * toBundle and toSavedStateHandle write it back under the same key. Builder makes new instances
 * from an album or from an existing instance. equals and hashCode look only at the album value.
 */
package xyz.valtevo.music.ui.fragment.album;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import xyz.valtevo.music.model.AlbumModel;

public class AlbumInfoFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; only "albumInfo" is ever put here, so every read casts to
     * AlbumModel.
     */
    private final HashMap arguments = new HashMap();

    private AlbumInfoFragmentArgs() {
    }

    /**
     * Copies the entries so the new instance does not share the builder's map.
     */
    private AlbumInfoFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static AlbumInfoFragmentArgs fromBundle(Bundle bundle) {
        AlbumInfoFragmentArgs __result = new AlbumInfoFragmentArgs();
        // The bundle needs this class loader to rebuild the stored AlbumModel object when the
        // value is read.
        bundle.setClassLoader(AlbumInfoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("albumInfo")) {
            // This runtime type check picks the failure: if AlbumModel is neither Parcelable nor
            // Serializable, reading throws UnsupportedOperationException instead of trying the
            // cast.
            if (Parcelable.class.isAssignableFrom(AlbumModel.class) || Serializable.class.isAssignableFrom(AlbumModel.class)) {
                AlbumModel albumInfo = (AlbumModel) bundle.get("albumInfo");
                if (albumInfo == null) {
                    throw new IllegalArgumentException("Argument \"albumInfo\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("albumInfo", albumInfo);
            } else {
                throw new UnsupportedOperationException(AlbumModel.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"albumInfo\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static AlbumInfoFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        AlbumInfoFragmentArgs __result = new AlbumInfoFragmentArgs();
        if (savedStateHandle.contains("albumInfo")) {
            // There is no type check here, unlike fromBundle; a value of another type under this
            // key fails the cast with ClassCastException.
            AlbumModel albumInfo = (AlbumModel) savedStateHandle.get("albumInfo");
            if (albumInfo == null) {
                throw new IllegalArgumentException("Argument \"albumInfo\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("albumInfo", albumInfo);
        } else {
            throw new IllegalArgumentException("Required argument \"albumInfo\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public AlbumModel getAlbumInfo() {
        // Each construction path shown puts a non-null album under this key, so this does not
        // return null for instances made through them.
        return (AlbumModel) arguments.get("albumInfo");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("albumInfo")) {
            AlbumModel albumInfo = (AlbumModel) arguments.get("albumInfo");
            // Parcelable is tried first, so if AlbumModel implements both interfaces it is stored
            // as Parcelable; a null value also takes this branch because casting null succeeds.
            if (Parcelable.class.isAssignableFrom(AlbumModel.class) || albumInfo == null) {
                __result.putParcelable("albumInfo", Parcelable.class.cast(albumInfo));
            } else if (Serializable.class.isAssignableFrom(AlbumModel.class)) {
                __result.putSerializable("albumInfo", Serializable.class.cast(albumInfo));
            } else {
                throw new UnsupportedOperationException(AlbumModel.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("albumInfo")) {
            AlbumModel albumInfo = (AlbumModel) arguments.get("albumInfo");
            // The same branch order as toBundle decides how the album is stored in the handle.
            if (Parcelable.class.isAssignableFrom(AlbumModel.class) || albumInfo == null) {
                __result.set("albumInfo", Parcelable.class.cast(albumInfo));
            } else if (Serializable.class.isAssignableFrom(AlbumModel.class)) {
                __result.set("albumInfo", Serializable.class.cast(albumInfo));
            } else {
                throw new UnsupportedOperationException(AlbumModel.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AlbumInfoFragmentArgs that = (AlbumInfoFragmentArgs) object;
        // Key presence is compared first, so an instance without the key never equals one whose
        // key holds a null value.
        if (arguments.containsKey("albumInfo") != that.arguments.containsKey("albumInfo")) {
            return false;
        }
        if (getAlbumInfo() != null ? !getAlbumInfo().equals(that.getAlbumInfo()) : that.getAlbumInfo() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The result starts at 1, so the hash is 31 plus the album's hash; an album hashing to 5
        // gives 36.
        result = 31 * result + (getAlbumInfo() != null ? getAlbumInfo().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AlbumInfoFragmentArgs{"
            + "albumInfo=" + getAlbumInfo()
            + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * A null album is rejected here, so build() never produces an instance holding null.
         */
        public Builder(AlbumModel albumInfo) {
            if (albumInfo == null) {
                throw new IllegalArgumentException("Argument \"albumInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("albumInfo", albumInfo);
        }

        public Builder(AlbumInfoFragmentArgs original) {
            // Copies the entries, so later setter calls on this builder leave the original
            // instance unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public AlbumInfoFragmentArgs build() {
            // The constructor copies the map, so reusing the builder after build() does not change
            // instances it already built.
            AlbumInfoFragmentArgs result = new AlbumInfoFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setAlbumInfo(@NonNull AlbumModel albumInfo) {
            if (albumInfo == null) {
                throw new IllegalArgumentException("Argument \"albumInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("albumInfo", albumInfo);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public AlbumModel getAlbumInfo() {
            return (AlbumModel) arguments.get("albumInfo");
        }
    }
}
