/*
 * Follows the same row layout and diffing pattern as the leave history adapter, but for
 * PreviousLeavesDemo models. Binding fills in the category name, description, from and to dates
 * and the raw status string, then sets a row click listener. Submitted lists are diffed by
 * PreviousLeavesDemoDiff.
 */
package app.leave;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.attendance.LayoutInflaters;
import app.attendance.ListItemClickListener;

import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.demo_model.PreviousLeavesDemo;

import java.util.Objects;

public final class PreviousLeavesDemoAdapter extends ListAdapter {
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		PreviousLeavesDemoViewHolder viewHolder = (PreviousLeavesDemoViewHolder) holder;
		
		Object item = getItem(position);
		
		PreviousLeavesDemo model = (PreviousLeavesDemo) item;
		
		((TextView) viewHolder.itemView.findViewById(R.id.tv_lpl_leave_name)).setText(model.getCategoryName());
		((TextView) viewHolder.itemView.findViewById(R.id.tv_lpl_description)).setText(model.getDescription());
		
		StringBuilder sb = new StringBuilder();
		sb.append(model.getFromDate());
		sb.append(" to ");
		// The dates read as the from date, the word to, then the to date.
		sb.append(model.getToDate());
		
		((TextView) viewHolder.itemView.findViewById(R.id.tv_lpl_dates)).setText(sb.toString());
		((TextView) viewHolder.itemView.findViewById(R.id.tv_lpl_state)).setText(model.getStatus());
		
		// Each bind attaches a fresh listener carrying the current position and this adapter.
		viewHolder.rootLayout.setOnClickListener(new ListItemClickListener(this, position));
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new PreviousLeavesDemoViewHolder(
				LayoutInflaters.inflate2(parent, R.layout.item_previous_leave, parent, false,
						"from(parent.context).inf\u2026ous_leave, parent, false)")
		);
	}
	
	public PreviousLeavesDemoAdapter() {
		super(PreviousLeavesDemoDiff.INSTANCE);
	}
	
	/**
	 * Holds the inflated row and caches root_lpl, the view that receives clicks.
	 */
	public final class PreviousLeavesDemoViewHolder extends RecyclerView.ViewHolder {
		public final View itemView;
		public final LinearLayout rootLayout;
		
		public PreviousLeavesDemoViewHolder(View itemView) {
			super(itemView);
			this.itemView = itemView;
			
			LinearLayout rootLayout = itemView.findViewById(R.id.root_lpl);
			this.rootLayout = rootLayout;
		}
	}
	
	/**
	 * Singleton callback used by the constructor. Items match when their getId values are equal
	 * under Objects.equals, so two null ids also match. Contents match only when id, category
	 * name, description, status, from date and to date are all equal, so a changed status alone
	 * causes an in-place rebind.
	 */
	public static final class PreviousLeavesDemoDiff extends DiffUtil.ItemCallback {
		public static final PreviousLeavesDemoDiff INSTANCE = new PreviousLeavesDemoDiff();
		
		@Override
		public boolean areContentsTheSame(Object oldItem, Object newItem) {
			PreviousLeavesDemo oldModel = (PreviousLeavesDemo) oldItem;
			PreviousLeavesDemo newModel = (PreviousLeavesDemo) newItem;
			
			return Objects.equals(oldModel.getId(), newModel.getId())
					&& Objects.equals(oldModel.getCategoryName(), newModel.getCategoryName())
					&& Objects.equals(oldModel.getDescription(), newModel.getDescription())
					&& Objects.equals(oldModel.getStatus(), newModel.getStatus())
					&& Objects.equals(oldModel.getFromDate(), newModel.getFromDate())
					&& Objects.equals(oldModel.getToDate(), newModel.getToDate());
		}
		
		@Override
		public boolean areItemsTheSame(Object oldItem, Object newItem) {
			PreviousLeavesDemo oldModel = (PreviousLeavesDemo) oldItem;
			PreviousLeavesDemo newModel = (PreviousLeavesDemo) newItem;
			
			return Objects.equals(oldModel.getId(), newModel.getId());
		}
	}
}
