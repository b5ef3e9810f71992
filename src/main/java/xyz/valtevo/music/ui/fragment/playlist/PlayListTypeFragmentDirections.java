/*
 * Builds navigation actions for this fragment. actionPlaylistInfo creates a local
 * ActionPlaylistInfo that pairs the action id R.id.action_playlist_info with a required playlist,
 * while the remaining static methods forward to NavGraphDirections unchanged. ActionPlaylistInfo
 * keeps the playlist in a map and packs it into a Bundle on request, using the same "playlist" key
 * and Parcelable-then-Serializable choice that PlayListInfoFragmentArgs.fromBundle reads.
 */
package xyz.valtevo.music.ui.fragment.playlist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import xyz.valtevo.music.NavGraphDirections;
import xyz.valtevo.music.R;
import xyz.valtevo.music.model.ArtistModel;
import xyz.valtevo.music.model.PlayListModel;

public class PlayListTypeFragmentDirections {
  private PlayListTypeFragmentDirections() {
  }

  @NonNull
  public static ActionPlaylistInfo actionPlaylistInfo(@NonNull PlayListModel playlist) {
    // The constructor rejects a null playlist, and so does setPlaylist, so a returned action
    // always carries one.
    return new ActionPlaylistInfo(playlist);
  }

  @NonNull
  public static NavDirections actionGlobal() {
    return NavGraphDirections.actionGlobal();
  }

  @NonNull
  public static NavGraphDirections.ActionArtistInfo actionArtistInfo(
      @NonNull ArtistModel artistModel) {
    return NavGraphDirections.actionArtistInfo(artistModel);
  }

  @NonNull
  public static NavDirections actionPlayQueue() {
    return NavGraphDirections.actionPlayQueue();
  }

  @NonNull
  public static NavDirections actionSearch() {
    return NavGraphDirections.actionSearch();
  }

  @NonNull
  public static NavDirections actionSetting() {
    return NavGraphDirections.actionSetting();
  }

  @NonNull
  public static NavDirections actionDownload() {
    return NavGraphDirections.actionDownload();
  }

  @NonNull
  public static NavDirections actionDownloaded() {
    return NavGraphDirections.actionDownloaded();
  }

  public static class ActionPlaylistInfo implements NavDirections {
    /**
     * Mutable: setPlaylist replaces the entry in place, so equals and hashCode results change
     * after such a call.
     */
    private final HashMap arguments = new HashMap();

    private ActionPlaylistInfo(@NonNull PlayListModel playlist) {
      if (playlist == null) {
        throw new IllegalArgumentException("Argument \"playlist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("playlist", playlist);
    }

    /**
     * Returns the same object so calls can be chained after actionPlaylistInfo(...).
     */
    @NonNull
    public ActionPlaylistInfo setPlaylist(@NonNull PlayListModel playlist) {
      if (playlist == null) {
        throw new IllegalArgumentException("Argument \"playlist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("playlist", playlist);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changes made to a returned Bundle do not reach
      // this action's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("playlist")) {
        PlayListModel playlist = (PlayListModel) arguments.get("playlist");
        // Parcelable wins when the model implements both interfaces; a null value would also go
        // through putParcelable.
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

    @Override
    public int getActionId() {
      return R.id.action_playlist_info;
    }

    @NonNull
    public PlayListModel getPlaylist() {
      return (PlayListModel) arguments.get("playlist");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPlaylistInfo that = (ActionPlaylistInfo) object;
      if (arguments.containsKey("playlist") != that.arguments.containsKey("playlist")) {
        return false;
      }
      if (getPlaylist() != null ? !getPlaylist().equals(that.getPlaylist()) : that.getPlaylist() != null) {
        return false;
      }
      // Action ids are compared as well, though within this class getActionId returns one
      // constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With the seed 1 and a playlist hash of 2, the next line gives (31 + 2) * 31 + actionId,
      // which is 1023 + actionId.
      result = 31 * result + (getPlaylist() != null ? getPlaylist().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPlaylistInfo(actionId=" + getActionId() + "){"
          + "playlist=" + getPlaylist()
          + "}";
    }
  }
}
