/*
 * Displays the text passed in EXTRA_CRASH and offers a button that relaunches MainActivity in a
 * new, cleared task.
 */
package xyz.valtevo.music.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import xyz.valtevo.music.R
import xyz.valtevo.music.databinding.ActivityCrashBinding

/**
 * Shows the stack trace of the crash that App routed here; the button starts the app again.
 */
class CrashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityCrashBinding>(this, R.layout.activity_crash)
        // An absent extra yields null, which the TextView shows as empty text.
        binding.tvCrashContent.text = intent.getStringExtra(EXTRA_CRASH)
        binding.restartApp.setOnClickListener {
            // The two flags together drop the crashed task, so MainActivity starts at the root of
            // a fresh one.
            startActivity(
                Intent(this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            // Closes this screen as well.
            finish()
        }
    }

    companion object {
        /** The stack trace shown. */
        const val EXTRA_CRASH = "crash"
    }
}
