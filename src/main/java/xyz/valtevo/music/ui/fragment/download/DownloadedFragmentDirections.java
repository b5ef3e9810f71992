/*
 * Lists this fragment's navigation actions as static factories. Each of the seven methods returns
 * what the NavGraphDirections method of the same name gives, without changing it, so this class
 * adds no actions or arguments of its own.
 */
package xyz.valtevo.music.ui.fragment.download;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import xyz.valtevo.music.NavGraphDirections;
import xyz.valtevo.music.model.ArtistModel;

public class DownloadedFragmentDirections {
  /**
   * Private and empty, so no instance is ever made; callers use the static methods only.
   */
  private DownloadedFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobal() {
    return NavGraphDirections.actionGlobal();
  }

  @NonNull
  public static NavGraphDirections.ActionArtistInfo actionArtistInfo(
      @NonNull ArtistModel artistModel) {
    // Forwards the artist model as given; this method adds no null check or copy of its own.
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
