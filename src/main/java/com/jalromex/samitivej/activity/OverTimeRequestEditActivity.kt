/*
 * Hosts OverTimeRequestEditFragment in the shared no-header layout, with a back-arrow toolbar, a
 * fixed Thai title and a shift button that opens ShiftPDFWebViewActivity. Because
 * attachBaseContext runs before onCreate, the ViewPump wrapper and the fixed font scale are in
 * place before the layout is inflated. Any options-menu selection opens
 * OverTimeRequestListActivity.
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
import com.jalromex.samitivej.fragment.OverTimeRequestEditFragment
import com.jalromex.samitivej.method.MangkudMethod
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class OverTimeRequestEditActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNoHeaderNoBottomBinding
    private var mangkudMethod: MangkudMethod? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoHeaderNoBottomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Guarded so that a restored activity does not add a second fragment over the one the
        // fragment manager brings back.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.contentContainer, OverTimeRequestEditFragment())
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
        // Uses the PX unit because getDimension has already converted the dimension to pixels.
        binding.actionBarTopic.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.header_topic_size))
        binding.actionBarTopic.text = "รายละเอียดคำขอชั่วโมงสะสม"

        // Visible on this screen and wired to the shift PDF viewer, looked up with findViewById
        // rather than through binding.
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
        // Wrapping with ViewPump routes view inflation through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
        val configuration = Configuration(newBase.resources.configuration)
        configuration.fontScale = 1.0f
        applyOverrideConfiguration(configuration)
    }

    /**
     * Returns to the overtime request list for any item, and returns true so the menu treats it as
     * handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val intent = Intent(application, OverTimeRequestListActivity::class.java)
        startActivity(intent)
        return true
    }

}
