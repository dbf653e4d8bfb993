/*
 * Shows a private chat thread in a list, polls the server for messages, and sends typed text or a
 * picked image as new messages. Setup reads the member id from encrypted preferences, wires both
 * buttons and starts a Handler loop that loads the list at once and then every 20 seconds.
 * loadMessageList adds only entries past lastMessageSize, so that counter is the state that
 * polling and both send paths share. Each send posts a multipart request through HttpManager and
 * reloads the list right away on success. Lifecycle callbacks cancel the loop on pause, stop and
 * destroy, and restart it on resume.
 */
package com.jalromex.samitivej.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import at.favre.lib.armadillo.Armadillo;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.scaledrone.lib.Scaledrone;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.adapter.MessageAdapter;
import com.jalromex.samitivej.dao.TripMessageListWanlanidCollectionItemDao;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.third_party.MemberData;
import com.jalromex.samitivej.third_party.Message;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatBoxNewFragment extends Fragment {

    private MangkudMethod mangkudMethod ;

    private ListView messagesView;
    private MessageAdapter messageAdapter;
    /**
     * Nothing here assigns it, so it stays empty; image sends pass it as the contact part, while
     * text sends pass a literal empty string.
     */
    private String contactEmail = "";
    /**
     * Read from the "Login" preferences in initInstances, defaulting to an empty string; it is
     * sent as the list path segment and as the user part of every send.
     */
    private String memberUserID ;
    private String memberEmail ;

    private EditText chatbox_et;
    private ImageButton chatbox_send_btn;
    private File upload_image ;

    private boolean image_select = false ;

    private Scaledrone scaledrone;

    /**
     * The arguments bundle is empty; the fragment takes its data from stored preferences instead.
     */
    public static ChatBoxNewFragment newInstance() {
        ChatBoxNewFragment fragment = new ChatBoxNewFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_box_message_detail_new, container,
                false);
        initInstances(view);
        return view;
    }

    /**
     * Must run before any poll or click, because it sets mangkudMethod, memberUserID and the
     * adapter that every callback uses.
     */
    private void initInstances(View v) {

        mangkudMethod = new MangkudMethod();
        mangkudMethod.showLoading(getActivity(), "Loading", "Wait For Loading...");

        // Encrypted preferences keyed on the device fingerprint; ChatFragment reads the same
        // "Login" store and "user_id" key.
        SharedPreferences sp = Armadillo.create(getContext(), "Login").encryptionFingerprint(getContext()).build();
        memberUserID = sp.getString("user_id", "");
        memberEmail = sp.getString("email", "");

        chatbox_et = (EditText) v.findViewById(R.id.chatbox_et);
        chatbox_send_btn = (ImageButton) v.findViewById(R.id.chatbox_send_btn);
        messagesView = (ListView) v.findViewById(R.id.messages_view);
        ImageView select_file_btn = (ImageView) v.findViewById(R.id.select_file_btn) ;
        select_file_btn.setOnClickListener(imagePickupBtn);

        chatbox_send_btn.setOnClickListener(chatboxSendListener);

        messageAdapter = new MessageAdapter(getContext());
        messagesView.setAdapter(messageAdapter);

        // Poll the message list every 20 seconds
        handler = new Handler() ;
        // The runnable reposts itself after each call, so a single post starts an endless 20000 ms
        // chain that only removeCallbacks ends. The load is asynchronous, so the delay counts from
        // the request start, not from the reply.
        messageLoader = new Runnable() {
            @Override
            public void run() {
                loadMessageList();
                handler.postDelayed(this, 20000);
            }
        };
        // Starts the first load at once; onResume later removes and reposts the runnable, so only
        // one chain stays queued.
        handler.post(messageLoader);
    }

    /**
     * Count of server entries already added to the adapter; 0 means nothing is shown yet, which
     * also triggers the scroll to the last row.
     */
    private int lastMessageSize = 0 ;
    private Runnable messageLoader ;
    /**
     * Bound to the looper of the creating thread, so the runnable and its UI updates run there;
     * initInstances replaces it with a fresh instance.
     */
    Handler handler = new Handler() ;

    /**
     * Fetches the member's full message list and turns only the new tail into Message rows, using
     * list positions to decide what is new. For example, if the first reply holds 5 items, all are
     * added and the list scrolls to the end; if the next reply holds 7, only indices 5 and 6 are
     * appended.
     */
    private void loadMessageList() {

        String api_code = "index.php?MobileApi_Chat/private_message_list_wanlanid" ;
        // The id becomes a path segment, giving a request like
        // index.php?MobileApi_Chat/private_message_list_wanlanid/42 for member 42.
        String api_parameters = "/"+memberUserID;

        HttpManager.getInstance().getChatApiService().chat(api_code + api_parameters).enqueue(new retrofit2.Callback<TripMessageListWanlanidCollectionItemDao>() {
            @Override
            public void onResponse(Call<TripMessageListWanlanidCollectionItemDao> call, retrofit2.Response<TripMessageListWanlanidCollectionItemDao> response) {

                if (response.isSuccessful()) {

                    TripMessageListWanlanidCollectionItemDao result = response.body() ;

                    // A successful HTTP reply with any other status leaves both the adapter and
                    // lastMessageSize untouched.
                    if(result.getStatus().equals("success")){

                        // Only add messages that arrived since the last load
                        for(int i=lastMessageSize; i<result.getData().size(); i++){

                            // The sender label is forename and surname joined by a space; the
                            // colour is fixed and the add time is passed through unchanged.
                            MemberData data = new MemberData(result.getData().get(i).getForename()+" "+result.getData().get(i).getSurname(), "black", result.getData().get(i).getAddtime());
                            // Any who_message value other than "their" counts as the member's own
                            // message.
                            boolean belongsToCurrentUser = true ;
                            if(result.getData().get(i).getWho_message().equals("their")){
                                belongsToCurrentUser = false ;
                            }
                            Message message = new Message(result.getData().get(i).getText().trim(), data, belongsToCurrentUser, result.getData().get(i).getType().trim(), result.getData().get(i).getVideo_thumbnail());
                            messageAdapter.addToArray(message) ;
                        }

                        // Notifies once after the whole batch instead of once per added row.
                        messageAdapter.notifyDataSetChanged(); ;
                        // Jumps to the newest row only on the first load, so later polls leave the
                        // scroll position where the user put it.
                        if(lastMessageSize==0){
                            messagesView.setSelection(messagesView.getCount() - 1);
                        }
                        // Stores the full server count, so the next poll starts its loop right
                        // after the last index it added.
                        lastMessageSize = result.getData().size() ;

                    }

                } else {
                    try {
                        // The server's error body text is shown as a toast.
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(Call<TripMessageListWanlanidCollectionItemDao> call, Throwable t) {
                // Skips the alert once the fragment is detached, because getResources needs a
                // context.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK(getActivity(), "Warning !", getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

        if (handler != null) {
            // Stops polling while the fragment is not visible.
            handler.removeCallbacks(messageLoader);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (handler != null) {
            // Removing before posting keeps a single chain, even right after the post from
            // onCreateView, and it forces an immediate reload each time the fragment returns.
            handler.removeCallbacks(messageLoader);
            handler.post(messageLoader);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (handler != null) {
            // Cancels the pending poll while the fragment is paused.
            handler.removeCallbacks(messageLoader);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            // Ensures no queued poll runs after the fragment is destroyed.
            handler.removeCallbacks(messageLoader);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Sends the typed text as a multipart message with type "0", an empty contact and file type
     * "message", with a null file part.
     */
    final View.OnClickListener chatboxSendListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Only an exactly empty field is refused; text made only of spaces is still sent.
            if (!chatbox_et.getText().toString().equals("")) {

                RequestBody pUser = RequestBody.create(MediaType.parse("text/plain"), memberUserID);
                RequestBody pType = RequestBody.create(MediaType.parse("text/plain"), "0");
                RequestBody pContact = RequestBody.create(MediaType.parse("text/plain"), "");
                RequestBody pText = RequestBody.create(MediaType.parse("text/plain"), chatbox_et.getText().toString());
                RequestBody pFileType = RequestBody.create(MediaType.parse("text/plain"), "message");

                MultipartBody.Part body = null;

                HttpManager.getInstance().getSendMessagePrivateChatApiService().chat(pUser, pType, pContact, pText, pFileType, body).enqueue(new retrofit2.Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {

                        if (response.isSuccessful()) {

                            // The field is cleared only after the server accepts the message, so a
                            // failed send keeps the text in place.
                            chatbox_et.setText("");
                            // Reloads right away instead of waiting up to 20 seconds for the next
                            // poll.
                            loadMessageList() ;

                        } else {
                            try {
                                mangkudMethod.showToast(response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        if (getContext() == null) return;
                        mangkudMethod.showAlertOK(getActivity(), "Warning !", getResources().getString(R.string.no_internet_connection_text));
                    }
                });

            } else {
                mangkudMethod.showAlertOK(getActivity(), "Warning !", "กรุณาใส่ข้อความที่ต้องการส่ง");
            }
        }
    };

    /* image pick up event */
    final View.OnClickListener imagePickupBtn = view -> {
        // A result of 0 means PERMISSION_GRANTED. The chooser opens only once both permissions are
        // granted, asking for storage first and then camera; a refusal at either step does
        // nothing.
        String permissionRead = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        String permissionCamera = Manifest.permission.CAMERA;
        int resultRead = ContextCompat.checkSelfPermission(getContext(), permissionRead);
        int resultCamera = ContextCompat.checkSelfPermission(getContext(), permissionCamera);

        if (resultRead == 0) {
            if(resultCamera == 0){
                // Inside a lambda, this is the fragment itself, while the anonymous callbacks
                // below must name ChatBoxNewFragment.this.
                EasyImage.openChooserWithGallery(this, "Pick source", 0);
            }else {
                Nammu.askForPermission(getActivity(), Manifest.permission.CAMERA, new PermissionCallback() {
                    @Override
                    public void permissionGranted() {
                        EasyImage.openChooserWithGallery(ChatBoxNewFragment.this, "Pick source", 0);
                    }
                    @Override
                    public void permissionRefused() {

                    }
                });
            }
        } else {
            Nammu.askForPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                @Override
                public void permissionGranted() {
                    Nammu.askForPermission(getActivity(), Manifest.permission.CAMERA, new PermissionCallback() {
                        @Override
                        public void permissionGranted() {
                            EasyImage.openChooserWithGallery(ChatBoxNewFragment.this, "Pick source", 0);
                        }
                        @Override
                        public void permissionRefused() {

                        }
                    });
                }
                @Override
                public void permissionRefused() {

                }
            });
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // EasyImage resolves the picked or captured file from this result and routes it to the
        // callback below.
        EasyImage.handleActivityResult(requestCode, resultCode, data, getActivity(), new DefaultCallback() {
            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                // This dialog stays open until code dismisses it, either in the delayed upload or
                // in the IOException branch.
                SweetAlertDialog dialogProgress = mangkudMethod.showLoadingWithNoDismiss(getActivity(), "Upload", "Wait For Upload...");
                try {

                    Bitmap takenImage ;
                    // The picked image is compressed to a bitmap and written to "upload.png"
                    // before upload. An IOException here means nothing is sent, and the dialog
                    // closes.
                    takenImage = new Compressor(getContext()).compressToBitmap(imageFile);

                    // The bitmap is written to a file through MangkudMethod, reusing the same name
                    // for every pick.
                    File uploadFile = mangkudMethod.ChangeBitmaptoFile(getActivity(), "upload.png", takenImage);

                    // Main-looper handler, so the dialog dismissal and the request start on the UI
                    // thread after a fixed 3000 ms wait.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(() -> {
                        dialogProgress.dismiss();

                        RequestBody pUser = RequestBody.create(MediaType.parse("text/plain"), memberUserID);
                        RequestBody pType = RequestBody.create(MediaType.parse("text/plain"), "0");
                        RequestBody pContact = RequestBody.create(MediaType.parse("text/plain"), contactEmail);
                        RequestBody pText = RequestBody.create(MediaType.parse("text/plain"), "");
                        // Unlike text sends, this uses file type "pic" and empty text, and puts
                        // the image under form field "pic" with the file's own name.
                        RequestBody pFileType = RequestBody.create(MediaType.parse("text/plain"), "pic");

                        RequestBody pFile = RequestBody.create(MediaType.parse("multipart/form-data"), uploadFile);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("pic", uploadFile.getName(), pFile);

                        HttpManager.getInstance().getSendMessagePrivateChatApiService().chat(pUser, pType, pContact, pText, pFileType, body).enqueue(new retrofit2.Callback<Object>() {
                            @Override
                            public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {

                                if (response.isSuccessful()) {

                                    // There is no text to clear, so it only reloads the list to
                                    // show the new image row.
                                    loadMessageList() ;

                                } else {
                                    try {
                                        mangkudMethod.showToast(response.errorBody().string());
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            @Override
                            public void onFailure(Call<Object> call, Throwable t) {
                                if (getContext() == null) return;
                                mangkudMethod.showAlertOK(getActivity(), "Warning !", getResources().getString(R.string.no_internet_connection_text));
                            }
                        });

                    }, 3000);

                } catch (IOException e) {
                    e.printStackTrace();
                    dialogProgress.dismiss();
                }
            }
            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                // Picker errors are only logged, because no dialog is open yet at this point.
                e.printStackTrace();
            }
            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
                // A cancelled camera capture can leave a file behind, which is deleted here; a
                // cancelled gallery pick has no such file.
                if (source == EasyImage.ImageSource.CAMERA) {
                    File photoFile = EasyImage.lastlyTakenButCanceledPhoto(getContext());
                    if (photoFile != null) photoFile.delete();
                }
            }
        });
    }

}
