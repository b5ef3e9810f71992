/*
 * Lists the navigation actions reachable from the album info screen, each returning what the
 * same-named static method in NavGraphDirections returns. Only actionArtistInfo takes an argument,
 * the artist to show. All other actions take nothing and come back as plain NavDirections.
 */
package xyz.valtevo.music.ui.fragment.album;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import xyz.valtevo.music.NavGraphDirections;
import xyz.valtevo.music.model.ArtistModel;

public class AlbumInfoFragmentDirections {
    /**
     * The private constructor stops instances from being made; every member is static.
     */
    private AlbumInfoFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionGlobal() {
        return NavGraphDirections.actionGlobal();
    }

    @NonNull
    public static NavGraphDirections.ActionArtistInfo actionArtistInfo(@NonNull ArtistModel artistInfo) {
        return NavGraphDirections.actionArtistInfo(artistInfo);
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
