/*
 * Carries the ArtistModel that the artist page needs, in a HashMap under the key "artist".
 * fromBundle and fromSavedStateHandle read it back, toBundle and toSavedStateHandle write it out,
 * and Builder creates new instances or copies existing ones. ArtistModel is java.io.Serializable
 * and not Parcelable, so fromBundle passes its type check and the write paths store the artist
 * through their Serializable branches. equals, hashCode and toString depend on the artist alone.
 */
package xyz.valtevo.music.ui.fragment.artist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import xyz.valtevo.music.model.ArtistModel;

/**
 * Holds the single required "artist" argument. Every public way in (fromBundle,
 * fromSavedStateHandle, Builder) throws on a missing or null value, so a built instance always has
 * a non-null artist.
 */
public class ArtistInfoFragmentArgs implements NavArgs {
  /**
   * Raw HashMap: the unchecked casts on read rely on only ArtistModel values being put under
   * "artist".
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two static readers, which fill the map themselves.
   */
  private ArtistInfoFragmentArgs() {
  }

  private ArtistInfoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ArtistInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ArtistInfoFragmentArgs __result = new ArtistInfoFragmentArgs();
    // Sets the class loader so the Bundle can unparcel ArtistModel. Without it, reading an
    // app-defined Parcelable can fail with a ClassNotFoundException.
    bundle.setClassLoader(ArtistInfoFragmentArgs.class.getClassLoader());
    // A Bundle written by toBundle holds the key, so the first branch runs; an empty Bundle ends
    // in IllegalArgumentException.
    if (bundle.containsKey("artist")) {
      // This tests the class, not the value, so the outcome is fixed for a given ArtistModel.
      // The else branch only fires if the model is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(ArtistModel.class) || Serializable.class.isAssignableFrom(ArtistModel.class)) {
        // A different type stored under the key fails here with ClassCastException.
        ArtistModel artist = (ArtistModel) bundle.get("artist");
        if (artist == null) {
          throw new IllegalArgumentException("Argument \"artist\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("artist", artist);
      } else {
        throw new UnsupportedOperationException(ArtistModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"artist\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ArtistInfoFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ArtistInfoFragmentArgs __result = new ArtistInfoFragmentArgs();
    // There is no type check on this path. A stored value of another type fails with a
    // ClassCastException at the assignment, not with IllegalArgumentException.
    if (savedStateHandle.contains("artist")) {
      // SavedStateHandle.get is generic, so the assignment compiles without a cast.
      ArtistModel artist = savedStateHandle.get("artist");
      if (artist == null) {
        throw new IllegalArgumentException("Argument \"artist\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("artist", artist);
    } else {
      throw new IllegalArgumentException("Required argument \"artist\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public ArtistModel getArtist() {
    // The cast is unchecked. It cannot return null because every constructor path rejects a null
    // artist.
    return (ArtistModel) arguments.get("artist");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Instances made through the public paths always hold the key, so they never produce an empty
    // Bundle here.
    if (arguments.containsKey("artist")) {
      ArtistModel artist = (ArtistModel) arguments.get("artist");
      // Parcelable is tried first, so a model implementing both interfaces is parcelled. A null
      // value takes this branch too, because Class.cast accepts null.
      if (Parcelable.class.isAssignableFrom(ArtistModel.class) || artist == null) {
        __result.putParcelable("artist", Parcelable.class.cast(artist));
      } else if (Serializable.class.isAssignableFrom(ArtistModel.class)) {
        // A non-null ArtistModel reaches this branch, because it is java.io.Serializable but not
        // Parcelable.
        __result.putSerializable("artist", Serializable.class.cast(artist));
      } else {
        throw new UnsupportedOperationException(ArtistModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle, writing into a SavedStateHandle that fromSavedStateHandle can read back.
    if (arguments.containsKey("artist")) {
      ArtistModel artist = (ArtistModel) arguments.get("artist");
      if (Parcelable.class.isAssignableFrom(ArtistModel.class) || artist == null) {
        __result.set("artist", Parcelable.class.cast(artist));
      } else if (Serializable.class.isAssignableFrom(ArtistModel.class)) {
        __result.set("artist", Serializable.class.cast(artist));
      } else {
        throw new UnsupportedOperationException(ArtistModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Exact class comparison: anything else, including null, is unequal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ArtistInfoFragmentArgs that = (ArtistInfoFragmentArgs) object;
    // Both sides must hold the key before their values are compared with ArtistModel.equals.
    if (arguments.containsKey("artist") != that.arguments.containsKey("artist")) {
      return false;
    }
    // Delegates to ArtistModel's data-class equals, which compares id, name, pic and musicNum.
    if (getArtist() != null ? !getArtist().equals(that.getArtist()) : that.getArtist() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a model hash h, the result is 31 + h. A null artist gives 31.
    result = 31 * result + (getArtist() != null ? getArtist().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Uses ArtistModel's data-class text for the artist part.
    return "ArtistInfoFragmentArgs{"
        + "artist=" + getArtist()
        + "}";
  }

  /**
   * Every builder starts with an artist, so build never yields args without the key.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ArtistModel artist) {
      if (artist == null) {
        throw new IllegalArgumentException("Argument \"artist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artist", artist);
    }

    /**
     * Copies the map entries, so the original args and the builder share the same ArtistModel
     * instance.
     */
    public Builder(@NonNull ArtistInfoFragmentArgs original) {
      // No null check here: the args passed in already hold a non-null artist.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ArtistInfoFragmentArgs build() {
      // build copies the builder's map. Later setArtist calls do not change args that were
      // already built.
      ArtistInfoFragmentArgs result = new ArtistInfoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setArtist(@NonNull ArtistModel artist) {
      // @NonNull is not enforced at runtime, so null is rejected explicitly.
      if (artist == null) {
        throw new IllegalArgumentException("Argument \"artist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artist", artist);
      return this;
    }

    @NonNull
    public ArtistModel getArtist() {
      // Returns the artist currently set; after setArtist it can differ from args built earlier.
      return (ArtistModel) arguments.get("artist");
    }
  }
}
