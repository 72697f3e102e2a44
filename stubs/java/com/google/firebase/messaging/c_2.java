// Stand-in for Firebase Cloud Messaging's pending intent request, as androidx.room.k_2 reads it:
// the intent being handled (a) and the task completed when handling ends (b).
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class c_2 {
    public static final class a_2 {
        public final Intent a;
        public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();

        public a_2(Intent intent) {
            this.a = intent;
        }
    }
}
