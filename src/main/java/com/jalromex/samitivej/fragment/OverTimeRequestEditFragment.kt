/*
 * Shows one overtime request and lets the user approve or decline it. After the view is inflated,
 * the code reads the request ID from the host activity's intent extras and fetches the request's
 * details with Retrofit. The response fills the text fields and builds a spinner of half-hour
 * steps up to the request's time limit, and the request status decides whether the action buttons
 * stay usable. Each button opens a styled SweetAlertDialog, and confirming it sends an approve or
 * decline call. A successful call shows a loading dialog, and two seconds later the list activity
 * is started. The state shared across these steps is the request ID and the chosen hour value.
 */
package com.jalromex.samitivej.fragment

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import cn.pedant.SweetAlert.SweetAlertDialog

import com.jalromex.samitivej.R
import com.jalromex.samitivej.activity.OverTimeRequestListActivity
import com.jalromex.samitivej.dao.OverTimeRequestDetailCollectionItemDao
import com.jalromex.samitivej.databinding.FragmentOvertimeRequestEditBinding
import com.jalromex.samitivej.manager.Contextor
import com.jalromex.samitivej.manager.HttpManager
import com.jalromex.samitivej.method.MangkudMethod

import java.io.IOException

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Takes all its input from the host activity's intent and none from its own arguments, so the host
 * must be started with an "ot_id" extra.
 */
class OverTimeRequestEditFragment : Fragment() {

    /**
     * Taken from the "ot_id" extra, or "" when the key is absent, and placed in every request URL;
     * the !! uses throw if initInstances has not run yet.
     */
    var otSelectID: String? = null
    private var mangkudMethod: MangkudMethod? = null

    private var approve_link = ""
    private var decline_link = ""
    /**
     * Hour value sent by approverProcess: first the server's timeLimit, then whatever the spinner
     * reports, or "0" when the spinner reports nothing selected.
     */
    var selectOverTimeLimit = ""
    /**
     * Assigned in onCreateView, so any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentOvertimeRequestEditBinding

    /**
     * An instance method that returns a new fragment with an empty arguments Bundle; callers need
     * an existing instance to use it, and the fragment never reads those arguments.
     */
    fun newInstance(): OverTimeRequestEditFragment {
        val fragment = OverTimeRequestEditFragment()
        val args = Bundle()
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOvertimeRequestEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs after onCreateView, so binding is ready before initInstances touches the views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initInstances()

    }

    /**
     * The order matters: mangkudMethod must exist before any network callback uses it, and
     * otSelectID must be read before requestOverTimeData builds its URL.
     */
    private fun initInstances() {
        mangkudMethod = MangkudMethod()
        // extras!! throws if the activity was started without any extras at all.
        val intent: Bundle = requireActivity().intent.extras!!
        otSelectID = intent.getString("ot_id", "")
        binding.editOtBtn.setOnClickListener(editOTClickListener)

        binding.deleteOtBtn.setOnClickListener(deleteOTClickListener)

        requestOverTimeData()
    }

