/*
 * Drives the chat screen end to end. Each test logs in, opens the chat through the home screen's
 * chat button and waits until the list shows the seven rows of the seeded conversation. Tests then
 * send text, send nothing, pick a picture or tap media rows, and check both the list adapter and
 * the server's chat_messages table. settle runs after each test so that requests still in flight
 * finish while the screens stand.
 */
package com.jalromex.samitivej.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalromex.samitivej.AppRun;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.ChatActivity;
import com.jalromex.samitivej.activity.ExoVideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import cn.pedant.SweetAlert.SweetAlertDialog;
import standin.Db;

@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {

    private Activity chat;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        AppRun.prepare();
        Activity main = AppRun.logIn("somchai@samitivej.example", "pass1234");
        main.findViewById(R.id.chatbox_btn).performClick();
        chat = AppRun.next();
        assertEquals(ChatActivity.class, chat.getClass());
        list = chat.findViewById(R.id.messages_view);
        // two days of the seeded conversation: a date row each, four messages, then a picture and a video
        AppRun.until("the conversation", () -> list.getAdapter().getCount() == 7);
    }

    @After
    public void settle() {
        AppRun.settle();
    }

    @Test
    public void hrTextsShowWithItsNameBesideAnAvatar() {
        // Scrolls to the top so that child 1 is adapter position 1, the first message after the
        // opening date row.
        list.setSelection(0);
        AppRun.run(300);
        View row = list.getChildAt(1);
        assertEquals("ฝ่ายทรัพยากรบุคคล สมิติเวช", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // A positive width shows that the avatar was laid out beside the message.
        assertTrue(row.findViewById(R.id.avatar).getWidth() > 0);
    }

    @Test
    public void aSentMessageIsKeptAndShownByTheNextPoll() {
        ((EditText) chat.findViewById(R.id.chatbox_et)).setText("When is payday?");
        chat.findViewById(R.id.chatbox_send_btn).performClick();
        // Waits for the server copy first and then for the list, which only grows when a later
        // fetch brings the message back; 7 rows become 9 with the message and its new date row.
        AppRun.until("the message on the server", () -> Db.find("chat_messages", "text", "When is payday?") != null);
        // the new message opens a new day
        AppRun.until("the message in the list", () -> list.getAdapter().getCount() == 9);
        // After a send, the input box is expected to be empty.
        assertEquals("", ((EditText) chat.findViewById(R.id.chatbox_et)).getText().toString());
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        chat.findViewById(R.id.chatbox_send_btn).performClick();
        AppRun.run(300);
        // An empty text brings up a SweetAlertDialog, and the table still holds its six seeded
        // messages: four texts, a picture and a video.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertEquals(6, Db.where("chat_messages", m -> true).size());
    }

    @Test
    public void aPickedPictureIsUploadedAndShown() throws Exception {
        // Granted before the tap because the test expects the chooser to start straight after the
        // tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        chat.findViewById(R.id.select_file_btn).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        // Writes a real 40x40 PNG into the cache so that the upload has a readable image file.
        File photo = new File(chat.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the file back as the chooser's result, which starts the upload.
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The seeded conversation already holds one picture, so two "pic" rows mean that the new
        // one is stored; as with a sent text, the list goes from 7 to 9.
        AppRun.until("the picture on the server", () -> Db.where("chat_messages", "type", "pic").size() == 2);
        AppRun.until("the picture in the list", () -> list.getAdapter().getCount() == 9);
    }

    @Test
    public void aVideoOpensThePlayerOnItsAddress() throws Exception {
        // Position 6 is the video, the last of the seven rows; getView builds the row directly, so
        // it need not be on screen.
        View video = list.getAdapter().getView(6, null, list);
        video.findViewById(R.id.picture_iv).performClick();
        Activity player = AppRun.next();
        assertEquals(ExoVideoActivity.class, player.getClass());
        assertEquals("http://localhost:18080/video/hr_welcome.mp4", player.getIntent().getStringExtra("video_url"));
        // Fetches the video address itself to check that the server answers 200 with a video
        // content type.
        HttpURLConnection clip = (HttpURLConnection) new URL(player.getIntent().getStringExtra("video_url")).openConnection();
        assertEquals(200, clip.getResponseCode());
        assertTrue(clip.getContentType(), clip.getContentType().startsWith("video/"));
        // Position 4 is the picture, and tapping it opens a dialog instead of starting a new
        // screen.
        View picture = list.getAdapter().getView(4, null, list);
        picture.findViewById(R.id.picture_iv).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
