package com.jalromex.samitivej.activity;

/**
 * QR scanner for an employee code. Started for result by GivePointFragment (request code 1); the
 * text of the first code read is returned as RESULT_OK with the extra "emp_code". Up or back
 * returns RESULT_CANCELED.
 */
public class QRCodeReturnDataReaderActivity extends QRCodeClockOfflineReaderActivity {

    @Override
    protected String resultExtra() {
        return "emp_code";
    }
}
