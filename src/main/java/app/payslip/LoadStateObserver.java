package app.payslip;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.y_2;
import androidx.lifecycle.w_2;
import androidx.recyclerview.widget.RecyclerView;

import app.requisition.AddProductFragment;
import app.requisition.InventoryProductsCall;
import app.requisition.RepositoryAdapter;
import app.ui.StateObserver;
import app.ui.base.Resource;

import com.draroria.smartadminapp.R;
import com.draroria.smartadminapp.data.model.PayslipDetails;

import java.util.List;
import java.util.Objects;

/**
 * Observes loading results: payslip details shown in the design view (kind 0),
 * payslip details shown in the amount list (kind 1) and the inventory product list (kind 2).
 */
public final class LoadStateObserver implements w_2 {
   /**
    * Kinds 0 and 1 need a PayslipDetailFragment owner; kind 2 needs an AddProductFragment owner.
    */
   public final int kind;
   public final y_2 loadingManager;
   public final Object owner;
   public final String slipId;

   @Override
   public final void a(Object value) {
      switch (kind) {
         case 0: {
            y_2 loadingManager = this.loadingManager;
            PayslipDetailFragment fragment = (PayslipDetailFragment) owner;
            String slipId = this.slipId;
            Resource resource = (Resource) value;
            u.d_2.h(loadingManager, "$loadingManager");
            u.d_2.h(fragment, "this$0");
            u.d_2.h(slipId, "$slipId");
            // Depends on the declaration order of the status enum: ordinal 1 carries data,
            // ordinals 0 and 3 reach e(), and any other ordinal returns without touching
            // loadingManager.
            int ordinal = resource.status.ordinal();
            if (ordinal != 0) {
               if (ordinal == 1) {
                  loadingManager.e();
                  PayslipDetails details = (PayslipDetails) resource.data;
                  // e() has already been called, so null data leaves the screen as it is.
                  if (details == null) {
                     return;
                  }
                  View root = fragment.I;
                  ((TextView) (root == null ? null : root.findViewById(R.id.tv_payslip_detail_design))).setVisibility(8);
                  root = fragment.I;
                  ((LinearLayout) (root == null ? null : root.findViewById(R.id.ll_payslip_detail_design))).setVisibility(8);
                  root = fragment.I;
                  (root != null ? root.findViewById(R.id.view1_payslip_detail_design) : null).setVisibility(0);
                  fragment.bindDetails(details);
                  // The button is configured only after the details are bound, and only when data
                  // arrived.
                  fragment.configureApplyApproveButton(slipId);
                  return;
               }
               if (ordinal != 3) {
                  return;
               }
            }
            loadingManager.e();
            return;
         }
         case 1: {
            y_2 loadingManager = this.loadingManager;
            PayslipDetailFragment fragment = (PayslipDetailFragment) owner;
            String slipId = this.slipId;
            Resource resource = (Resource) value;
            u.d_2.h(loadingManager, "$loadingManager");
            u.d_2.h(fragment, "this$0");
            u.d_2.h(slipId, "$slipId");
            int ordinal = resource.status.ordinal();
            if (ordinal != 0) {
               if (ordinal == 1) {
                  loadingManager.e();
                  PayslipDetails details = (PayslipDetails) resource.data;
                  if (details == null) {
                     return;
                  }
                  androidx.recyclerview.widget.w_2 adapter = fragment.payslipAmountDetailedAdapter;
                  if (adapter == null) {
                     u.d_2.o("payslipAmountDetailedAdapter");
                     throw null;
                  }
                  // The list must not be submitted before payslipAmountDetailedAdapter is set; a
                  // null adapter ends in an exception.
                  adapter.g(details.getDetails());
                  RecyclerView.e_2 recyclerAdapter = fragment.payslipAmountDetailedAdapter;
                  if (recyclerAdapter == null) {
                     u.d_2.o("payslipAmountDetailedAdapter");
                     throw null;
                  }
                  recyclerAdapter.a.b();
                  fragment.bindDetails(details);
                  fragment.configureApplyApproveButton(slipId);
                  return;
               }
               if (ordinal != 3) {
                  return;
               }
            }
            loadingManager.e();
            return;
         }
         case 2: {
            y_2 loadingManager = this.loadingManager;
            AddProductFragment fragment = (AddProductFragment) owner;
            String slipId = this.slipId;
            Resource resource = (Resource) value;
            u.d_2.h(loadingManager, "$loadingManager");
            u.d_2.h(fragment, "this$0");
            // Ordinals other than 0 and 1 are ignored here, and ordinal 3 is not given the
            // treatment it gets in kinds 0 and 1.
            int ordinal = resource.status.ordinal();
            String message;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  return;
               }
               List products = (List) resource.data;
               // When the data is null, this returns without calling e().
               if (products == null) {
                  return;
               }
               // A second call starts only after the product list has arrived. loadingManager
               // passes to StateObserver, so e() is not called here on success.
               RepositoryAdapter viewModel = fragment.getViewModel();
               SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(fragment.c0());
               preferences.edit();
               String accessToken = preferences.getString("access_token", null);
               u.d_2.f(accessToken);
               Objects.requireNonNull(viewModel);
               InventoryProductsCall call = new InventoryProductsCall(viewModel, "Bearer", accessToken, null);
               androidx.lifecycle.h_2.a(new i6.d_2<>(call), null, 0L, 3)
                       .d(fragment.C(), new StateObserver(loadingManager, fragment, products, slipId));
               // For example, "getInventoryProducts: 12 " with a trailing space.
               message = "getInventoryProducts: " + products.size() + " ";
            } else {
               loadingManager.e();
               message = "loadData: Failed";
            }
            Log.d("TAG", message);
            return;
         }
      }
   }

   /**
    * kind must be 0 or 1 here; any other value makes a() do nothing.
    */
   public LoadStateObserver(y_2 loadingManager, PayslipDetailFragment fragment, String slipId, int kind) {
      this.kind = kind;
      this.loadingManager = loadingManager;
      owner = fragment;
      this.slipId = slipId;
   }

   /**
    * slipId is passed on to StateObserver and is not checked for null in this class.
    */
   public LoadStateObserver(y_2 loadingManager, AddProductFragment fragment, String slipId) {
      kind = 2;
      this.loadingManager = loadingManager;
      owner = fragment;
      this.slipId = slipId;
   }
}
