/*
 * Shows a leave history list in a RecyclerView through ListAdapter, which diffs submitted lists
 * with PreviousLeavesDiff. Each row inflates item_previous_leave. Binding fills in the leave name,
 * description, date range and converted state, then attaches a click listener for the row's
 * position.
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
import com.draroria.smartadminapp.data.model.updatable.PreviousLeaves;

import java.util.Objects;

public final class PreviousLeavesAdapter extends ListAdapter {
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		PreviousLeavesViewHolder viewHolder = (PreviousLeavesViewHolder) holder;
		
		Object item = getItem(position);
		
		PreviousLeaves model = (PreviousLeaves) item;
		
		((TextView) viewHolder.itemView.findViewById(R.id.tv_lpl_leave_name)).setText(model.getName());
		((TextView) viewHolder.itemView.findViewById(R.id.tv_lpl_description)).setText(model.getDescription());
		
		StringBuilder sb = new StringBuilder();
		sb.append(model.getRequestDateFrom());
		sb.append(" to ");
		sb.append(model.getRequestDateTo());
		
		((TextView) viewHolder.itemView.findViewById(R.id.tv_lpl_dates)).setText(sb.toString());
		((TextView) viewHolder.itemView.findViewById(R.id.tv_lpl_state)).setText(model.convertedState());
		
		// The listener is created with this adapter and the position at bind time.
		viewHolder.rootLayout.setOnClickListener(new ListItemClickListener(this, position));
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new PreviousLeavesViewHolder(
				LayoutInflaters.inflate2(parent, R.layout.item_previous_leave, parent, false,
						"from(parent.context).inf\u2026ous_leave, parent, false)")
		);
	}
	
	public PreviousLeavesAdapter() {
		super(PreviousLeavesDiff.INSTANCE);
	}
	
	/**
	 * Inner holder keeping the inflated row and its root_lpl layout, which carries the click
	 * listener.
	 */
	public final class PreviousLeavesViewHolder extends RecyclerView.ViewHolder {
		public final View itemView;
		public final LinearLayout rootLayout;
		
		public PreviousLeavesViewHolder(View itemView) {
			super(itemView);
			this.itemView = itemView;
			
			LinearLayout rootLayout = itemView.findViewById(R.id.root_lpl);
			this.rootLayout = rootLayout;
		}
	}
	
	/**
	 * Shared stateless callback. Rows match by id, and a matched row is rebound only when one of
	 * the six compared fields differs. For example, an entry whose id stays the same but whose
	 * state changes counts as the same item with new contents, so it is rebound in place rather
	 * than removed and inserted.
	 */
	public static final class PreviousLeavesDiff extends DiffUtil.ItemCallback {
		public static final PreviousLeavesDiff INSTANCE = new PreviousLeavesDiff();
		
		@Override
		public boolean areContentsTheSame(Object oldItem, Object newItem) {
			PreviousLeaves oldModel = (PreviousLeaves) oldItem;
			PreviousLeaves newModel = (PreviousLeaves) newItem;
			
			return Objects.equals(oldModel.getId(), newModel.getId())
					&& Objects.equals(oldModel.getName(), newModel.getName())
					&& Objects.equals(oldModel.getDescription(), newModel.getDescription())
					&& Objects.equals(oldModel.getState(), newModel.getState())
					&& Objects.equals(oldModel.getRequestDateFrom(), newModel.getRequestDateFrom())
					&& Objects.equals(oldModel.getRequestDateTo(), newModel.getRequestDateTo());
		}
		
		@Override
		public boolean areItemsTheSame(Object oldItem, Object newItem) {
			PreviousLeaves oldModel = (PreviousLeaves) oldItem;
			PreviousLeaves newModel = (PreviousLeaves) newItem;
			
			return Objects.equals(oldModel.getId(), newModel.getId());
		}
	}
}
