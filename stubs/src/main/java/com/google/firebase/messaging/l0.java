// Stand-in for Firebase Messaging's RemoteMessage (shrunk name l0): nothing reads it.
package com.google.firebase.messaging;

public class l0 {
}
