/*
 * Shows the list of leave requests: the shared no-header layout holds LeaveRequestListFragment,
 * and the toolbar gets a back arrow and a Thai title in Kanit SemiBold. Any options-menu selection
 * opens MainActivity. attachBaseContext runs before onCreate and applies the ViewPump wrapper and
 * a fixed font scale.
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
import com.jalromex.samitivej.fragment.LeaveRequestListFragment
import com.jalromex.samitivej.method.MangkudMethod
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class LeaveRequestListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNoHeaderNoBottomBinding
    private var mangkudMethod: MangkudMethod? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoHeaderNoBottomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Adds the fragment once; on recreation the fragment manager has already restored it.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.contentContainer, LeaveRequestListFragment.newInstance())
                .commit()
        }

        mangkudMethod = MangkudMethod()

        // supportActionBar stays null until this call, so it has to precede the !! calls.
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.btn_back)
        supportActionBar!!.title = ""

        // The font is loaded from assets on every onCreate, and a missing file here makes
        // createFromAsset throw.
        val kanitSemiBold = Typeface.createFromAsset(assets,  "fonts/Kanit-SemiBold.ttf")
        binding.actionBarTopic.typeface = kanitSemiBold
        binding.actionBarTopic.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.header_topic_size))
        binding.actionBarTopic.text = "รายการคำขอลางาน"
    }

    /**
     * @see android.app.Activity.attachBaseContext
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
        // The configuration is copied, overridden with fontScale 1.0 and applied before the
        // activity's resources are first read, as applyOverrideConfiguration requires.
        val configuration = Configuration(newBase.resources.configuration)
        configuration.fontScale = 1.0f
        applyOverrideConfiguration(configuration)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val intent = Intent(application, MainActivity::class.java)
        startActivity(intent)
        return true
    }
}
