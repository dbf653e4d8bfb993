/*
 * Builds and hands out one shared set of Retrofit service proxies for the app's HTTP API.
 * getInstance creates an HttpManager on first use. On each later call it reads server_url from the
 * encrypted "Login" preferences and builds a replacement when that value differs from the main_url
 * string resource. The constructor picks the base URL (the stored server_url, else main_url) and
 * builds one OkHttpClient with 30-second timeouts and one Retrofit with a lenient Gson converter.
 * It then creates every service proxy from that Retrofit, so all proxies of an instance share the
 * same client and base URL. The getters only return those proxies; requests are made only through
 * the methods of the returned proxies.
 */
package com.jalromex.samitivej.manager;

import android.content.Context;

import at.favre.lib.armadillo.Armadillo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.manager.http.AbsenceRequestListApiService;
import com.jalromex.samitivej.manager.http.AbsenceRequestListForApproverApiService;
import com.jalromex.samitivej.manager.http.AdjustClockInClockOutStatusApiService;
import com.jalromex.samitivej.manager.http.AdjustClockTimeListForApproverApiService;
import com.jalromex.samitivej.manager.http.AuthorizePermissionApiService;
import com.jalromex.samitivej.manager.http.CalendarApiService;
import com.jalromex.samitivej.manager.http.ChangePasswordApiService;
import com.jalromex.samitivej.manager.http.ChatApiService;
import com.jalromex.samitivej.manager.http.CheckAndroidVersionApiService;
import com.jalromex.samitivej.manager.http.CheckClockInOutApiService;
import com.jalromex.samitivej.manager.http.ChkWorkRuleBefCreateSwitchShiftRequestApiService;
import com.jalromex.samitivej.manager.http.ClockInClockOutLateListApiService;
import com.jalromex.samitivej.manager.http.ClockInOutApiService;
import com.jalromex.samitivej.manager.http.ClockInOutUserDetailListApiService;
import com.jalromex.samitivej.manager.http.CreateAbsenceRequestFormApiService;
import com.jalromex.samitivej.manager.http.CreateClockInClockOutAdjustTimeApiService;
import com.jalromex.samitivej.manager.http.CreateLeaveAheadRequestFormApiService;
import com.jalromex.samitivej.manager.http.CreateSwitchShiftRequestApiService;
import com.jalromex.samitivej.manager.http.EmpProfileDetailApiService;
import com.jalromex.samitivej.manager.http.ForgetPasswordApiService;
import com.jalromex.samitivej.manager.http.GetLeaveSummaryDetailApiService;
import com.jalromex.samitivej.manager.http.GetOTSummaryDetailApiService;
import com.jalromex.samitivej.manager.http.LeaveAddApiService;
import com.jalromex.samitivej.manager.http.LeaveAheadListApiService;
import com.jalromex.samitivej.manager.http.LeaveAheadModStatusApiService;
import com.jalromex.samitivej.manager.http.LeaveDetailDataApiService;
import com.jalromex.samitivej.manager.http.LeaveDetailListApiService;
import com.jalromex.samitivej.manager.http.LeaveEditApiService;
import com.jalromex.samitivej.manager.http.LeaveRequestDetailApiService;
import com.jalromex.samitivej.manager.http.LeaveRequestListApiService;
import com.jalromex.samitivej.manager.http.LeaveTopicListApiService;
import com.jalromex.samitivej.manager.http.LoginApiService;
import com.jalromex.samitivej.manager.http.ManagerGivePointApiService;
import com.jalromex.samitivej.manager.http.ManagerWeGiftsRemainPointApiService;
import com.jalromex.samitivej.manager.http.MenuSubCatListApiService;
import com.jalromex.samitivej.manager.http.NewMainMenuApiService;
import com.jalromex.samitivej.manager.http.NoResponseApiService;
import com.jalromex.samitivej.manager.http.OverTimeAddApiService;
import com.jalromex.samitivej.manager.http.OverTimeDetailApiService;
import com.jalromex.samitivej.manager.http.OverTimeEditApiService;
import com.jalromex.samitivej.manager.http.OverTimeForApproverApiService;
import com.jalromex.samitivej.manager.http.OverTimeListApiService;
import com.jalromex.samitivej.manager.http.OverTimeRequestDetailApiService;
import com.jalromex.samitivej.manager.http.OverTimeRequestListApiService;
import com.jalromex.samitivej.manager.http.PayrollDetailApiService;
import com.jalromex.samitivej.manager.http.ResponseSwitchShiftUserListApiService;
import com.jalromex.samitivej.manager.http.SendMessagePrivateChatApiService;
import com.jalromex.samitivej.manager.http.ShiftPDFAuthorizeListApiService;
import com.jalromex.samitivej.manager.http.ShiftSummaryReportApiService;
import com.jalromex.samitivej.manager.http.SwitchProcessListForApproverApiService;
import com.jalromex.samitivej.manager.http.SwitchProcessListForRequestApiService;
import com.jalromex.samitivej.manager.http.SwitchProcessListForResponseApiService;
import com.jalromex.samitivej.manager.http.SwitchShiftAnswerProcessApiService;
import com.jalromex.samitivej.manager.http.SwitchShiftDetailDataApiService;
import com.jalromex.samitivej.manager.http.SwitchShiftListForCreateRequestApiService;
import com.jalromex.samitivej.manager.http.UpdateDashboardNotificationApiService;
import com.jalromex.samitivej.manager.http.UpdatePointWeLearnMenuApiService;
import com.jalromex.samitivej.manager.http.UpdateProfileContactApiService;
import com.jalromex.samitivej.manager.http.WeGiftsGivePointProcessApiService;
import com.jalromex.samitivej.manager.http.WeGiftsReasonListApiService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one Retrofit proxy for each API service interface, all bound to the stored server_url, or
 * to the R.string.main_url base URL when none is stored, and using a lenient Gson converter.
 */