    private fun requestOverTimeData() {

        // The ID is appended as a raw path segment with no encoding; an empty ID yields a URL that
        // ends in a slash.
        val url = "index.php?MobileApi/getOverTimeDetailAuthorize/${otSelectID!!}"
        val overtimeRequestDetailApi =
            HttpManager.getInstance().overtimeRequestDetailApiService
        // enqueue runs the call asynchronously, and Retrofit on Android delivers the callbacks on
        // the main thread, which is why they can update views directly.
        overtimeRequestDetailApi.overtimeRequestDetail(url)
            .enqueue(object : Callback<OverTimeRequestDetailCollectionItemDao> {
                override fun onResponse(
                    call: Call<OverTimeRequestDetailCollectionItemDao>,
                    response: Response<OverTimeRequestDetailCollectionItemDao>
                ) {
                    if (response.isSuccessful) {
                        // body()!! throws on a successful response with no body, and every data[0]
                        // below assumes the list has at least one item.
                        val dao: OverTimeRequestDetailCollectionItemDao = response.body()!!
                        if (dao.status == "success") {
                            binding.otRequestNameEt.setText(dao.data[0].name.toString())
                            binding.otStartDateEt.setText(
                                mangkudMethod!!.chgDateToPickerDate(
                                    dao.data[0].date.toString()
                                )
                            )
                            binding.otStartTimeEt.setText(dao.data[0].realTimeStart + " น.")
                            binding.otReasonEd.setText(dao.data[0].reason.toString())

                            val itemList: ArrayList<String> = ArrayList()
                            // timeLimit is a dot-separated hour value such as "3.30", and it sets
                            // the upper bound of the spinner.
                            selectOverTimeLimit = dao.data[0].timeLimit
                            val getOTHRelaese = selectOverTimeLimit
                            // Splits on a literal dot, and dropLastWhile removes trailing empty
                            // pieces: "3.30" gives ["3","30"], "2." gives ["2"], and "2" gives
                            // ["2"], so ot_m stays "0".
                            val ot_h_real = getOTHRelaese.split("[.]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            val ot_h = ot_h_real[0]
                            var ot_m = "0"
                            if (ot_h_real.size > 1) {
                                ot_m = ot_h_real[1]
                            }
                            // Number of half-hour steps offered in the spinner
                            var Otlng = 1
                            // Worked example: for "3.30", hours 3 give 3 + 2 = 5 steps, and the
                            // nonzero minute part adds one, giving 6. For "2" the result is 3. An
                            // hour part of 0 or 1 leaves 1 step. A non-numeric part makes toInt
                            // throw NumberFormatException.
                            if (ot_h.toInt() > 1) {
                                Otlng = ot_h.toInt() + (ot_h.toInt() - 1)
                            }
                            if (ot_m.toInt() > 0) {
                                Otlng++
                            }

                            // Odd indexes add the whole hour and even indexes add the half hour
                            // before incrementing it. With 6 steps this gives 1, 1.30, 2, 2.30, 3,
                            // 3.30, so the list ends at the time limit.
                            var hour = 1
                            for (i in 1..Otlng) {
                                if (i % 2 == 0) {
                                    itemList.add("$hour.30")
                                    hour++
                                } else {
                                    itemList.add(hour.toString())
                                }
                            }

                            // activity!! throws if the fragment has been detached by the time the
                            // response arrives.
                            val dataAdapter: ArrayAdapter<String> = ArrayAdapter(activity!!, android.R.layout.simple_spinner_item, itemList)
                            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                            dataAdapter.notifyDataSetChanged()
                            binding.otHoursSpin.adapter = dataAdapter
                            // The listener stores the item string itself, so the approve URL
                            // receives values such as "2.30" exactly as they appear in the list.
                            binding.otHoursSpin.onItemSelectedListener =
                                object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, id: Long) {
                                        selectOverTimeLimit = itemList[i]
                                    }

                                    override fun onNothingSelected(adapterView: AdapterView<*>) {
                                        selectOverTimeLimit = "0"
                                    }
                                }

                            // Preselects the entry equal to the raw timeLimit string. If nothing
                            // matches exactly, for example "3.0", the spinner stays on its first
                            // entry.
                            for (i in itemList.indices) {
                                if (getOTHRelaese == itemList[i]) {
                                    binding.otHoursSpin.setSelection(i)
                                    break
                                }
                            }

                            // Puts back the raw server value so that approve sends the original
                            // limit until the spinner dispatches a selection callback, which then
                            // replaces it with the selected item.
                            selectOverTimeLimit = getOTHRelaese

                            // An empty end time is shown as "-" instead of a bare unit suffix.
                            if(dao.data[0].realTimeEnd.toString() == ""){
                                binding.otEndTimeEt.setText("-")
                            } else {
                                binding.otEndTimeEt.setText(dao.data[0].realTimeEnd + " น.")
                            }

                            approve_link = dao.data[0].approveLink.toString()
                            decline_link = dao.data[0].declinedLink.toString()
                            // STATUS 0 = รอผู้มีอำนาจ อนุมัติ
                            // STATUS 1 = ผ่านการพิจารณาแล้ว
                            // other STATUS = ไม่ผ่านการพิจารณา
                            if (dao.data[0].status.toString() == "0") {

                            } else if (dao.data[0].status.toString() == "1") {
                                // Status "1": the edit button shows a fixed label and is disabled,
                                // and the delete button is disabled and removed from the layout,
                                // so neither dialog can open.
                                binding.editOtBtn.text = "ผ่านการอนุมัติแล้ว"
                                binding.editOtBtn.isEnabled = false
                                binding.deleteOtBtn.isEnabled = false
                                binding.deleteOtBtn.visibility = View.GONE

                            } else {
                                // Any status other than "0" or "1": the same lockout as status
                                // "1", plus a red background on the edit button. Status "0" keeps
                                // both buttons active.
                                binding.editOtBtn.setBackgroundResource(R.drawable.btn_red)
                                binding.editOtBtn.text = "ไม่ผ่านการอนุมัติ"
                                binding.editOtBtn.isEnabled = false
                                binding.deleteOtBtn.isEnabled = false
                                binding.deleteOtBtn.visibility = View.GONE
                            }

                        } else {
                            // The HTTP call worked but the payload status was not "success"; a
                            // fixed message is shown and the fields stay empty.
                            mangkudMethod!!.showToast("ไม่พบคำขอที่ท่านค้นหา")
                        }
                    } else {
                        // For an HTTP error, the raw error body text is shown as a toast. string()
                        // reads the stream and can throw the IOException caught here; a null
                        // errorBody throws through the !!.
                        try {
                            mangkudMethod!!
                            val errorMessage: ResponseBody? = response.errorBody()
                            mangkudMethod!!.showToast(errorMessage!!.string())

                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(
                    call: Call<OverTimeRequestDetailCollectionItemDao>,
                    t: Throwable
                ) {
                    // Network or conversion failure. The cast with !! throws if the fragment has
                    // no context, for example after it has been detached.
                    mangkudMethod!!.showAlertOK(
                        (context as FragmentActivity?)!!, resources.getString(R.string.no_internet_connection_header),
                        resources.getString(R.string.no_internet_connection_text))
                }
            })
    }

    /**
     * Asks for confirmation before approving. Confirm dismisses the dialog and then calls
     * approverProcess, and cancel only dismisses.
     */
    internal val editOTClickListener: View.OnClickListener = View.OnClickListener { view ->

        val dialog = SweetAlertDialog(context)
        dialog.titleText = ""
        dialog.contentText = resources.getString(R.string.dialog_confirm_process_text)
        dialog.confirmText = resources.getString(R.string.ok_btn_text)
        dialog.setConfirmClickListener {
            dialog.dismiss()
            approverProcess()
        }
        dialog.cancelText = resources.getString(R.string.cancel_btn_text)
        dialog.setCancelClickListener {
            dialog.dismiss()
        }
        // The styling is done in the show listener because the dialog's title, content and buttons
        // can only be looked up once the dialog is shown.
        dialog.setOnShowListener { dialog1 ->
            val txtTitle =
                (dialog1 as SweetAlertDialog).findViewById<View>(R.id.title_text) as TextView
            val txtContent =
                (dialog1 as SweetAlertDialog).findViewById<View>(R.id.content_text) as TextView
            val myTypeface1: Typeface = Typeface.createFromAsset(
                Contextor.getInstance().context.assets,
                Contextor.getInstance().context.getString(R.string.font_main_bold))
            // getDimension returns pixels, and dividing by density gives the value passed as SP.
            // For example, 24 px at density 2.0 gives 12, which is applied as 12 sp.
            var textSize = Contextor.getInstance().context.resources.getDimension(R.dimen.plus_text_size)
            var scaledDensity = Contextor.getInstance().context.resources.displayMetrics.density
            var multipliedResult = textSize / scaledDensity
            txtTitle.typeface = myTypeface1
            txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, multipliedResult)
            txtTitle.includeFontPadding = false
            val myTypeface2 = Typeface.createFromAsset(
                Contextor.getInstance().context.assets,
                Contextor.getInstance().context.getString(R.string.font_main))
            textSize = Contextor.getInstance().context.resources.getDimension(R.dimen.plus_text_size)
            scaledDensity = Contextor.getInstance().context.resources.displayMetrics.density
            multipliedResult = textSize / scaledDensity
            txtContent.typeface = myTypeface2
            txtContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, multipliedResult)
            txtContent.includeFontPadding = false
            val btnOK = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            btnOK.typeface = myTypeface2
            btnOK.setTextSize(TypedValue.COMPLEX_UNIT_SP, multipliedResult)
            btnOK.includeFontPadding = false
            // Context.getColor exists only from API 23, so older devices get a fixed hex color
            // instead of the color resource.
            if (Build.VERSION.SDK_INT >= 23) {
                btnOK.setBackgroundColor(
                    Contextor.getInstance().context.getColor(R.color.colorPopupOKButton)
                )
            } else {
                btnOK.setBackgroundColor(Color.parseColor("#B2BB1E"))
            }
            // The cancel button gets the same font and size as the OK button and its own color
            // resource, using the same API 23 fallback.
            val btnCancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            btnCancel.typeface = myTypeface2
            btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, multipliedResult)
            btnCancel.includeFontPadding = false
            if (Build.VERSION.SDK_INT >= 23) {
                btnCancel.setBackgroundColor(
                    Contextor.getInstance().context.getColor(R.color.colorPopupCancelButton)
                )
            } else {
                btnCancel.setBackgroundColor(Color.parseColor("#B2BB1E"))
            }
        }
        dialog.show()
    }

    /**
     * Same dialog as editOTClickListener, except that confirming it calls denyProcess.
     */
    internal val deleteOTClickListener: View.OnClickListener = View.OnClickListener {
        val dialog = SweetAlertDialog(context)
        dialog.titleText = ""
        dialog.contentText = resources.getString(R.string.dialog_confirm_process_text)
        dialog.confirmText = resources.getString(R.string.ok_btn_text)
        dialog.setConfirmClickListener {
            dialog.dismiss()
            denyProcess()
        }
        dialog.cancelText = resources.getString(R.string.cancel_btn_text)
        dialog.setCancelClickListener {
            dialog.dismiss()
        }
        // Styling identical to the edit dialog: a bold font for the title, the regular font for
        // the content and both buttons, and the same text-size calculation.
        dialog.setOnShowListener { dialog1 ->
            val txtTitle =
                (dialog1 as SweetAlertDialog).findViewById<View>(R.id.title_text) as TextView
            val txtContent =
                (dialog1 as SweetAlertDialog).findViewById<View>(R.id.content_text) as TextView
            val myTypeface1: Typeface = Typeface.createFromAsset(
                Contextor.getInstance().context.assets,
                Contextor.getInstance().context.getString(R.string.font_main_bold))
            var textSize = Contextor.getInstance().context.resources.getDimension(R.dimen.plus_text_size)
            var scaledDensity = Contextor.getInstance().context.resources.displayMetrics.density
            var multipliedResult = textSize / scaledDensity
            txtTitle.typeface = myTypeface1
            txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, multipliedResult)
            txtTitle.includeFontPadding = false
            val myTypeface2 = Typeface.createFromAsset(
                Contextor.getInstance().context.assets,
                Contextor.getInstance().context.getString(R.string.font_main))
            textSize = Contextor.getInstance().context.resources.getDimension(R.dimen.plus_text_size)
            scaledDensity = Contextor.getInstance().context.resources.displayMetrics.density
            multipliedResult = textSize / scaledDensity
            txtContent.typeface = myTypeface2
            txtContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, multipliedResult)
            txtContent.includeFontPadding = false
            val btnOK = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            btnOK.typeface = myTypeface2
            btnOK.setTextSize(TypedValue.COMPLEX_UNIT_SP, multipliedResult)
            btnOK.includeFontPadding = false
            if (Build.VERSION.SDK_INT >= 23) {
                btnOK.setBackgroundColor(
                    Contextor.getInstance().context.getColor(R.color.colorPopupOKButton)
                )
            } else {
                btnOK.setBackgroundColor(Color.parseColor("#B2BB1E"))
            }
            val btnCancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            btnCancel.typeface = myTypeface2
            btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, multipliedResult)
            btnCancel.includeFontPadding = false
            if (Build.VERSION.SDK_INT >= 23) {
                btnCancel.setBackgroundColor(
                    Contextor.getInstance().context.getColor(R.color.colorPopupCancelButton)
                )
            } else {
                btnCancel.setBackgroundColor(Color.parseColor("#B2BB1E"))
            }
        }
        dialog.show()
    }

    /**
     * These overrides only call super. No state is saved, so after the view is recreated,
     * onViewCreated reads the intent extra again and fetches the details again.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Sends the approval with the current hour value and reason, then returns to the request list
     * after a short delay.
     */
    private fun approverProcess() {
        // Path segments, in order: ID, selectOverTimeLimit, then the reason from the editable
        // field, encoded by Uri.encode, so any edits to the reason are included. Only the reason
        // is encoded.
        val url = "index.php?MobileApi/ApproveOverTimeAuthorize/" + otSelectID!! + "/" + selectOverTimeLimit + "/" + Uri.encode(binding.otReasonEd.text.toString())
        val registerOverTimeApproverApi =
            HttpManager.getInstance().overTimeForApproverApiService
        registerOverTimeApproverApi.update(url)
            .enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (response.isSuccessful) {
                        // The loading dialog stays up during the two-second wait before the next
                        // screen starts.
                        mangkudMethod!!.showLoadingForContext(
                            context,
                            "Waiting...",
                            "Approve Document Process.")
                        // A plain background thread does the wait so that the main thread is not
                        // blocked while the loading dialog is showing.
                        val timerThread: Thread = object : Thread() {
                            override fun run() {
                                try {
                                    sleep(2000)
                                    // context is read after the sleep; if the fragment was
                                    // detached during the wait, the thread exits without
                                    // navigating.
                                    val ctx = context ?: return

                                    val intent =
                                        Intent(ctx, OverTimeRequestListActivity::class.java)
                                    // The list activity receives the same "ot_id" extra that this
                                    // screen was opened with.
                                    intent.putExtra("ot_id", otSelectID)
                                    ctx.startActivity(intent)

                                } catch (e: InterruptedException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        timerThread.start()

                    } else {
                        try {
                            // Any non-success HTTP code shows the no-connection alert, with the
                            // same detached-context risk from !! as in onFailure.
                            mangkudMethod!!.showAlertOK((context as FragmentActivity?)!!, resources.getString(R.string.no_internet_connection_header),
                                resources.getString(R.string.no_internet_connection_text))

                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    mangkudMethod!!.showAlertOK((context as FragmentActivity?)!!, resources.getString(R.string.no_internet_connection_header),
                        resources.getString(R.string.no_internet_connection_text))
                }
            })
    }

    /**
     * Declines the request. Unlike approverProcess, it sends only the ID, and the hours and reason
     * are not included.
     */
    private fun denyProcess() {
        val url = "index.php?MobileApi/DeclinedOverTimeAuthorize/${otSelectID!!}"

        val registerOverTimeApproverApi =
            HttpManager.getInstance().overTimeForApproverApiService
        // Uses the same API service and the same update call as approval; only the URL path
        // differs.
        registerOverTimeApproverApi.update(url)
            .enqueue(object : Callback<Any?> {
                override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                    if (response.isSuccessful) {
                        // Same success flow as approverProcess: a loading dialog, a two-second
                        // background wait, then the list activity with the "ot_id" extra.
                        mangkudMethod!!.showLoadingForContext(
                            context,
                            "Waiting...",
                            "Decline Document Process.")
                        val timerThread: Thread = object : Thread() {
                            override fun run() {
                                try {
                                    sleep(2000)
                                    val ctx = context ?: return

                                    val intent =
                                        Intent(ctx, OverTimeRequestListActivity::class.java)
                                    intent.putExtra("ot_id", otSelectID)
                                    ctx.startActivity(intent)

                                } catch (e: InterruptedException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        timerThread.start()

                    } else {
                        try {
                            mangkudMethod!!.showAlertOK((context as FragmentActivity?)!!, resources.getString(R.string.no_internet_connection_header),
                                resources.getString(R.string.no_internet_connection_text))

                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<Any?>, t: Throwable) {
                    // A transport failure shows the same no-connection alert used for the approve
                    // call.
                    mangkudMethod!!.showAlertOK((context as FragmentActivity?)!!, resources.getString(R.string.no_internet_connection_header),
                        resources.getString(R.string.no_internet_connection_text))
                }
            })
    }
}
