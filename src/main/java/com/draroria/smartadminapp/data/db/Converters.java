package com.draroria.smartadminapp.data.db;

import com.draroria.smartadminapp.data.model.OneCardInfo;
import com.draroria.smartadminapp.data.model.SupportTicketDetails;
import com.draroria.smartadminapp.data.model.UserProfile;
import com.draroria.smartadminapp.data.model.projects_and_tasks.ProjectsWithTasksItem;

import e5.i_2;

import k5.a_2;

import java.util.List;

import u.d_2;

/**
 * Each from/to pair must build the same list type, or text written by one side will not read back
 * as the same elements.
 */
public final class Converters {
    // Resume Lines
    public final String fromResumeLineList(List<UserProfile.ResumeLine> value) {
        d_2.h(value, "value");
        // A new instance is built on every call in this class; none is shared between methods.
        i_2 gson = new i_2();
        // The anonymous subclass keeps the full element type, which a plain class literal would
        // lose to erasure. Every method below repeats this.
        java.lang.reflect.Type type = new a_2<List<? extends UserProfile.ResumeLine>>() {}.getType();
        String json = gson.g(value, type);
        d_2.g(json, "gson.toJson(value, type)");
        return json;
    }

    public final List<UserProfile.ResumeLine> toResumeLineList(String value) {
        d_2.h(value, "value");
        i_2 gson = new i_2();
        java.lang.reflect.Type type = new a_2<List<? extends UserProfile.ResumeLine>>() {}.getType();
        Object fromJson = gson.b(value, type);
        d_2.g(fromJson, "gson.fromJson(value, type)");
        // Unchecked cast: elements are not checked here, so a wrong type shows up only when an
        // element is used.
        return (List) fromJson;
    }

    // Skill Lines
    public final String fromSkillLineList(List<UserProfile.SkillLine> value) {
        d_2.h(value, "value");
        i_2 gson = new i_2();
        java.lang.reflect.Type type = new a_2<List<? extends UserProfile.SkillLine>>() {}.getType();
        String json = gson.g(value, type);
        d_2.g(json, "gson.toJson(value, type)");
        return json;
    }

    public final List<UserProfile.SkillLine> toSkillLineList(String value) {
        d_2.h(value, "value");
        i_2 gson = new i_2();
        java.lang.reflect.Type type = new a_2<List<? extends UserProfile.SkillLine>>() {}.getType();
        Object fromJson = gson.b(value, type);
        d_2.g(fromJson, "gson.fromJson(value, type)");
        return (List) fromJson;
    }

    // Attachments
    public final String fromAttachmentList(List<SupportTicketDetails.Attachment> value) {
        d_2.h(value, "value");
        i_2 gson = new i_2();
        java.lang.reflect.Type type = new a_2<List<? extends SupportTicketDetails.Attachment>>() {}.getType();
        String json = gson.g(value, type);
        d_2.g(json, "gson.toJson(value, type)");
        return json;
    }

    /**
     * Named toTAttachmentList; it is the reading side of fromAttachmentList.
     */
    public final List<SupportTicketDetails.Attachment> toTAttachmentList(String value) {
        d_2.h(value, "value");
        i_2 gson = new i_2();
        java.lang.reflect.Type type = new a_2<List<? extends SupportTicketDetails.Attachment>>() {}.getType();
        Object fromJson = gson.b(value, type);
        d_2.g(fromJson, "gson.fromJson(value, type)");
        return (List) fromJson;
    }

    // Transactions
    public final String fromTransactionList(List<OneCardInfo.Transaction> value) {
        d_2.h(value, "value");
        i_2 gson = new i_2();
        java.lang.reflect.Type type = new a_2<List<? extends OneCardInfo.Transaction>>() {}.getType();
        String json = gson.g(value, type);
        d_2.g(json, "gson.toJson(value, type)");
        return json;
    }

    public final List<OneCardInfo.Transaction> toTransactionList(String value) {
        d_2.h(value, "value");
        i_2 gson = new i_2();
        java.lang.reflect.Type type = new a_2<List<? extends OneCardInfo.Transaction>>() {}.getType();
        Object fromJson = gson.b(value, type);
        d_2.g(fromJson, "gson.fromJson(value, type)");
        return (List) fromJson;
    }

    // Tasks
    public final String fromTaskList(List<ProjectsWithTasksItem.Task> value) {
        d_2.h(value, "value");
        i_2 gson = new i_2();
        java.lang.reflect.Type type = new a_2<List<? extends ProjectsWithTasksItem.Task>>() {}.getType();
        String json = gson.g(value, type);
        d_2.g(json, "gson.toJson(value, type)");
        return json;
    }

    public final List<ProjectsWithTasksItem.Task> toTaskList(String value) {
        d_2.h(value, "value");
        i_2 gson = new i_2();
        java.lang.reflect.Type type = new a_2<List<? extends ProjectsWithTasksItem.Task>>() {}.getType();
        Object fromJson = gson.b(value, type);
        d_2.g(fromJson, "gson.fromJson(value, type)");
        return (List) fromJson;
    }
}