public class HttpManager {

    /**
     * The shared instance: null until the first getInstance call, then replaced as a whole
     * whenever getInstance builds a new one.
     */
    private static HttpManager instance = null;
    /**
     * Every path that assigns chkURL sets it to the main_url resource string. So getInstance
     * compares the stored server_url against main_url, not against the URL the current instance
     * was built with.
     */
    private static String chkURL;

    /**
     * Example with main_url "A": when no server_url is stored, the first call builds with A. A
     * later call reads "", which differs from "A", so a new instance is built, again with A. When
     * server_url "B" is stored, every later call builds a new instance with B. A later call
     * returns the same object only when the stored server_url equals main_url.
     */
    public static HttpManager getInstance() {
        // The check covers only the very first use in the process; after that, instance is
        // non-null and the else branch decides whether to rebuild.
        if (instance == null) {
            instance = new HttpManager();
            Context context = Contextor.getInstance().getContext();
            // Assigned only after the constructor returns. If the constructor throws, instance
            // stays null and chkURL unset, so the next call takes this branch again.
            chkURL = context.getResources().getString(R.string.main_url);
        } else {
            Context context = Contextor.getInstance().getContext();
            // Opens the same "Login" store with the same fingerprint and KitKat options as the
            // constructor, so both read the same value, with "" when nothing is stored. Every call
            // after the first builds this store and reads the value again.
            String chkURL2 = Armadillo.create(context, "Login")
                    .encryptionFingerprint(context)
                    .enableKitKatSupport(true)
                    .build().getString("server_url", "");
            // chkURL is never null here, since the first branch sets it whenever it leaves
            // instance non-null. A stored "" counts as different from main_url and leads to a
            // rebuild.
            if (!chkURL.equals(chkURL2)) {
                // The recorded URL comes from main_url; the new instance's base URL comes from
                // server_url when one is stored.
                // Callers that kept a reference to the old instance or to its services keep using
                // the old client.
                chkURL = Contextor.getInstance().getContext().getResources().getString(R.string.main_url);
                // If this constructor throws, for example on a malformed server_url, the exception
                // reaches the caller and the previous instance stays in place.
                instance = new HttpManager();
            }
        }
        // The object returned is either the one just built or the one kept from an earlier call;
        // callers can't tell which.
        return instance;
    }

    /**
     * Instance field initializers run before the constructor body, so mContext is already set when
     * the constructor reads preferences with it. Each new instance captures the context Contextor
     * holds at that moment.
     */
    private Context mContext = Contextor.getInstance().getContext();

