/*
 * Gathers the navigation actions this fragment can trigger into static factory methods. Each of
 * the seven returns the result of the same-named NavGraphDirections method unchanged, so the
 * graph-level actions and their arguments are defined in that one class.
 */
package xyz.valtevo.music.ui.fragment.play;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import xyz.valtevo.music.NavGraphDirections;
import xyz.valtevo.music.model.ArtistModel;

public class PlayHistoryFragmentDirections {
  /**
   * The private constructor stops instances being made; only the static methods are meant to be
   * called.
   */
  private PlayHistoryFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobal() {
    return NavGraphDirections.actionGlobal();
  }

  @NonNull
  public static NavGraphDirections.ActionArtistInfo actionArtistInfo(
      @NonNull ArtistModel artistModel) {
    // Passes the artist model through as given, with no null check at this level.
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
}
