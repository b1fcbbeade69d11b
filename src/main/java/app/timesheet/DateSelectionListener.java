package app.timesheet;

import android.view.View;
import android.widget.TextView;

import app.requisition.CreateRequisitionFragment;
import com.draroria.smartadminapp.R;
import com.google.android.material.textfield.TextInputEditText;

import runtime.Intrinsics;

import java.text.SimpleDateFormat;

/**
 * kind 0 and 1 write into a TextView, for the create and update fragments. kind 2 writes the
 * requisition deadline field of a CreateRequisitionFragment.
 */
public final class DateSelectionListener implements com.google.android.material.datepicker.u_2 {
    public final int kind;
    public final Object target;

    public final com.google.android.material.datepicker.s_2 datePicker1;

    @Override
    public final void a(Object obj) {
        switch (kind){
            // target is cast according to kind: the fragment constructor always sets kind 2, and
            // the TextView constructor takes kind from its caller.
            case 0:DateSelectionListener.setCreateDate(target,datePicker1,(Long)obj);
               return;
            case 1:DateSelectionListener.setUpdateDate(target, datePicker1,(Long)obj);
                return;
            default:DateSelectionListener.setRequisitionDeadline(target,datePicker1,(Long)obj);
        }
    }

    public DateSelectionListener(TextView etv, com.google.android.material.datepicker.s_2 datePicker,int kind) {
        this.kind=kind;
        this.target =  etv;
        this.datePicker1 = datePicker;
    }

    public DateSelectionListener(CreateRequisitionFragment fragment, com.google.android.material.datepicker.s_2 datePicker) {
        this.kind=2;
        this.target =  fragment;
        this.datePicker1 = datePicker;
    }

    /**
     * The text comes from datePicker.s0(), formatted as yyyy-MM-dd with the device's default time
     * zone and locale.
     */
    private static void setCreateDate(Object etv, com.google.android.material.datepicker.s_2 datePicker, Long l) {
        Intrinsics.h(etv, "$etv");
        Intrinsics.h(datePicker, "$datePicker");
        ((TextView)etv).setText((CharSequence) new SimpleDateFormat("yyyy-MM-dd")
                .format(datePicker.s0()));
    }

    private static void setUpdateDate(Object etv, com.google.android.material.datepicker.s_2 datePicker, Long l) {
        Intrinsics.h(etv, "$etv");
        Intrinsics.h(datePicker, "$datePicker");
        ((TextView)etv).setText((CharSequence) new SimpleDateFormat("yyyy-MM-dd")
                .format(datePicker.s0()));
    }

    /**
     * Looks up the deadline field on each selection and formats it as yyyy-MM-dd.
     */
    private static void setRequisitionDeadline(Object target, com.google.android.material.datepicker.s_2 datePicker, Long l) {
        CreateRequisitionFragment fragment = (CreateRequisitionFragment) target;
        Intrinsics.h(fragment, "this$0");
        Intrinsics.h(datePicker, "$datePicker");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        View view = fragment.I;
        TextInputEditText et_c = (TextInputEditText) (view == null ? null : view.findViewById(R.id.tiet_requisition_c_deadline));
        et_c.setText(sdf.format(datePicker.s0()));
    }

}