    /**
     * Each service field is final and assigned exactly once in the constructor from the same
     * Retrofit, so all proxies of one instance share one base URL and one OkHttpClient. A URL
     * change replaces the whole instance, never a single field.
     */
    private final LoginApiService loginApiService;
    private final CheckClockInOutApiService chkClockInOutApiService;
    private final ClockInOutApiService clockInOutApiService;
    private final LeaveDetailListApiService leaveDetailListApiService;
    private final LeaveTopicListApiService leaveTopicListApiService;
    private final LeaveAddApiService leaveAddApiService;
    private final LeaveDetailDataApiService leaveDetailDataApiService;
    private final LeaveEditApiService leaveEditApiService;
    private final PayrollDetailApiService payrollDetailApiService;
    private final CalendarApiService calendarApiService;
    private final EmpProfileDetailApiService empProfileDetailApiService;
    private final ChangePasswordApiService changePasswordApiService;
    private final ForgetPasswordApiService forgetPasswordApiService;
    private final OverTimeListApiService overtimeListApiService;
    private final OverTimeAddApiService overtimeAddApiService;
    private final OverTimeEditApiService overtimeEditApiService;
    private final OverTimeDetailApiService overtimeDetailApiService;
    private final LeaveRequestListApiService leaveRequestListApiService;
    private final OverTimeRequestListApiService overtimeRequestListApiService;
    private final LeaveRequestDetailApiService leaveRequestDetailApiService;
    private final OverTimeRequestDetailApiService overtimeRequestDetailApiService;
    private final AuthorizePermissionApiService authorizePermissionApiService;
    private final NoResponseApiService noResponseApiService;
    private final ClockInOutUserDetailListApiService clockInOutUserDetailListApiService;
    private final GetLeaveSummaryDetailApiService getLeaveSummaryDetailApiService;
    private final GetOTSummaryDetailApiService getOTSummaryDetailApiService;
    private final CreateSwitchShiftRequestApiService createSwitchShiftRequestApiService;
    private final ResponseSwitchShiftUserListApiService responseSwitchShiftUserListApiService;
    private final ShiftSummaryReportApiService shiftSummaryReportApiService;
    private final SwitchProcessListForRequestApiService switchProcessListForRequestApiService;
    private final SwitchProcessListForResponseApiService switchProcessListForResponseApiService;
    private final SwitchShiftDetailDataApiService switchShiftDetailDataApiService;
    private final SwitchShiftAnswerProcessApiService switchShiftAnswerProcessApiService;
    private final SwitchShiftListForCreateRequestApiService switchShiftListForCreateRequestApiService;
    private final SwitchProcessListForApproverApiService switchProcessListForApproverApiService;
    private final CheckAndroidVersionApiService checkAndroidVersionApiService;
    private final ClockInClockOutLateListApiService clockInClockOutLateListApiService;
    private final CreateClockInClockOutAdjustTimeApiService createClockInClockOutAdjustTimeApiService;
    private final AdjustClockTimeListForApproverApiService adjustClockTimeListForApproverApiService;
    private final AdjustClockInClockOutStatusApiService adjustClockInClockOutStatusApiService;
    private final ChkWorkRuleBefCreateSwitchShiftRequestApiService chkWorkRuleBefCreateSwitchShiftRequestApiService;
    private final AbsenceRequestListApiService absenceRequestListApiService;
    private final CreateAbsenceRequestFormApiService createAbsenceRequestFormApiService;
    private final AbsenceRequestListForApproverApiService absenceRequestListForApproverApiService;
    private final LeaveAheadListApiService leaveAheadListApiService;
    private final CreateLeaveAheadRequestFormApiService createLeaveAheadRequestFormApiService;
    private final LeaveAheadModStatusApiService leaveAheadModStatusApiService;
    private final UpdatePointWeLearnMenuApiService updatePointWeLearnMenuApiService;
    private final MenuSubCatListApiService menuSubCatListApiService;
    private final OverTimeForApproverApiService overTimeForApproverApiService;
    private final ShiftPDFAuthorizeListApiService shiftPDFAuthorizeListApiService;
    private final NewMainMenuApiService newMainMenuApiService;
    private final ChatApiService chatApiService;
    private final SendMessagePrivateChatApiService sendMessagePrivateChatApiService;
    private final UpdateProfileContactApiService updateProfileContactApiService;
    private final WeGiftsReasonListApiService weGiftsReasonListApiService;
    private final ManagerWeGiftsRemainPointApiService managerWeGiftsRemainPointApiService;
    private final WeGiftsGivePointProcessApiService weGiftsGivePointProcessApiService;
    private final UpdateDashboardNotificationApiService updateDashboardNotificationApiService;
    private final ManagerGivePointApiService managerGivePointApiService;

