/*
 * Handles the positive button of a Material date picker by writing the chosen day, as yyyy-MM-dd
 * in UTC, into a target field. The kind field picks the target. Kinds 0 and 1 write into the
 * TextView given to the first constructor. Kind 2, set by the fragment constructor, looks up the
 * requisition deadline field inside that fragment's view.
 */
package app.timesheet;

import android.view.View;
import android.widget.TextView;

import app.requisition.CreateRequisitionFragment;
import com.draroria.smartadminapp.R;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class DateSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
    /**
     * 0 selects create-date, 1 selects update-date, and anything else selects the requisition
     * deadline; the TextView constructor takes kind from its caller and the fragment constructor
     * fixes it at 2.
     */
    public final int kind;
    /**
     * A TextView for kinds 0 and 1 and a CreateRequisitionFragment for kind 2; each handler casts
     * it back to that type.
     */
    public final Object target;

    public final MaterialDatePicker datePicker;

    @Override
    public final void onPositiveButtonClick(Object obj) {
        switch (kind){
            // The callback value is cast to Long, matching a date picker whose selection is epoch
            // milliseconds.
            case 0:DateSelectionListener.setCreateDate(target,datePicker,(Long)obj);
               return;
            case 1:DateSelectionListener.setUpdateDate(target, datePicker,(Long)obj);
                return;
            default:DateSelectionListener.setRequisitionDeadline(target,datePicker,(Long)obj);
        }
    }

    public DateSelectionListener(TextView etv, MaterialDatePicker datePicker,int kind) {
        this.kind=kind;
        this.target =  etv;
        this.datePicker = datePicker;
    }

    public DateSelectionListener(CreateRequisitionFragment fragment, MaterialDatePicker datePicker) {
        this.kind=2;
        this.target =  fragment;
        this.datePicker = datePicker;
    }

    /**
     * The text comes from datePicker.getSelection(), formatted as yyyy-MM-dd in UTC with the
     * device's default locale.
     */
    private static void setCreateDate(Object etv, MaterialDatePicker datePicker, Long l) {
        Intrinsics.checkNotNullParameter(etv, "$etv");
        Intrinsics.checkNotNullParameter(datePicker, "$datePicker");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The selection is midnight UTC of the picked day, so it is read in UTC.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        ((TextView)etv).setText(sdf.format(datePicker.getSelection()));
    }

    /**
     * Performs the same formatting as setCreateDate; only the kind that routes a click here
     * differs.
     */
    private static void setUpdateDate(Object etv, MaterialDatePicker datePicker, Long l) {
        Intrinsics.checkNotNullParameter(etv, "$etv");
        Intrinsics.checkNotNullParameter(datePicker, "$datePicker");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The selection is midnight UTC of the picked day, so it is read in UTC.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        ((TextView)etv).setText(sdf.format(datePicker.getSelection()));
    }

    private static void setRequisitionDeadline(Object target, MaterialDatePicker datePicker, Long l) {
        CreateRequisitionFragment fragment = (CreateRequisitionFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(datePicker, "$datePicker");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // UTC keeps the picked day from shifting: a selection at midnight UTC on the 5th would
        // format as the 4th in a UTC-5 zone.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        View view = fragment.getView();
        // The deadline field is looked up in the fragment's current view on each click rather than
        // held, so the view the fragment has when the button is pressed is the one written.
        TextInputEditText et_c = (TextInputEditText) (view == null ? null : view.findViewById(R.id.tiet_requisition_c_deadline));
        et_c.setText(sdf.format(datePicker.getSelection()));
    }

}
