/*
 * Converts lists of nested model types to JSON strings and back with Gson, in five matched pairs:
 * resume lines, skill lines, attachments, transactions and tasks. Within each pair, both methods
 * build the same generic list type with a TypeToken, so a string written by one method is read
 * back as the same element type by its partner. Every method first rejects a null argument through
 * Kotlin's Intrinsics check and creates a fresh Gson per call, so no state is shared between
 * calls.
 */
package com.draroria.smartadminapp.data.db;

import com.draroria.smartadminapp.data.model.OneCardInfo;
import com.draroria.smartadminapp.data.model.SupportTicketDetails;
import com.draroria.smartadminapp.data.model.UserProfile;
import com.draroria.smartadminapp.data.model.projects_and_tasks.ProjectsWithTasksItem;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Converters {
    // Resume Lines
    public final String fromResumeLineList(List<UserProfile.ResumeLine> value) {
        // A null argument throws here, naming the parameter "value", so null never reaches Gson.
        Intrinsics.checkNotNullParameter(value, "value");
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type that List.class alone
        // would erase, letting Gson write and later rebuild each element as its declared class.
        java.lang.reflect.Type type = new TypeToken<List<? extends UserProfile.ResumeLine>>() {}.getType();
        String json = gson.toJson(value, type);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(value, type)");
        return json;
    }

    public final List<UserProfile.ResumeLine> toResumeLineList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<List<? extends UserProfile.ResumeLine>>() {}.getType();
        // Gson returns null for an empty string, so "" fails the next check instead of becoming an
        // empty list, while "[]" gives an empty list.
        Object fromJson = gson.fromJson(value, type);
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(value, type)");
        // Unchecked cast, which holds because the token above fixes the result as a list of resume
        // lines.
        return (List) fromJson;
    }

    // Skill Lines
    public final String fromSkillLineList(List<UserProfile.SkillLine> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Gson gson = new Gson();
        // Only the TypeToken element type differs from the resume-line pair, and both methods of
        // this pair must keep the same token so stored strings read back correctly.
        java.lang.reflect.Type type = new TypeToken<List<? extends UserProfile.SkillLine>>() {}.getType();
        String json = gson.toJson(value, type);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(value, type)");
        return json;
    }

    public final List<UserProfile.SkillLine> toSkillLineList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<List<? extends UserProfile.SkillLine>>() {}.getType();
        // As with resume lines, empty input yields null from Gson and throws at the next check.
        Object fromJson = gson.fromJson(value, type);
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(value, type)");
        return (List) fromJson;
    }

    // Attachments
    public final String fromAttachmentList(List<SupportTicketDetails.Attachment> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Gson gson = new Gson();
        // Attachments use the same token in both directions.
        java.lang.reflect.Type type = new TypeToken<List<? extends SupportTicketDetails.Attachment>>() {}.getType();
        String json = gson.toJson(value, type);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(value, type)");
        return json;
    }

    public final List<SupportTicketDetails.Attachment> toAttachmentList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<List<? extends SupportTicketDetails.Attachment>>() {}.getType();
        Object fromJson = gson.fromJson(value, type);
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(value, type)");
        return (List) fromJson;
    }

    // Transactions
    public final String fromTransactionList(List<OneCardInfo.Transaction> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Gson gson = new Gson();
        // Transactions follow the same token rule as the pairs above.
        java.lang.reflect.Type type = new TypeToken<List<? extends OneCardInfo.Transaction>>() {}.getType();
        String json = gson.toJson(value, type);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(value, type)");
        return json;
    }

    public final List<OneCardInfo.Transaction> toTransactionList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<List<? extends OneCardInfo.Transaction>>() {}.getType();
        Object fromJson = gson.fromJson(value, type);
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(value, type)");
        return (List) fromJson;
    }

    // Tasks
    public final String fromTaskList(List<ProjectsWithTasksItem.Task> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Gson gson = new Gson();
        // Tasks keep the same element token in both directions.
        java.lang.reflect.Type type = new TypeToken<List<? extends ProjectsWithTasksItem.Task>>() {}.getType();
        String json = gson.toJson(value, type);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(value, type)");
        return json;
    }

    public final List<ProjectsWithTasksItem.Task> toTaskList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<List<? extends ProjectsWithTasksItem.Task>>() {}.getType();
        Object fromJson = gson.fromJson(value, type);
        // A string such as "[]" passes this check as an empty list, but an empty string fails
        // here.
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(value, type)");
        return (List) fromJson;
    }
}
