/*
 * Shows one leave request for approval: it loads the request's detail through Retrofit, fills the
 * form, keeps the approve and decline links from the reply, and locks the buttons once a decision
 * exists. Tapping either button sends a Volley GET to the stored link, and a successful reply
 * starts a delay thread that reopens LeaveRequestEditActivity with the same leave_id so the
 * refreshed status is shown.
 */
package com.jalromex.samitivej.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.jalromex.samitivej.R
import com.jalromex.samitivej.dao.LeaveRequestDetailCollectionItemDao
import com.jalromex.samitivej.databinding.FragmentLeaveRequestEditBinding
import com.jalromex.samitivej.manager.HttpManager
import com.jalromex.samitivej.method.MangkudMethod
import java.io.IOException
import java.util.Arrays
import java.util.Objects
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeaveRequestEditFragment : Fragment() {
    private lateinit var binding: FragmentLeaveRequestEditBinding
    /**
     * Public so EditLeaveThread and DeleteLeaveThread can pass it on as "leave_id" when they
     * reopen the screen.
     */
    var leaveSelectID: String? = null
    private var mangkudMethod: MangkudMethod? = null
    private var fullTopicURL: String? = null
    /**
     * Both start empty and are set only when a detail reply comes back with status "success"; the
     * buttons send whatever value they hold at tap time.
     */
    private var approve_link: String = ""
    private var decline_link: String = ""
    private var requestQueue: RequestQueue? = null
    /**
     * Builds and returns a separate fragment with an empty argument Bundle; this instance is left
     * unchanged.
     */
    fun newInstance(): LeaveRequestEditFragment {
        val fragment = LeaveRequestEditFragment()
        val args = Bundle()
        fragment.arguments = args
        return fragment
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container, since the fragment manager adds the returned
        // root; binding is lateinit, so touching it before this call throws.
        binding = FragmentLeaveRequestEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initInstances()
    }
    /**
     * mangkudMethod is created before the listeners are attached, and leaveSelectID is read before
     * requestLeaveData, which builds its path from it.
     */
    private fun initInstances() {
        mangkudMethod = MangkudMethod()
        val extras = requireActivity().intent.extras
        // extras!! throws when the activity was started with no extras; a missing "leave_id" key
        // yields "" instead of null.
        leaveSelectID = extras!!.getString("leave_id", "")
        binding.editLeaveBtn.setOnClickListener(editLeaveClickListener)
        binding.deleteLeaveBtn.setOnClickListener(deleteLeaveClickListener)
        requestLeaveData()
    }

    /**
     * Approve sends a GET to approve_link, and any successful JSON response starts EditLeaveThread
     * to reopen the screen with the updated status; a failed request says so in a toast.
     */
    internal val editLeaveClickListener = View.OnClickListener {
        mangkudMethod!!.showLoading(
            activity,
            "Waiting...",
            "Approve Document Process."
        )
        try {
            val get_request = approve_link
            val request = JsonObjectRequest(Request.Method.GET, get_request, null, { response ->
                try {
                    // The thread holds this fragment and reads its context and leaveSelectID two
                    // seconds later, not now.
                    val EditLeaveThread = EditLeaveThread(this)
                    EditLeaveThread.start()

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }) { mangkudMethod!!.showToast("ไม่สามารถทำรายการได้.") }
            // One Volley queue is built on the first tap and reused; requireNonNull throws if the
            // fragment is no longer attached when it is built.
            getRequestQueue().add(request)
        } catch (e: Exception) {
            Log.e("Alden", Arrays.toString(e.stackTrace))
            e.printStackTrace()
        }
    }

    /**
     * Same flow as Approve, but the GET goes to decline_link and a DeleteLeaveThread reopens the
     * screen.
     */
    internal val deleteLeaveClickListener = View.OnClickListener {
        mangkudMethod!!.showLoading(
            activity,
            "Waiting...",
            "Decline Document Process."
        )
        try {
            val delete_request = decline_link
            val request = JsonObjectRequest(Request.Method.GET, delete_request, null, { response ->
                try {
                    val DeleteLeaveThread = DeleteLeaveThread(this)
                    DeleteLeaveThread.start()

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }) { mangkudMethod!!.showToast("ไม่สามารถทำรายการได้.") }
            getRequestQueue().add(request)
        } catch (e: Exception) {
            Log.e("Alden", Arrays.toString(e.stackTrace))
            e.printStackTrace()
        }
    }

    /**
     * The path is relative to HttpManager's base; for example, leave_id "42" gives
     * index.php?MobileApi/getLeaveDetailAuthorize/42, and an empty id leaves the path ending in
     * "/".
     */
    private fun requestLeaveData() {
        fullTopicURL = "index.php?MobileApi/getLeaveDetailAuthorize/" + leaveSelectID!!
        val leaveRequestService = HttpManager.getInstance().leaveRequestDetailApiService
        leaveRequestService.leaveRequestDetail(fullTopicURL!!)
            .enqueue(object :
                Callback<LeaveRequestDetailCollectionItemDao> {
                override fun onResponse(
                    call: Call<LeaveRequestDetailCollectionItemDao>,
                    response: Response<LeaveRequestDetailCollectionItemDao>
                ) {
                    // Only data[0] is read, so a success reply is expected to carry at least one
                    // entry.
                    if (response.isSuccessful) {
                        val parser = response.body()!!
                        if (parser.status == "success") {
                            val leave_name = parser.data[0].name.toString()
                            binding.leaveNameEt.setText(leave_name)

                            // Dates go through chgDateToPickerDate before display, while name,
                            // reason and leaveDetail are shown as given.
                            val start_date = mangkudMethod!!.chgDateToPickerDate(parser.data[0].startDate.toString())
                            binding.otStartDateEt.setText(start_date)

                            val end_date = mangkudMethod!!.chgDateToPickerDate(parser.data[0].endDate.toString())
                            binding.otEndDateEt.setText(end_date)

                            val reason = parser.data[0].reason.toString()
                            binding.otReasonEd.setText(reason)

                            val leaveDetail = parser.data[0].leaveDetail.toString()
                            binding.otHoursSpin.setText(leaveDetail)

                            approve_link = parser.data[0].approveLink.toString()
                            decline_link = parser.data[0].declinedLink.toString()

                            // Any status other than "0" locks both buttons; "1" shows approved, the rest declined
                            val status = parser.data[0].status.toString()
                            // With status "0" the button setup from the layout is untouched, so
                            // Approve and Decline stay tappable.
                            if (status != "0") {
                                if (status == "1") {
                                    binding.editLeaveBtn.setText("ผ่านการอนุมัติแล้ว")
                                    binding.editLeaveBtn.isEnabled = false
                                    binding.deleteLeaveBtn.isEnabled = false
                                    binding.deleteLeaveBtn.visibility = 8
                                } else {
                                    binding.editLeaveBtn.setBackgroundResource(R.drawable.btn_red)
                                    binding.editLeaveBtn.setText("ไม่ผ่านการอนุมัติ")
                                    binding.editLeaveBtn.isEnabled = false
                                    binding.deleteLeaveBtn.isEnabled = false
                                    binding.deleteLeaveBtn.visibility = 8
                                }
                            }
                        } else {
                            mangkudMethod!!.showToast("ไม่พบคำขอที่ท่านค้นหา")
                        }
                    } else {
                        // A non-2xx reply shows the raw error body text as a toast; a failure
                        // while reading it is only printed.
                        try {
                            mangkudMethod!!.showToast(response.errorBody()!!.string())
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(
                    call: Call<LeaveRequestDetailCollectionItemDao>,
                    t: Throwable
                ) {
                    // Network or conversion failures land here and show the throwable's text.
                    mangkudMethod!!.showToast(t.toString())
                }
            })
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        // Stops the cached Volley queue and drops it, so a later getRequestQueue call would build
        // a new one.
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    /**
     * Builds the queue on first use and caches it in requestQueue; later calls return the cached
     * queue until onDestroy clears it.
     */
    private fun getRequestQueue(): RequestQueue {
        return requestQueue ?: Volley.newRequestQueue(Objects.requireNonNull(context))
            .also { requestQueue = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }
}
