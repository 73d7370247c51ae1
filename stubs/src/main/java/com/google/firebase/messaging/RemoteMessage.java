// Stand-in for Firebase Messaging's RemoteMessage: nothing reads it.
package com.google.firebase.messaging;

public class RemoteMessage {
}