    /**
     * Private, so instances come only from getInstance.
     */
    private HttpManager() {
        // "" is the default when server_url was never stored, and it selects the main_url fallback
        // below.
        String storedUrl = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build().getString("server_url", "");
        // Example: when server_url is "", the base URL is main_url; any non-empty stored string is
        // used unchanged. Retrofit's baseUrl throws IllegalArgumentException when the string isn't
        // a valid http or https URL or its path doesn't end in "/". A bad stored value therefore
        // makes this constructor, and so getInstance, throw.
        String url = storedUrl.isEmpty()
                ? Contextor.getInstance().getContext().getResources().getString(R.string.main_url)
                : storedUrl;

        // setLenient lets the converter accept JSON that strict parsing rejects, such as unquoted
        // names or single-quoted strings, for both request and response bodies.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        // One Retrofit, and through it one OkHttpClient, per HttpManager. Each rebuild creates a
        // new client with its own connection pool and dispatcher rather than reusing the old one.
        // Only the Gson converter is registered, so every request and response body type goes
        // through Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(getUnsafeOkHttpClient().build())
                .build();
        // retrofit.create returns a dynamic proxy and checks only that the argument is a plain
        // interface. Validate-eagerly mode is not enabled, so each method's annotations are parsed
        // on its first call, and a bad annotation surfaces then, not here.
        loginApiService = retrofit.create(LoginApiService.class);
        chkClockInOutApiService = retrofit.create(CheckClockInOutApiService.class);
        clockInOutApiService = retrofit.create(ClockInOutApiService.class);
        leaveDetailListApiService = retrofit.create(LeaveDetailListApiService.class);
        leaveTopicListApiService = retrofit.create(LeaveTopicListApiService.class);
        leaveAddApiService = retrofit.create(LeaveAddApiService.class);
        leaveDetailDataApiService = retrofit.create(LeaveDetailDataApiService.class);
        leaveEditApiService = retrofit.create(LeaveEditApiService.class);
        payrollDetailApiService = retrofit.create(PayrollDetailApiService.class);
        calendarApiService = retrofit.create(CalendarApiService.class);
        empProfileDetailApiService = retrofit.create(EmpProfileDetailApiService.class);
        changePasswordApiService = retrofit.create(ChangePasswordApiService.class);
        forgetPasswordApiService = retrofit.create(ForgetPasswordApiService.class);
        overtimeListApiService = retrofit.create(OverTimeListApiService.class);
        overtimeAddApiService = retrofit.create(OverTimeAddApiService.class);
        overtimeEditApiService = retrofit.create(OverTimeEditApiService.class);
        overtimeDetailApiService = retrofit.create(OverTimeDetailApiService.class);
        leaveRequestListApiService = retrofit.create(LeaveRequestListApiService.class);
        overtimeRequestListApiService = retrofit.create(OverTimeRequestListApiService.class);
        leaveRequestDetailApiService = retrofit.create(LeaveRequestDetailApiService.class);
        overtimeRequestDetailApiService = retrofit.create(OverTimeRequestDetailApiService.class);
        authorizePermissionApiService = retrofit.create(AuthorizePermissionApiService.class);
        noResponseApiService = retrofit.create(NoResponseApiService.class);
        clockInOutUserDetailListApiService = retrofit.create(ClockInOutUserDetailListApiService.class);
        getLeaveSummaryDetailApiService = retrofit.create(GetLeaveSummaryDetailApiService.class);
        getOTSummaryDetailApiService = retrofit.create(GetOTSummaryDetailApiService.class);
        createSwitchShiftRequestApiService = retrofit.create(CreateSwitchShiftRequestApiService.class);
        responseSwitchShiftUserListApiService = retrofit.create(ResponseSwitchShiftUserListApiService.class);
        shiftSummaryReportApiService = retrofit.create(ShiftSummaryReportApiService.class);
        switchProcessListForRequestApiService = retrofit.create(SwitchProcessListForRequestApiService.class);
        switchProcessListForResponseApiService = retrofit.create(SwitchProcessListForResponseApiService.class);
        switchShiftDetailDataApiService = retrofit.create(SwitchShiftDetailDataApiService.class);
        switchShiftAnswerProcessApiService = retrofit.create(SwitchShiftAnswerProcessApiService.class);
        switchShiftListForCreateRequestApiService = retrofit.create(SwitchShiftListForCreateRequestApiService.class);
        switchProcessListForApproverApiService = retrofit.create(SwitchProcessListForApproverApiService.class);
        checkAndroidVersionApiService = retrofit.create(CheckAndroidVersionApiService.class);
        clockInClockOutLateListApiService = retrofit.create(ClockInClockOutLateListApiService.class);
        createClockInClockOutAdjustTimeApiService = retrofit.create(CreateClockInClockOutAdjustTimeApiService.class);
        adjustClockTimeListForApproverApiService = retrofit.create(AdjustClockTimeListForApproverApiService.class);
        adjustClockInClockOutStatusApiService = retrofit.create(AdjustClockInClockOutStatusApiService.class);
        chkWorkRuleBefCreateSwitchShiftRequestApiService = retrofit.create(ChkWorkRuleBefCreateSwitchShiftRequestApiService.class);
        absenceRequestListApiService = retrofit.create(AbsenceRequestListApiService.class);
        createAbsenceRequestFormApiService = retrofit.create(CreateAbsenceRequestFormApiService.class);
        absenceRequestListForApproverApiService = retrofit.create(AbsenceRequestListForApproverApiService.class);
        leaveAheadListApiService = retrofit.create(LeaveAheadListApiService.class);
        createLeaveAheadRequestFormApiService = retrofit.create(CreateLeaveAheadRequestFormApiService.class);
        leaveAheadModStatusApiService = retrofit.create(LeaveAheadModStatusApiService.class);
        updatePointWeLearnMenuApiService = retrofit.create(UpdatePointWeLearnMenuApiService.class);
        menuSubCatListApiService = retrofit.create(MenuSubCatListApiService.class);
        overTimeForApproverApiService = retrofit.create(OverTimeForApproverApiService.class);
        shiftPDFAuthorizeListApiService = retrofit.create(ShiftPDFAuthorizeListApiService.class);
        newMainMenuApiService = retrofit.create(NewMainMenuApiService.class);
        chatApiService = retrofit.create(ChatApiService.class);
        sendMessagePrivateChatApiService = retrofit.create(SendMessagePrivateChatApiService.class);
        updateProfileContactApiService = retrofit.create(UpdateProfileContactApiService.class);
        weGiftsReasonListApiService = retrofit.create(WeGiftsReasonListApiService.class);
        managerWeGiftsRemainPointApiService = retrofit.create(ManagerWeGiftsRemainPointApiService.class);
        weGiftsGivePointProcessApiService = retrofit.create(WeGiftsGivePointProcessApiService.class);
        updateDashboardNotificationApiService = retrofit.create(UpdateDashboardNotificationApiService.class);
        // Every final field must be assigned before the constructor ends. Adding a service
        // therefore takes a field, a create line here and a getter.
        managerGivePointApiService = retrofit.create(ManagerGivePointApiService.class);
    }

