/*
 * Handles Resource updates for three loading flows selected by kind. In each flow the status
 * ordinal decides whether the shared LoadingDialog is dismissed, data is bound into the owning
 * fragment, or nothing happens. For kinds 0 and 1 the owner is a PayslipDetailFragment, and slipId
 * goes to configureApplyApproveButton after binding. For kind 2 the owner is an
 * AddProductFragment, a successful product list starts a unit-of-measure request, and slipId and
 * the dialog are handed on to StateObserver.
 */
package app.payslip;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LoadingDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.requisition.AddProductFragment;
import app.requisition.UnitOfMeasuresCall;
import app.requisition.RequisitionViewModel;
import app.ui.StateObserver;
import app.ui.base.Resource;

import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.PayslipDetails;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.FlowLiveDataConversions;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function2;

/**
 * Observes loading results: payslip details shown in the design view (kind 0),
 * payslip details shown in the amount list (kind 1) and the inventory product list (kind 2).
 */
public final class LoadStateObserver implements Observer {
   /**
    * Fixed per constructor: the PayslipDetailFragment constructor takes it from its argument and
    * the AddProductFragment one always sets 2.
    */
   public final int kind;
   public final LoadingDialog loadingManager;
   /**
    * Cast in onChanged to the fragment type that kind implies, so kind and owner must agree or the
    * cast throws ClassCastException.
    */
   public final Object owner;
   public final String slipId;

   @Override
   public final void onChanged(Object value) {
      switch (kind) {
         case 0: {
            LoadingDialog loadingManager = this.loadingManager;
            PayslipDetailFragment fragment = (PayslipDetailFragment) owner;
            String slipId = this.slipId;
            Resource resource = (Resource) value;
            Intrinsics.checkNotNullParameter(loadingManager, "$loadingManager");
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(slipId, "$slipId");
            // Depends on the declaration order of the status enum: ordinal 1 carries data,
            // ordinals 0 and 3 reach dismiss(), and any other ordinal returns without touching
            // loadingManager.
            int ordinal = resource.status.ordinal();
            if (ordinal != 0) {
               if (ordinal == 1) {
                  loadingManager.dismiss();
                  PayslipDetails details = (PayslipDetails) resource.data;
                  // dismiss() has already been called, so null data leaves the screen as it is.
                  if (details == null) {
                     return;
                  }
                  // Hides the detail text and layout and reveals view1 before binding; each lookup
                  // assumes the fragment's view still exists and holds these ids.
                  View root = fragment.getView();
                  ((TextView) (root == null ? null : root.findViewById(R.id.tv_payslip_detail_design))).setVisibility(View.GONE);
                  root = fragment.getView();
                  ((LinearLayout) (root == null ? null : root.findViewById(R.id.ll_payslip_detail_design))).setVisibility(View.GONE);
                  root = fragment.getView();
                  (root != null ? root.findViewById(R.id.view1_payslip_detail_design) : null).setVisibility(View.VISIBLE);
                  // bindDetails fills the fields from details, then configureApplyApproveButton
                  // receives the slipId this observer was built with.
                  fragment.bindDetails(details);
                  fragment.configureApplyApproveButton(slipId);
                  return;
               }
               if (ordinal != 3) {
                  return;
               }
            }
            loadingManager.dismiss();
            return;
         }
         // Same status handling as kind 0, but the data goes to the amount list adapter instead of
         // toggling views.
         case 1: {
            LoadingDialog loadingManager = this.loadingManager;
            PayslipDetailFragment fragment = (PayslipDetailFragment) owner;
            String slipId = this.slipId;
            Resource resource = (Resource) value;
            Intrinsics.checkNotNullParameter(loadingManager, "$loadingManager");
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(slipId, "$slipId");
            int ordinal = resource.status.ordinal();
            if (ordinal != 0) {
               if (ordinal == 1) {
                  loadingManager.dismiss();
                  PayslipDetails details = (PayslipDetails) resource.data;
                  if (details == null) {
                     return;
                  }
                  // The adapter field is read twice, first as a ListAdapter to submit the new
                  // detail list and then as a RecyclerView.Adapter to force a full redraw; if it
                  // is unset, either read throws the uninitialized-property exception.
                  ListAdapter adapter = fragment.payslipAmountDetailedAdapter;
                  if (adapter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("payslipAmountDetailedAdapter");
                     throw null;
                  }
                  adapter.submitList(details.getDetails());
                  RecyclerView.Adapter recyclerAdapter = fragment.payslipAmountDetailedAdapter;
                  if (recyclerAdapter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("payslipAmountDetailedAdapter");
                     throw null;
                  }
                  recyclerAdapter.notifyDataSetChanged();
                  fragment.bindDetails(details);
                  fragment.configureApplyApproveButton(slipId);
                  return;
               }
               if (ordinal != 3) {
                  return;
               }
            }
            loadingManager.dismiss();
            return;
         }
         // Unlike kinds 0 and 1, ordinal 3 and every ordinal above 1 return at once without
         // dismissing; only 0 and 1 do anything.
         case 2: {
            LoadingDialog loadingManager = this.loadingManager;
            AddProductFragment fragment = (AddProductFragment) owner;
            // Here slipId is not read as a slip id; it is only forwarded unchanged to
            // StateObserver.
            String slipId = this.slipId;
            Resource resource = (Resource) value;
            Intrinsics.checkNotNullParameter(loadingManager, "$loadingManager");
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            int ordinal = resource.status.ordinal();
            String message;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  return;
               }
               List products = (List) resource.data;
               // When the data is null, the loading dialog is closed and nothing more is asked.
               if (products == null) {
                  loadingManager.dismiss();
                  return;
               }
               // A second call starts only after the product list has arrived. loadingManager
               // passes to StateObserver, so dismiss() is not called here on success.
               RequisitionViewModel viewModel = fragment.getViewModel();
               SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext());
               preferences.edit();
               // checkNotNull throws when no "access_token" is stored, and the dialog is still
               // showing at that point.
               String accessToken = preferences.getString("access_token", null);
               Intrinsics.checkNotNull(accessToken);
               Objects.requireNonNull(viewModel);
               UnitOfMeasuresCall call = new UnitOfMeasuresCall(viewModel, "Bearer", accessToken, null);
               FlowLiveDataConversions.asLiveData(FlowKt.flow((Function2) call))
                       .observe(fragment.getViewLifecycleOwner(), new StateObserver(loadingManager, fragment, products, slipId));
               // The debug log records how many products arrived; the failure path logs a fixed
               // message instead.
               message = "getInventoryProducts: " + products.size() + " ";
            } else {
               loadingManager.dismiss();
               message = "loadData: Failed";
            }
            Log.d("TAG", message);
            return;
         }
      }
   }

   /**
    * kind must be 0 or 1 here; any other value makes onChanged do nothing.
    */
   public LoadStateObserver(LoadingDialog loadingManager, PayslipDetailFragment fragment, String slipId, int kind) {
      this.kind = kind;
      this.loadingManager = loadingManager;
      owner = fragment;
      this.slipId = slipId;
   }

   /**
    * Always sets kind 2, so onChanged casts owner back to AddProductFragment.
    */
   public LoadStateObserver(LoadingDialog loadingManager, AddProductFragment fragment, String slipId) {
      kind = 2;
      this.loadingManager = loadingManager;
      owner = fragment;
      this.slipId = slipId;
   }
}
