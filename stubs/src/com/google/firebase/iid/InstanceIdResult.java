// Stand-in for Firebase Instance ID (com.google.firebase.iid.InstanceIdResult): what
// FirebaseInstanceId.getInstanceId() hands back, the app's push token.
package com.google.firebase.iid;

import androidx.annotation.NonNull;

public interface InstanceIdResult {

    @NonNull
    String getToken();
}
