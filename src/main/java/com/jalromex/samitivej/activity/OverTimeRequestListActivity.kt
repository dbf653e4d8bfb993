/*
 * Hosts the overtime request list fragment under a toolbar with a back arrow and a header in a
 * bundled Kanit font; text scaling is pinned when the context is attached.
 */
package com.jalromex.samitivej.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import com.jalromex.samitivej.R
import com.jalromex.samitivej.databinding.ActivityNoHeaderNoBottomBinding
import com.jalromex.samitivej.fragment.OverTimeRequestListFragment
import com.jalromex.samitivej.method.MangkudMethod
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import androidx.appcompat.app.AppCompatActivity

class OverTimeRequestListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNoHeaderNoBottomBinding
    private var mangkudMethod: MangkudMethod? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoHeaderNoBottomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On recreation the fragment manager restores the fragment itself, so adding it only when
        // there is no saved state keeps one list in contentContainer.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.contentContainer, OverTimeRequestListFragment())
                .commit()
        }
        mangkudMethod = MangkudMethod()
        // The toolbar must become the action bar before the supportActionBar!! calls below; the
        // blank title leaves actionBarTopic as the only header text.
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.btn_back)
        supportActionBar!!.title = ""

        val tf = Typeface.createFromAsset(assets, "fonts/Kanit-SemiBold.ttf")
        binding.actionBarTopic.typeface = tf
        binding.actionBarTopic.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.header_topic_size))
        binding.actionBarTopic.text = "คำขอชั่วโมงสะสม"
    }

    /**
     * fontScale is forced to 1.0 on a copy of the configuration, so the system font size setting
     * does not enlarge text on this screen.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
        val configuration = Configuration(newBase.resources.configuration)
        configuration.fontScale = 1.0F
        applyOverrideConfiguration(configuration)
    }

    /**
     * Every item, the home arrow included, starts a new MainActivity and is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val intent = Intent(application, MainActivity::class.java)
        startActivity(intent)
        return true
    }
}
