/*
 * Shows the leave-detail screen. attachBaseContext runs first to wrap the context for ViewPump and
 * pin the font scale. Then onCreate inflates the shared layout, places LeaveDetailFragment in
 * contentContainer and styles the toolbar. Any options-menu selection returns to MainActivity.
 */
package com.jalromex.samitivej.activity

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.jalromex.samitivej.R
import com.jalromex.samitivej.databinding.ActivityNoHeaderNoBottomBinding
import com.jalromex.samitivej.fragment.LeaveDetailFragment
import com.jalromex.samitivej.method.MangkudMethod
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class LeaveListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNoHeaderNoBottomBinding
    private var mangkudMethod: MangkudMethod? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoHeaderNoBottomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only on first launch: after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.contentContainer, LeaveDetailFragment.newInstance())
                .commit()
        }

        mangkudMethod = MangkudMethod()

        // This must come before the !! calls, since supportActionBar is null until a toolbar is
        // set.
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.btn_back)
        supportActionBar!!.title = ""

        val kanitSemiBold = Typeface.createFromAsset(assets,  "fonts/Kanit-SemiBold.ttf")
        binding.actionBarTopic.typeface = kanitSemiBold
        binding.actionBarTopic.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.header_topic_size))
        binding.actionBarTopic.text = "คำขอลาหยุด"
    }

    /**
     * @see android.app.Activity.attachBaseContext
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
        val configuration = Configuration(newBase.resources.configuration)
        // Pins text to the designed size whatever the system font-size setting, while the copy
        // leaves newBase's own configuration untouched.
        configuration.fontScale = 1.0f
        applyOverrideConfiguration(configuration)
    }

    /**
     * Every item, the back arrow included, leads to MainActivity, and returning true marks it
     * handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val intent = Intent(application, MainActivity::class.java)
        startActivity(intent)
        return true
    }
}
