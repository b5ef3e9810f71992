/*
 * Gives the settings screen the navigation graph's global actions: each static method returns what
 * the matching NavGraphDirections method returns.
 */
package xyz.valtevo.music.ui.fragment.setting;

import androidx.navigation.NavDirections;

import xyz.valtevo.music.NavGraphDirections;
import xyz.valtevo.music.model.ArtistModel;

public class SettingFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private SettingFragmentDirections() {
  }

  public static NavDirections actionGlobal() {
    return NavGraphDirections.actionGlobal();
  }

  /**
   * The only action with an argument: the artist goes unchanged to NavGraphDirections, and the
   * typed ActionArtistInfo comes back.
   */
  public static NavGraphDirections.ActionArtistInfo actionArtistInfo(ArtistModel artist) {
    return NavGraphDirections.actionArtistInfo(artist);
  }

  public static NavDirections actionPlayQueue() {
    return NavGraphDirections.actionPlayQueue();
  }

  public static NavDirections actionSearch() {
    return NavGraphDirections.actionSearch();
  }

  public static NavDirections actionSetting() {
    return NavGraphDirections.actionSetting();
  }

  public static NavDirections actionDownload() {
    return NavGraphDirections.actionDownload();
  }

  public static NavDirections actionDownloaded() {
    return NavGraphDirections.actionDownloaded();
  }
}
