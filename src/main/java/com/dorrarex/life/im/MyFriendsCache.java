/*
 * A process-wide map from user ID to name: a repeat put overwrites, unknown IDs return null, and a
 * null ID or name throws NullPointerException.
 */
package com.dorrarex.life.im;

import java.util.concurrent.ConcurrentHashMap;

public class MyFriendsCache {

    private static final ConcurrentHashMap<String, String> myFriends = new ConcurrentHashMap<>();

    public static void put(String userId, String userName) {
        myFriends.put(userId, userName);
    }

    public static String getUserName(String userId) {
        return myFriends.get(userId);
    }
}
