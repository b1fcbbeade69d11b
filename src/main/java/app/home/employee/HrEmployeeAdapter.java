/*
 * RecyclerView adapter that turns employee entities into rows showing name, job position, employee
 * id, e-mail and a circular photo. ListAdapter diffs each submitted list with the nested callback.
 * Binding fills the texts, loads the image with Glide and attaches a click listener that carries
 * the row's position.
 */
package app.home.employee;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.attendance.LayoutInflaters;
import app.attendance.ListItemClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.HrEmployeeEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

public final class HrEmployeeAdapter extends ListAdapter<HrEmployeeEntity, RecyclerView.ViewHolder> {
    /**
     * Not set by the constructor; the owner assigns it. Row clicks go through
     * ListItemClickListener, which receives this adapter.
     */
    public EmployeeClickListener listener;

    public HrEmployeeAdapter() {
        // One shared diff callback whose rules decide which rows DiffUtil treats as inserted,
        // removed or changed.
        super(HrEmployeeDiffCallback.INSTANCE);
    }

    public final class HrEmployeeViewHolder extends RecyclerView.ViewHolder {
        public final Context context;
        public final View itemView;
        public final LinearLayout rootLayout;

        public HrEmployeeViewHolder(View view, Context context) {
            super(view);

            this.itemView = view;
            this.context = context;

            // Kept in the holder so each bind can attach the click listener without searching for
            // the root again.
            LinearLayout rootHee = itemView.findViewById(R.id.root_hee);
            this.rootLayout = rootHee;
        }
    }

    public static final class HrEmployeeDiffCallback extends DiffUtil.ItemCallback<HrEmployeeEntity> {

        public static final HrEmployeeDiffCallback INSTANCE = new HrEmployeeDiffCallback();

        @Override
        public boolean areItemsTheSame(HrEmployeeEntity hrEmployeeEntity, HrEmployeeEntity t1) {
            // A match needs the id and four text fields to be equal. Editing a name, for example,
            // makes DiffUtil remove the old row and insert a new one instead of updating it.
            return hrEmployeeEntity.getId() == t1.getId() &&
                    Objects.equals(hrEmployeeEntity.getEmail(), t1.getEmail()) &&
                    Objects.equals(hrEmployeeEntity.getEmployee_id(), t1.getEmployee_id()) &&
                    Objects.equals(hrEmployeeEntity.getName(), t1.getName()) &&
                    Objects.equals(hrEmployeeEntity.getJob_position(), t1.getJob_position());

        }

        @Override
        public boolean areContentsTheSame(HrEmployeeEntity hrEmployeeEntity, HrEmployeeEntity t1) {
            // DiffUtil calls this only after areItemsTheSame has matched the ids, so it always
            // answers true and the diff alone never rebinds a row.
            return hrEmployeeEntity.getId() == t1.getId();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflaters.inflate2(parent, R.layout.item_hr_employee_entity, parent, false, "from(parent.context)\n   \u2026ee_entity, parent, false)");
        Context context = parent.getContext();

        return new HrEmployeeViewHolder(view, context);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder creates only HrEmployeeViewHolder instances.
        HrEmployeeViewHolder viewHolder = (HrEmployeeViewHolder) holder;

        HrEmployeeEntity employee = getItem(position);

        TextView empNameTv = viewHolder.itemView.findViewById(R.id.tv_hr_employee_name);
        String name = employee.getName();
        // A literal "false" is shown as "N/A"; a null value passes through unchanged.
        if (Objects.equals(name, "false"))
            name = "N/A";
        empNameTv.setText(name);

        TextView empDesignationTv = viewHolder.itemView.findViewById(R.id.tv_hr_employee_designation);
        String designation = employee.getJob_position();
        if (Objects.equals(designation, "false"))
            designation = "N/A";
        empDesignationTv.setText(designation);

        TextView empIdTv = viewHolder.itemView.findViewById(R.id.tv_hr_employee_id);
        String empId = employee.getEmployee_id();
        if (Objects.equals(empId, "false"))
            empId = "N/A";
        // A leading space is always added: "E12" shows as " E12" and "false" as " N/A".
        empId = " " + empId;
        empIdTv.setText(empId);

        TextView empEmailTv = viewHolder.itemView.findViewById(R.id.tv_hr_employee_email);
        String email = employee.getEmail();
        if (Objects.equals(email, "false"))
            email = "N/A";
        empEmailTv.setText(email);

        // The profile icon shows while the photo loads, and the result is cropped to a circle.
        RequestOptions requestOptions = new RequestOptions().circleCrop().placeholder(R.drawable.ic_menu_bnav_profile);

        Glide.with(viewHolder.context)
                .load(employee.getImage_url())
                .apply(requestOptions)
                .into((CircleImageView) viewHolder.itemView.findViewById(R.id.civ_hr_employee_img));

        // Each bind installs a new listener holding this adapter and the position bound now.
        viewHolder.rootLayout.setOnClickListener(new ListItemClickListener(this, position));
    }

}
