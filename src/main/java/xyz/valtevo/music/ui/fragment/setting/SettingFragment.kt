/*
 * Shows the current sound quality and the music folder. A preference listener, registered in
 * initData and removed in onDestroyView, keeps the quality text in step with the stored
 * "current_bridge" value.
 */
package xyz.valtevo.music.ui.fragment.setting

import android.content.SharedPreferences
import xyz.valtevo.music.R
import xyz.valtevo.music.base.BaseMusicNavFragment
import xyz.valtevo.music.databinding.FragmentSettingBinding
import xyz.valtevo.music.enums.MusicBridge
import xyz.valtevo.music.utils.DownloadHelper
import xyz.valtevo.music.utils.SpUtils

/**
 * Settings: the sound quality (chosen in setMusicBridge's dialog) and the download folder.
 */
class SettingFragment : BaseMusicNavFragment<FragmentSettingBinding>(R.layout.fragment_setting) {

    /**
     * Read anew on each use; Android returns one shared instance per name, so register and
     * unregister reach the same object.
     */
    private val sp get() = SpUtils.getSp(SpUtils.DEFAULT_KEY)

    // A field: SharedPreferences keeps its listeners only weakly.
    private val bridgeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == "current_bridge") showQuality()
    }

    override fun initView() {
        setAppbar(binding.toolbar)
        binding.qualityRow.setOnClickListener { setMusicBridge() }
        binding.tvDownloadPath.text = DownloadHelper.getMusicDir(requireContext()).path
    }

    override fun initData() {
        showQuality()
        sp.registerOnSharedPreferenceChangeListener(bridgeListener)
    }

    private fun showQuality() {
        // Shows MP3_128K's level while nothing is stored yet.
        binding.tvQuality.text = sp.getString("current_bridge", MusicBridge.MP3_128K.level)
    }

    override fun onDestroyView() {
        // Removed before super.onDestroyView(), so a later change cannot reach this view's
        // binding.
        sp.unregisterOnSharedPreferenceChangeListener(bridgeListener)
        super.onDestroyView()
    }
}
