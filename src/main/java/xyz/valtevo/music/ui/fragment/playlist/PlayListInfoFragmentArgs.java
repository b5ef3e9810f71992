/*
 * Holds the one required navigation argument, a PlayListModel stored under the key "playlist", and
 * converts it between a Bundle, a SavedStateHandle and this object. The two static readers throw
 * when the key is absent or its value is null. The two writers choose Parcelable when the model
 * type supports it and Serializable otherwise. The nested Builder fills its own map and passes a
 * copy to the private map constructor, so every path that creates an instance stores a non-null
 * playlist.
 */
package xyz.valtevo.music.ui.fragment.playlist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import xyz.valtevo.music.model.PlayListModel;

public class PlayListInfoFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "playlist" is the only key ever put, and equals, hashCode and
   * the getter all read from it.
   */
  private final HashMap arguments = new HashMap();

  private PlayListInfoFragmentArgs() {
  }

  private PlayListInfoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlayListInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PlayListInfoFragmentArgs __result = new PlayListInfoFragmentArgs();
    // Setting this class's loader before reading lets the Bundle rebuild the app's PlayListModel
    // when it unparcels the value.
    bundle.setClassLoader(PlayListInfoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("playlist")) {
      // This checks the class, not the value: a model that is neither Parcelable nor Serializable
      // fails here with UnsupportedOperationException before the value is read.
      if (Parcelable.class.isAssignableFrom(PlayListModel.class) || Serializable.class.isAssignableFrom(PlayListModel.class)) {
        PlayListModel playlist = (PlayListModel) bundle.get("playlist");
        if (playlist == null) {
          throw new IllegalArgumentException("Argument \"playlist\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("playlist", playlist);
      } else {
        throw new UnsupportedOperationException(PlayListModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"playlist\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlayListInfoFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PlayListInfoFragmentArgs __result = new PlayListInfoFragmentArgs();
    if (savedStateHandle.contains("playlist")) {
      // Unlike fromBundle, no type check runs here; a stored object of another type fails the
      // implied cast with ClassCastException rather than the null check below.
      PlayListModel playlist = savedStateHandle.get("playlist");
      if (playlist == null) {
        throw new IllegalArgumentException("Argument \"playlist\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("playlist", playlist);
    } else {
      throw new IllegalArgumentException("Required argument \"playlist\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public PlayListModel getPlaylist() {
    return (PlayListModel) arguments.get("playlist");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("playlist")) {
      PlayListModel playlist = (PlayListModel) arguments.get("playlist");
      // Parcelable is tested first, so a model implementing both interfaces is written as a
      // Parcelable; a null value would also take this branch, because casting null succeeds.
      if (Parcelable.class.isAssignableFrom(PlayListModel.class) || playlist == null) {
        __result.putParcelable("playlist", Parcelable.class.cast(playlist));
      } else if (Serializable.class.isAssignableFrom(PlayListModel.class)) {
        __result.putSerializable("playlist", Serializable.class.cast(playlist));
      } else {
        throw new UnsupportedOperationException(PlayListModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("playlist")) {
      PlayListModel playlist = (PlayListModel) arguments.get("playlist");
      if (Parcelable.class.isAssignableFrom(PlayListModel.class) || playlist == null) {
        __result.set("playlist", Parcelable.class.cast(playlist));
      } else if (Serializable.class.isAssignableFrom(PlayListModel.class)) {
        __result.set("playlist", Serializable.class.cast(playlist));
      } else {
        throw new UnsupportedOperationException(PlayListModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    PlayListInfoFragmentArgs that = (PlayListInfoFragmentArgs) object;
    // Key presence is compared first, so an instance without the key never equals one that holds
    // it; the values are then compared null-safely with PlayListModel.equals.
    if (arguments.containsKey("playlist") != that.arguments.containsKey("playlist")) {
      return false;
    }
    if (getPlaylist() != null ? !getPlaylist().equals(that.getPlaylist()) : that.getPlaylist() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Seeded with 1, so a playlist whose hash is 7 gives 31 + 7 = 38, and a null playlist would
    // give 31.
    result = 31 * result + (getPlaylist() != null ? getPlaylist().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PlayListInfoFragmentArgs{"
        + "playlist=" + getPlaylist()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull PlayListModel playlist) {
      if (playlist == null) {
        throw new IllegalArgumentException("Argument \"playlist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("playlist", playlist);
    }

    public Builder(@NonNull PlayListInfoFragmentArgs original) {
      // Copies the original's entries into this builder's own map, so later setPlaylist calls
      // leave the original unchanged; the PlayListModel object itself is shared.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public PlayListInfoFragmentArgs build() {
      // The private constructor copies the builder's map with putAll, so the built instance does
      // not follow later changes to this builder.
      PlayListInfoFragmentArgs result = new PlayListInfoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPlaylist(@NonNull PlayListModel playlist) {
      if (playlist == null) {
        throw new IllegalArgumentException("Argument \"playlist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("playlist", playlist);
      return this;
    }

    @NonNull
    public PlayListModel getPlaylist() {
      return (PlayListModel) arguments.get("playlist");
    }
  }
}
