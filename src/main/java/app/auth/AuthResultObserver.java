/*
 * Reacts to result wrappers posted for AuthActivity, and the kind chosen at construction picks the
 * branch: 0 handles the login result, any other value handles the profile result. A successful
 * login writes the access token, token type and refresh token to default shared preferences, calls
 * saveCredentials and then fetchProfile, and leaves the loader showing. The profile branch then
 * hides or shows that loader. It either opens HomeActivity and finishes the auth screen, or shows
 * a toast or a dialog that cannot be cancelled. Every branch that touches the loader throws if the
 * activity has not assigned it yet.
 */
package app.auth;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LoadingDialog;
import androidx.lifecycle.Observer;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.ui.base.DialogClickListener;
import app.ui.base.Resource;

import com.draroria.smartadminapp.data.model.Oauth2Response;
import com.draroria.smartadminapp.data.model.UserInfo;
import com.draroria.smartadminapp.ui.auth.AuthActivity;
import com.draroria.smartadminapp.ui.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AuthResultObserver implements Observer {

    public final int kind;
    public final AuthActivity activity;

    @Override
    public final void onChanged(Object o) {

        // Only kind 0 is singled out, so kinds 1, 2 or -5 all take the profile branch.
        switch (kind) {
            case 0: {
                // login result
                Resource resource = (Resource) o;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Cases go by the status ordinal. Ordinal 0 shows the failure message, 1 stores
                // the tokens, 2 does nothing, and any other ordinal dismisses the loader and shows
                // the generic error.
                int ordinal = resource.status.ordinal();
                String message;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // Any exception in this block, including a cast failure on unexpected
                        // data, ends in the catch, which shows the generic error.
                        try {
                            Object data = resource.data;
                            // All null checks run before the first putString. A missing refresh
                            // token therefore leaves none of the three keys written.
                            Intrinsics.checkNotNull(data);
                            Oauth2Response response = (Oauth2Response) data;
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity)
                                    .edit();
                            String accessToken = response.getAccessToken();
                            Intrinsics.checkNotNull(accessToken);
                            String tokenType = response.getTokenType();
                            Intrinsics.checkNotNull(tokenType);
                            String refreshToken = response.getRefreshToken();
                            Intrinsics.checkNotNull(refreshToken);
                            editor.putString("access_token", accessToken);
                            editor.putString("token_type", tokenType);
                            editor.putString("refresh_token", refreshToken);
                            // apply queues an asynchronous write, and the commit after it writes
                            // synchronously, so the tokens are on disk before saveCredentials and
                            // fetchProfile run.
                            editor.apply();
                            editor.commit();
                            // The loader is not dismissed on success. It stays up while the
                            // profile is fetched, and the profile branch later dismisses it.
                            activity.saveCredentials();
                            Toast.makeText(activity, "Login Success!", Toast.LENGTH_SHORT).show();
                            activity.fetchProfile();
                            return;
                        } catch (Exception e) {
                            LoadingDialog loader = activity.loader;
                            if (loader == null) {
                                // This call itself throws when the loader was never assigned, so
                                // the throw null after it is never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("loader");
                                throw null;
                            }
                            loader.dismiss();
                            Toast.makeText(activity, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // Ordinal 2 returns without touching the loader, so a loader that is showing
                    // stays visible.
                    if (ordinal == 2) {
                        return;
                    }
                    LoadingDialog loader = activity.loader;
                    if (loader == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loader");
                        throw null;
                    }
                    loader.dismiss();
                    message = "Something Went Wrong!";
                } else {
                    LoadingDialog loader = activity.loader;
                    if (loader == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loader");
                        throw null;
                    }
                    loader.dismiss();
                    Object data = resource.data;
                    // With no response body (no answer, timeout) the failure's own message is shown.
                    message = data == null ? resource.message : String.valueOf(((Oauth2Response) data).getMessage());
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            }

            default: {
                // user info result
                Resource resource = (Resource) o;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unlike the login branch, which would fail on a null value at resource.status, a
                // null value is ignored here.
                if (resource != null) {
                    int ordinal = resource.status.ordinal();
                    if (ordinal != 0) {
                        Intent intent;
                        // Ordinal 0 shows the network toast, 1 checks the internal-user flag, 2
                        // shows the loader and goes home, 3 shows the session dialog, and any
                        // higher ordinal is ignored.
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    return;
                                }
                                // session expired
                                LoadingDialog loader = activity.loader;
                                if (loader == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("loader");
                                    throw null;
                                }
                                loader.dismiss();
                                AuthViewModel viewModel = activity.getViewModel();
                                // Throws if getViewModel returns null, before any dialog is built.
                                Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                                AlertDialog.Builder builder = new MaterialAlertDialogBuilder(activity);
                                builder.setTitle("Session Out!");
                                builder.setMessage("Please login again as your session already expired.");
                                // The listener gets the view model, the activity and the value 0.
                                // The invalid-user dialog below passes 1 instead.
                                DialogClickListener listener = new DialogClickListener(viewModel, activity, 0);
                                builder.setPositiveButton("Ok", listener);
                                // With cancelling turned off, back presses and outside touches do
                                // not close the dialog, so only Ok dismisses it.
                                builder.setCancelable(false);
                                builder.show();
                                return;
                            }
                            LoadingDialog loader = activity.loader;
                            if (loader == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loader");
                                throw null;
                            }
                            // Unlike the other branches, this one shows the loader rather
                            // than dismissing it.
                            loader.show();
                            // Null data returns here and leaves the loader that was just shown on
                            // screen.
                            UserInfo userInfo = (UserInfo) resource.data;
                            if (userInfo == null) {
                                return;
                            }
                            Log.d("TAG", Intrinsics.stringPlus("getUserInfo: ", userInfo.getEmail()));
                            // This ordinal goes home without checking the internal-user flag.
                            intent = new Intent(activity, HomeActivity.class);
                        } else {
                            LoadingDialog loader = activity.loader;
                            if (loader == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loader");
                                throw null;
                            }
                            loader.dismiss();
                            UserInfo userInfo = (UserInfo) resource.data;
                            if (userInfo == null) {
                                return;
                            }
                            Log.d("TAG", Intrinsics.stringPlus("getUserInfo: ", userInfo.getInternalUser()));
                            // Only a value equal to the string "true" passes. "TRUE", "1" or null
                            // all lead to the invalid-user dialog.
                            if (!Intrinsics.areEqual(userInfo.getInternalUser(), "true")) {
                                AuthViewModel viewModel = activity.getViewModel();
                                Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                                AlertDialog.Builder builder = new MaterialAlertDialogBuilder(activity);
                                builder.setTitle("Invalid!");
                                builder.setMessage("It seems you are not a valid user of this system. For further queries please contact with the system administrator.");
                                DialogClickListener listener = new DialogClickListener(viewModel, activity, 1);
                                builder.setPositiveButton("Ok", listener);
                                builder.setCancelable(false);
                                builder.show();
                                return;
                            }
                            intent = new Intent(activity, HomeActivity.class);
                        }
                        // Finishing after the start removes the auth screen from the back stack.
                        activity.startActivity(intent);
                        activity.finish();
                    } else {
                        LoadingDialog loader = activity.loader;
                        if (loader == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loader");
                            throw null;
                        }
                        loader.dismiss();
                        // The message is fixed and ignores resource.message.
                        Toast.makeText(activity, "Network Problem Detected!", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
        }
    }

    /**
     * Kind 0 builds the login observer, and every other value builds the profile observer.
     */
    public AuthResultObserver(AuthActivity activity,int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