    /**
     * Returns a new, unbuilt builder on each call, so a caller can add interceptors or settings
     * before build(); the constructor builds it unchanged. Being public and static, it can be used
     * without an HttpManager.
     */
    public static OkHttpClient.Builder getUnsafeOkHttpClient() {
        // Certificate and host name checks are left to OkHttp's defaults
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 30 seconds instead of OkHttp's 10-second default for opening the connection to the host;
        // a connect that takes longer fails the call with an IOException.
        builder.connectTimeout(30, TimeUnit.SECONDS);
        // The read timeout applies to each socket read, including the wait for the response, not
        // to the whole body. A response that keeps sending bytes at least every 30 seconds never
        // hits it.
        builder.readTimeout(30, TimeUnit.SECONDS);
        // Like the read timeout, this limits each write, so a large request body that keeps
        // flowing is not cut off after 30 seconds overall.
        builder.writeTimeout(30, TimeUnit.SECONDS);
        // No call timeout is set, so the whole exchange has no overall limit beyond these
        // per-operation ones.
        return builder;
    }

    /**
     * The getters return the proxies fixed when this instance was built. They never call
     * getInstance or read server_url again, so a proxy keeps the base URL of the instance it came
     * from.
     */
    public LoginApiService getLoginApiService() {
        return loginApiService;
    }

