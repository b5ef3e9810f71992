/*
 * Static factories that build the NavDirections a navigation controller needs to run a graph
 * action. Six factories wrap only an R.id action id in ActionOnlyNavDirections. actionArtistInfo
 * instead returns ActionArtistInfo, which holds a required ArtistModel under the key "artist" and
 * turns it into a Bundle when getArguments is called.
 */
package xyz.valtevo.music;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import xyz.valtevo.music.model.ArtistModel;

public class NavGraphDirections {
  /**
   * The private constructor prevents instances, so callers use only the static factories.
   */
  private NavGraphDirections() {
  }

  @NonNull
  public static NavDirections actionGlobal() {
    return new ActionOnlyNavDirections(R.id.action_global);
  }

  @NonNull
  public static ActionArtistInfo actionArtistInfo(@NonNull ArtistModel artist) {
    return new ActionArtistInfo(artist);
  }

  @NonNull
  public static NavDirections actionPlayQueue() {
    return new ActionOnlyNavDirections(R.id.action_play_queue);
  }

  @NonNull
  public static NavDirections actionSearch() {
    return new ActionOnlyNavDirections(R.id.action_search);
  }

  @NonNull
  public static NavDirections actionSetting() {
    return new ActionOnlyNavDirections(R.id.action_setting);
  }

  @NonNull
  public static NavDirections actionDownload() {
    return new ActionOnlyNavDirections(R.id.action_download);
  }

  @NonNull
  public static NavDirections actionDownloaded() {
    return new ActionOnlyNavDirections(R.id.action_downloaded);
  }

  public static class ActionArtistInfo implements NavDirections {
    /**
     * Raw map holding the single "artist" argument; the constructor and setArtist both reject null
     * before writing, so the key is present from construction on.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionArtistInfo(@NonNull ArtistModel artist) {
      if (artist == null) {
        throw new IllegalArgumentException("Argument \"artist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artist", artist);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionArtistInfo setArtist(@NonNull ArtistModel artist) {
      if (artist == null) {
        throw new IllegalArgumentException("Argument \"artist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artist", artist);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call. The branch is chosen by what ArtistModel's class
      // implements, not by the instance: Parcelable comes first, then Serializable, and otherwise
      // it throws UnsupportedOperationException.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("artist")) {
        ArtistModel artist = (ArtistModel) arguments.get("artist");
        if (Parcelable.class.isAssignableFrom(ArtistModel.class) || artist == null) {
          __outBundle.putParcelable("artist", (Parcelable) Parcelable.class.cast(artist));
        } else if (Serializable.class.isAssignableFrom(ArtistModel.class)) {
          __outBundle.putSerializable("artist", (Serializable) Serializable.class.cast(artist));
        } else {
          throw new UnsupportedOperationException(ArtistModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_artist_info;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ArtistModel getArtist() {
      return (ArtistModel) arguments.get("artist");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionArtistInfo that = (ActionArtistInfo) object;
      if (arguments.containsKey("artist") != that.arguments.containsKey("artist")) {
        return false;
      }
      // Null-aware comparison: two null artists match, and one null against a non-null never
      // matches.
      if (getArtist() != null ? !getArtist().equals(that.getArtist()) : that.getArtist() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the artist hash (0 when null) and the action id with multiplier 31, so two equal
      // objects always get the same hash.
      int result = 1;
      result = 31 * result + (getArtist() != null ? getArtist().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionArtistInfo(actionId=" + getActionId() + "){"
          + "artist=" + getArtist()
          + "}";
    }
  }
}
