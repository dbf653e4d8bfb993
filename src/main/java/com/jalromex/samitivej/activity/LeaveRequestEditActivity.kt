/*
 * Shows the leave request detail screen by hosting LeaveRequestEditFragment in the shared
 * no-header layout. The toolbar gets a fixed Thai title, and a visible shift button opens
 * ShiftPDFWebViewActivity. attachBaseContext sets up ViewPump and a fixed font scale before
 * onCreate runs. Any options-menu selection goes back to LeaveRequestListActivity.
 */
package com.jalromex.samitivej.activity

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.jalromex.samitivej.R
import com.jalromex.samitivej.databinding.ActivityNoHeaderNoBottomBinding
import com.jalromex.samitivej.fragment.LeaveRequestEditFragment
import com.jalromex.samitivej.method.MangkudMethod
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class LeaveRequestEditActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNoHeaderNoBottomBinding
    private var mangkudMethod: MangkudMethod? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoHeaderNoBottomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Skipped on recreation, because the restored fragment is already in the container.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.contentContainer, LeaveRequestEditFragment())
                .commit()
        }

        mangkudMethod = MangkudMethod()

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.btn_back)
        supportActionBar!!.title = ""

        val kanitSemiBold = Typeface.createFromAsset(assets,  "fonts/Kanit-SemiBold.ttf")
        binding.actionBarTopic.typeface = kanitSemiBold
        // getDimension returns pixels, hence the PX unit. A 20sp size on a density-2 screen
        // becomes 40px and is used as is, whereas passing it as sp would make it 80px.
        binding.actionBarTopic.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.header_topic_size))
        binding.actionBarTopic.text = "รายละเอียดการลา"

        // Fetched with findViewById instead of through binding; this screen makes it visible and
        // opens the shift PDF viewer on tap.
        val shiftBtn = findViewById<Button>(R.id.shift_btn)
        shiftBtn.visibility = View.VISIBLE
        shiftBtn.setOnClickListener {
            val intent = Intent(application, ShiftPDFWebViewActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * @see android.app.Activity.attachBaseContext
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
        val configuration = Configuration(newBase.resources.configuration)
        configuration.fontScale = 1.0f
        applyOverrideConfiguration(configuration)
    }

    /**
     * Every item leads back to the leave request list rather than MainActivity, and returning true
     * marks it handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val intent = Intent(application, LeaveRequestListActivity::class.java)
        startActivity(intent)
        return true
    }

}