    public CheckClockInOutApiService getChkClockInOutApiService() {
        return chkClockInOutApiService;
    }

    public ClockInOutApiService getClockInOutApiService() {
        return clockInOutApiService;
    }

    public LeaveDetailListApiService getLeaveDetailListApiService() {
        return leaveDetailListApiService;
    }

    public LeaveTopicListApiService getLeaveTopicListApiService() {
        return leaveTopicListApiService;
    }

    public LeaveAddApiService getLeaveAddApiService() {
        return leaveAddApiService;
    }

    public LeaveDetailDataApiService getLeaveDetailDataApiService() {
        return leaveDetailDataApiService;
    }

    public LeaveEditApiService getLeaveEditApiService() {
        return leaveEditApiService;
    }

    public PayrollDetailApiService getPayrollDetailApiService() {
        return payrollDetailApiService;
    }

    public CalendarApiService getCalendarApiService() {
        return calendarApiService;
    }

    public EmpProfileDetailApiService getEmpProfileDetailApiService() {
        return empProfileDetailApiService;
    }

    public ChangePasswordApiService getChangePasswordApiService() {
        return changePasswordApiService;
    }

    public ForgetPasswordApiService getForgetPasswordApiService() {
        return forgetPasswordApiService;
    }

    public OverTimeListApiService getOvertimeListApiService() {
        return overtimeListApiService;
    }

    public OverTimeAddApiService getOvertimeAddApiService() {
        return overtimeAddApiService;
    }

    public OverTimeEditApiService getOvertimeEditApiService() {
        return overtimeEditApiService;
    }

    public OverTimeDetailApiService getOvertimeDetailApiService() {
        return overtimeDetailApiService;
    }

    /**
     * Returned in the same way as the rest; the proxy is bound to the same base URL and converter
     * as every other service of this instance.
     */
    public NoResponseApiService getNoResponseApiService() {
        return noResponseApiService;
    }

    public LeaveRequestListApiService getLeaveRequestListApiService() {
        return leaveRequestListApiService;
    }

    public OverTimeRequestListApiService getOvertimeRequestListApiService() {
        return overtimeRequestListApiService;
    }

    public LeaveRequestDetailApiService getLeaveRequestDetailApiService() {
        return leaveRequestDetailApiService;
    }

    public OverTimeRequestDetailApiService getOvertimeRequestDetailApiService() {
        return overtimeRequestDetailApiService;
    }

    public AuthorizePermissionApiService getAuthorizePermissionApiService() {
        return authorizePermissionApiService;
    }

    public ClockInOutUserDetailListApiService getClockInOutUserDetailListApiService() {
        return clockInOutUserDetailListApiService;
    }

    public GetLeaveSummaryDetailApiService getGetLeaveSummaryDetailApiService() {
        return getLeaveSummaryDetailApiService;
    }

    public GetOTSummaryDetailApiService getGetOTSummaryDetailApiService() {
        return getOTSummaryDetailApiService;
    }

    public CreateSwitchShiftRequestApiService getCreateSwitchShiftRequestApiService() {
        return createSwitchShiftRequestApiService;
    }

    public ResponseSwitchShiftUserListApiService getResponseSwitchShiftUserListApiService() {
        return responseSwitchShiftUserListApiService;
    }

    public ShiftSummaryReportApiService getShiftSummaryReportApiService() {
        return shiftSummaryReportApiService;
    }

    public SwitchProcessListForResponseApiService getSwitchProcessListForResponseApiService() {
        return switchProcessListForResponseApiService;
    }

    public SwitchProcessListForRequestApiService getSwitchProcessListForRequestApiService() {
        return switchProcessListForRequestApiService;
    }

