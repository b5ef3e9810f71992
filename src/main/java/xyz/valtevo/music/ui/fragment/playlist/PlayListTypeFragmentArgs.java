/*
 * Wraps the single required navigation argument, a PlayListTagModel stored under "playListTag",
 * and moves it between a Bundle, a SavedStateHandle and this object. The readers fromBundle and
 * fromSavedStateHandle reject an absent key or a null value with IllegalArgumentException. The
 * writers toBundle and toSavedStateHandle store it as Parcelable if the type allows, else as
 * Serializable. Builder gathers the value in its own map and build copies that map into a new
 * instance, so each shown way of obtaining an instance ends with a non-null tag stored.
 */
package xyz.valtevo.music.ui.fragment.playlist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import xyz.valtevo.music.model.PlayListTagModel;

public class PlayListTypeFragmentArgs implements NavArgs {
  /**
   * Map from argument name to value; only "playListTag" is ever stored, and the getter, equals and
   * hashCode all read it from here.
   */
  private final HashMap arguments = new HashMap();

  private PlayListTypeFragmentArgs() {
  }

  private PlayListTypeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlayListTypeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PlayListTypeFragmentArgs __result = new PlayListTypeFragmentArgs();
    // The class loader is set first so that unparcelling the app's PlayListTagModel from the
    // Bundle can find that class.
    bundle.setClassLoader(PlayListTypeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("playListTag")) {
      // A check on the model's class rather than the stored value: if it is neither Parcelable nor
      // Serializable, the read stops with UnsupportedOperationException before the value is
      // touched.
      if (Parcelable.class.isAssignableFrom(PlayListTagModel.class) || Serializable.class.isAssignableFrom(PlayListTagModel.class)) {
        // A value of another type under this key fails this cast with ClassCastException instead
        // of reaching the null check.
        PlayListTagModel playListTag = (PlayListTagModel) bundle.get("playListTag");
        if (playListTag == null) {
          throw new IllegalArgumentException("Argument \"playListTag\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("playListTag", playListTag);
      } else {
        throw new UnsupportedOperationException(PlayListTagModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"playListTag\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlayListTypeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PlayListTypeFragmentArgs __result = new PlayListTypeFragmentArgs();
    if (savedStateHandle.contains("playListTag")) {
      // No Parcelable or Serializable check is done on this path; a stored object of the wrong
      // type fails the implied cast with ClassCastException.
      PlayListTagModel playListTag = savedStateHandle.get("playListTag");
      if (playListTag == null) {
        throw new IllegalArgumentException("Argument \"playListTag\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("playListTag", playListTag);
    } else {
      throw new IllegalArgumentException("Required argument \"playListTag\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public PlayListTagModel getPlayListTag() {
    // Never null for instances made through the shown paths, since each one either stores a
    // non-null tag or throws.
    return (PlayListTagModel) arguments.get("playListTag");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("playListTag")) {
      PlayListTagModel playListTag = (PlayListTagModel) arguments.get("playListTag");
      // Parcelable is preferred, so a tag type implementing both interfaces goes through
      // putParcelable; a null value would too, since casting null never fails.
      if (Parcelable.class.isAssignableFrom(PlayListTagModel.class) || playListTag == null) {
        __result.putParcelable("playListTag", Parcelable.class.cast(playListTag));
      } else if (Serializable.class.isAssignableFrom(PlayListTagModel.class)) {
        __result.putSerializable("playListTag", Serializable.class.cast(playListTag));
      } else {
        throw new UnsupportedOperationException(PlayListTagModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // When the key is absent the handle is returned empty; with the shown construction paths the
    // key is present.
    if (arguments.containsKey("playListTag")) {
      PlayListTagModel playListTag = (PlayListTagModel) arguments.get("playListTag");
      if (Parcelable.class.isAssignableFrom(PlayListTagModel.class) || playListTag == null) {
        __result.set("playListTag", Parcelable.class.cast(playListTag));
      } else if (Serializable.class.isAssignableFrom(PlayListTagModel.class)) {
        __result.set("playListTag", Serializable.class.cast(playListTag));
      } else {
        throw new UnsupportedOperationException(PlayListTagModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    PlayListTypeFragmentArgs that = (PlayListTypeFragmentArgs) object;
    // Comparing key presence first keeps an instance without the key from equalling one that holds
    // it; the values are then compared null-safely with PlayListTagModel.equals.
    if (arguments.containsKey("playListTag") != that.arguments.containsKey("playListTag")) {
      return false;
    }
    if (getPlayListTag() != null ? !getPlayListTag().equals(that.getPlayListTag()) : that.getPlayListTag() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1, so a tag whose hash is 4 yields 31 * 1 + 4 = 35; a null tag would yield 31.
    result = 31 * result + (getPlayListTag() != null ? getPlayListTag().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PlayListTypeFragmentArgs{"
        + "playListTag=" + getPlayListTag()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull PlayListTagModel playListTag) {
      if (playListTag == null) {
        throw new IllegalArgumentException("Argument \"playListTag\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("playListTag", playListTag);
    }

    public Builder(@NonNull PlayListTypeFragmentArgs original) {
      // The entries are copied into this builder's separate map, so setPlayListTag later leaves
      // the original unchanged, though both still refer to the same PlayListTagModel object.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public PlayListTypeFragmentArgs build() {
      // The private constructor copies the builder's map with putAll, so later changes to this
      // builder do not reach the built instance.
      PlayListTypeFragmentArgs result = new PlayListTypeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPlayListTag(@NonNull PlayListTagModel playListTag) {
      if (playListTag == null) {
        throw new IllegalArgumentException("Argument \"playListTag\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("playListTag", playListTag);
      return this;
    }

    @NonNull
    public PlayListTagModel getPlayListTag() {
      return (PlayListTagModel) arguments.get("playListTag");
    }
  }
}
