/*
 * Sleeps two seconds off the main thread, then opens LeaveRequestEditActivity with the fragment's
 * leaveSelectID as "leave_id"; a missing context or an interrupted sleep means nothing opens.
 */
package com.jalromex.samitivej.fragment

import android.content.Intent
import com.jalromex.samitivej.activity.LeaveRequestEditActivity

// Reopens the leave request screen after a short delay
class DeleteLeaveThread(private val fragment: LeaveRequestEditFragment) : Thread() {
    override fun run() {
        try {
            sleep(2000)
            val ctx = fragment.context ?: return
            val intent = Intent(ctx, LeaveRequestEditActivity::class.java)
            intent.putExtra("leave_id", fragment.leaveSelectID)
            ctx.startActivity(intent)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }
}
