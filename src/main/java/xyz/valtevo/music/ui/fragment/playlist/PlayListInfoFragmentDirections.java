/*
 * Supplies this fragment's navigation actions as static factories. Each of the seven methods
 * returns, unchanged, the result of the NavGraphDirections method with the same name, so the
 * actions and their arguments come from that class and none are defined here.
 */
package xyz.valtevo.music.ui.fragment.playlist;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import xyz.valtevo.music.NavGraphDirections;
import xyz.valtevo.music.model.ArtistModel;

public class PlayListInfoFragmentDirections {
  /**
   * The private constructor keeps this class limited to its static methods.
   */
  private PlayListInfoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobal() {
    return NavGraphDirections.actionGlobal();
  }

  @NonNull
  public static NavGraphDirections.ActionArtistInfo actionArtistInfo(
      @NonNull ArtistModel artistModel) {
    // The artist model is handed on as given, with no null check in this method.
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