    public SwitchShiftDetailDataApiService getSwitchShiftDetailDataApiService() {
        return switchShiftDetailDataApiService;
    }

    public SwitchShiftAnswerProcessApiService getSwitchShiftAnswerProcessApiService() {
        return switchShiftAnswerProcessApiService;
    }

    public SwitchShiftListForCreateRequestApiService getSwitchShiftListForCreateRequestApiService() {
        return switchShiftListForCreateRequestApiService;
    }

    public SwitchProcessListForApproverApiService getSwitchProcessListForApproverApiService() {
        return switchProcessListForApproverApiService;
    }

    public CheckAndroidVersionApiService getCheckAndroidVersionApiService() {
        return checkAndroidVersionApiService;
    }

    public ClockInClockOutLateListApiService getClockInClockOutLateListApiService() {
        return clockInClockOutLateListApiService;
    }

    public CreateClockInClockOutAdjustTimeApiService getCreateClockInClockOutAdjustTimeApiService() {
        return createClockInClockOutAdjustTimeApiService;
    }

    public AdjustClockTimeListForApproverApiService getAdjustClockTimeListForApproverApiService() {
        return adjustClockTimeListForApproverApiService;
    }

    public AdjustClockInClockOutStatusApiService getAdjustClockInClockOutStatusApiService() {
        return adjustClockInClockOutStatusApiService;
    }

    public ChkWorkRuleBefCreateSwitchShiftRequestApiService getChkWorkRuleBefCreateSwitchShiftRequestApiService() {
        return chkWorkRuleBefCreateSwitchShiftRequestApiService;
    }

    public AbsenceRequestListApiService getAbsenceRequestListApiService() {
        return absenceRequestListApiService;
    }

    public CreateAbsenceRequestFormApiService getCreateAbsenceRequestFormApiService() {
        return createAbsenceRequestFormApiService;
    }

    public AbsenceRequestListForApproverApiService getAbsenceRequestListForApproverApiService() {
        return absenceRequestListForApproverApiService;
    }

    public LeaveAheadListApiService getLeaveAheadListApiService() {
        return leaveAheadListApiService;
    }

    public CreateLeaveAheadRequestFormApiService getCreateLeaveAheadRequestFormApiService() {
        return createLeaveAheadRequestFormApiService;
    }

    public LeaveAheadModStatusApiService getLeaveAheadModStatusApiService() {
        return leaveAheadModStatusApiService;
    }

    public UpdatePointWeLearnMenuApiService getUpdatePointWeLearnMenuApiService() {
        return updatePointWeLearnMenuApiService;
    }

    public MenuSubCatListApiService getMenuSubCatListApiService() {
        return menuSubCatListApiService;
    }

    public OverTimeForApproverApiService getOverTimeForApproverApiService() {
        return overTimeForApproverApiService;
    }

    public ShiftPDFAuthorizeListApiService getShiftPDFAuthorizeListApiService() {
        return shiftPDFAuthorizeListApiService;
    }

    public NewMainMenuApiService getNewMainMenuApiService() {
        return newMainMenuApiService;
    }

    public ChatApiService getChatApiService() {
        return chatApiService;
    }

    public SendMessagePrivateChatApiService getSendMessagePrivateChatApiService() {
        return sendMessagePrivateChatApiService;
    }

    public UpdateProfileContactApiService getUpdateProfileContactApiService() {
        return updateProfileContactApiService;
    }

    public WeGiftsReasonListApiService getWeGiftsReasonListApiService() {
        return weGiftsReasonListApiService;
    }

    public ManagerWeGiftsRemainPointApiService getManagerWeGiftsRemainPointApiService() {
        return managerWeGiftsRemainPointApiService;
    }

    public WeGiftsGivePointProcessApiService getWeGiftsGivePointProcessApiService() {
        return weGiftsGivePointProcessApiService;
    }

    public UpdateDashboardNotificationApiService getUpdateDashboardNotificationApiService() {
        return updateDashboardNotificationApiService;
    }

    /**
     * A plain field read like every getter here. Calling getInstance() before each use adds a
     * preference read and, whenever server_url differs from main_url, a full rebuild with a new
     * client.
     */
    public ManagerGivePointApiService getManagerGivePointApiService() {
        return managerGivePointApiService;
    }
}
