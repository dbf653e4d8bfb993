/*
 * Shows the logged-in user's overtime-request list under a styled header row, and opens an edit
 * screen when a row is tapped. onCreateView inflates the fragment and header bindings.
 * onViewCreated then builds the request path from the user id in encrypted preferences, wires the
 * adapter, click listener and swipe-to-refresh, and starts the first load. reloadData fetches
 * asynchronously through HttpManager's Retrofit service and stores a successful result in the
 * OverTimeRequestListManager singleton. The click listener later reads rows from that same
 * manager.
 */
package com.jalromex.samitivej.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import at.favre.lib.armadillo.Armadillo

import cn.pedant.SweetAlert.SweetAlertDialog

import com.jalromex.samitivej.R
import com.jalromex.samitivej.activity.OverTimeRequestEditActivity
import com.jalromex.samitivej.adapter.OverTimeRequestListAdapter
import com.jalromex.samitivej.dao.OverTimeRequestListCollectionItemDao
import com.jalromex.samitivej.dao.OverTimeRequestListItemDao
import com.jalromex.samitivej.databinding.FragmentOvertimeRequestListBinding
import com.jalromex.samitivej.databinding.OvertimeRequestListHeaderLayoutBinding
import com.jalromex.samitivej.listener.MainEventListener
import com.jalromex.samitivej.manager.HttpManager
import com.jalromex.samitivej.manager.OverTimeRequestListManager
import com.jalromex.samitivej.method.MangkudMethod

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OverTimeRequestListFragment:Fragment() {
    private lateinit var binding:FragmentOvertimeRequestListBinding
    private lateinit var binding_header : OvertimeRequestListHeaderLayoutBinding
    private var listener: MainEventListener? = null
    private var mangkudMethod: MangkudMethod? = null
    private var fullURL : String? = null
    private var listAdapter: OverTimeRequestListAdapter? = null
    private var overTimeRequestListManager: OverTimeRequestListManager? = null
    /**
     * Called on an existing instance, this builds a separate fragment with an empty arguments
     * bundle rather than configuring the receiver.
     */
    fun newInstance(): OverTimeRequestListFragment {
        val fragment = OverTimeRequestListFragment()
        fragment.arguments = Bundle()
        return fragment
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentOvertimeRequestListBinding.inflate(inflater, container, false)
        // The list view is passed as parent only for layout parameters; attachToRoot is false
        // because the header is attached later through addHeaderView.
        binding_header = OvertimeRequestListHeaderLayoutBinding.inflate(inflater, binding.listView, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initInstances()
    }
    private fun initInstances() {
        mangkudMethod = MangkudMethod()
        val font = Typeface.createFromAsset(requireContext().assets, "fonts/Kanit-Bold.ttf")
        // Reads the same encrypted "Login" store with the device fingerprint as key material, so
        // user_id is only readable if it was written under the same configuration.
        val ARMADILLO = Armadillo.create(requireContext(), "Login")
            .encryptionFingerprint(requireContext())
            .enableKitKatSupport(true)
            .build()
        val user_id = ARMADILLO.getString("user_id", "")!!
        // This is a relative path carrying the user id, not an absolute URL; reloadData passes it
        // to overtimeRequestList on every refresh.
        fullURL = "index.php?MobileApi/getOverTimeListAuthorize/${user_id}"
        binding_header.hdRequestName.typeface = font
        binding_header.hdRequestName.includeFontPadding = false
        binding_header.hdStartDate.typeface = font
        binding_header.hdStartDate.includeFontPadding = false
        binding_header.hdStartTime.typeface = font
        binding_header.hdStartTime.includeFontPadding = false
        binding_header.hdHours.typeface = font
        binding_header.hdHours.includeFontPadding = false
        binding_header.hdStatus.typeface = font
        binding_header.hdStatus.includeFontPadding = false;
        // The header must be added before the adapter is set, and it occupies list position 0,
        // which the click listener compensates for.
        binding.listView.addHeaderView(binding_header.root)
        listAdapter = OverTimeRequestListAdapter()
        binding.listView.adapter = listAdapter
        binding.listView.onItemClickListener = listViewClickListener
        binding.swipeRefreshLayout.setOnRefreshListener {
            reloadData()
        }
        reloadData()

        // This is assigned after the first reloadData call, but the manager is only read inside
        // enqueued callbacks, which run after this method returns on the main thread.
        overTimeRequestListManager = OverTimeRequestListManager.getInstance()
    }
    private fun reloadData() {
        // The dialog cannot be dismissed by the user, so each branch of onResponse and onFailure
        // dismisses it explicitly.
        val pDialog: SweetAlertDialog = mangkudMethod!!.showLoadingWithNoDismiss(
            activity,
            "Loading",
            "Wait For Loading..."
        )
        val httpApiService = HttpManager.getInstance().overtimeRequestListApiService.overtimeRequestList(fullURL)
        httpApiService.enqueue(object : Callback<OverTimeRequestListCollectionItemDao?> {
            override fun onResponse(
                call: Call<OverTimeRequestListCollectionItemDao?>,
                response: Response<OverTimeRequestListCollectionItemDao?>
            ) {
                // This clears the refresh spinner for both pull-to-refresh and the initial load,
                // whatever the outcome.
                binding.swipeRefreshLayout.isRefreshing = false
                if (response.isSuccessful) {
                    val dao: OverTimeRequestListCollectionItemDao = response.body()!!
                    // Any status other than "success" is shown as the not-found state: the list is
                    // hidden and the shared manager is reset, so stale rows are not clickable.
                    if (dao.status == "success") {
                        binding.notFoundAlertTv.visibility = View.GONE
                        binding.listView.visibility = View.VISIBLE
                        overTimeRequestListManager!!.dao = dao
                        listAdapter!!.notifyDataSetChanged()
                    } else {
                        binding.notFoundAlertTv.visibility = View.VISIBLE
                        binding.listView.visibility = View.GONE
                        overTimeRequestListManager!!.resetObject()
                    }
                    pDialog.dismiss()
                } else {
                    try {
                        // For non-2xx responses the raw error body text is shown; reading it can
                        // throw IOException, which is only logged.
                        mangkudMethod!!.showToast(response.errorBody()!!.string())
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    pDialog.dismiss()
                }
            }
            override fun onFailure(
                call: Call<OverTimeRequestListCollectionItemDao?>,
                t: Throwable
            ) {
                pDialog.dismiss()
                binding.swipeRefreshLayout.isRefreshing = false
                // Every transport-level failure is reported with the no-internet message,
                // regardless of the actual cause.
                mangkudMethod!!.showAlertOK(
                    (context as FragmentActivity?)!!,
                    resources.getString(R.string.no_internet_connection_header),
                    resources.getString(R.string.no_internet_connection_text)
                )
            }
        })
    }
    // Position 0 is the list header, so item positions are shifted by one
    internal val listViewClickListener: AdapterView.OnItemClickListener =
        AdapterView.OnItemClickListener { parent, view, position, id ->
            val listItemPOSITION = position - 1
            // For example, tapping position 3 maps to data index 2 and opens only if data holds at
            // least 3 items; position 0, the header, is ignored by the second check.
            if (listItemPOSITION < overTimeRequestListManager!!.dao.data.size && position > 0) {
                val dao: OverTimeRequestListItemDao =
                    overTimeRequestListManager!!.dao.data[listItemPOSITION]
                val i = Intent(context, OverTimeRequestEditActivity::class.java)
                // The request id is passed as a String under "ot_id", so the edit activity must
                // read it as a string extra.
                i.putExtra("ot_id", dao.id.toString())
                startActivity(i)
            }
        }
    /**
     * These lifecycle overrides only delegate to super and add no behaviour.
     */
    override fun onStart() {
        super.onStart()
    }
    override fun onResume() {
        super.onResume()
    }
    override fun onPause() {
        super.onPause()
    }
    override fun onStop() {
        super.onStop()
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host activity does not implement MainEventListener, the cast failure is
            // swallowed and listener stays null.
            listener = context as MainEventListener
        } catch (ignored: ClassCastException) {
        }
    }
}
