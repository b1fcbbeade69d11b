/*
 * Stores group under key in map, replacing any earlier value, then returns a new empty HashSet
 * sized to capacity.
 */
package com.draroria.smartadminapp.data.db;

import b1.d_2;

import java.util.HashMap;
import java.util.HashSet;

public final class MapSetHelper {
    public static HashSet putAndCreateSet(HashMap map, String key, d_2.a_2 group, int capacity) {
        map.put(key, group);
        return new HashSet(capacity);
    }
}
