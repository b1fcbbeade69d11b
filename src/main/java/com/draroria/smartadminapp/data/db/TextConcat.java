/*
 * Joins the four arguments in order, and each d_2 value contributes its toString text, or "null".
 */
package com.draroria.smartadminapp.data.db;

import b1.d_2;

public final class TextConcat {
    public static String concat(String first, d_2 firstInfo, String second, d_2 secondInfo) {
        return first + firstInfo + second + secondInfo;
    }
}
