/*
 * Four outcomes a load can report: failed, succeeded, in progress, or refused as unauthorized.
 */
package com.draroria.smartadminapp.util;

public enum LoadState {
    FAILED,
    SUCCESS,
    LOADING,
    UNAUTHORIZED
}
