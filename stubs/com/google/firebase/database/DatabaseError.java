// Stand-in for Firebase Realtime Database's DatabaseError (not served on Maven Central).
package com.google.firebase.database;

/**
 * Lacks Firebase's getCode, getMessage and toException.
 */
public class DatabaseError {
}
