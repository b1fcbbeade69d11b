/*
 * Reacts to each Resource emitted by an apply or approve payroll request by closing the
 * LoadingDialog and reporting the outcome through the fragment's showAlert. Kind only picks the
 * wording: 0 gives apply messages, and any other value takes the default branch with approve
 * messages. Both branches treat the status ordinals the same way.
 */
package app.payslip;

import androidx.appcompat.widget.LoadingDialog;
import androidx.lifecycle.Observer;

import com.draroria.smartadminapp.data.model.GenericResponse;

import app.ui.base.Resource;
import kotlin.jvm.internal.Intrinsics;

/** Shows the result of applying (kind 0) or approving (kind 1) a payslip. */
public final class ApprovalResultObserver implements Observer {
   /**
    * Kind 0 selects apply wording; every other value falls to the default branch with approve
    * wording.
    */
   public final int kind;
   public final LoadingDialog loadingManager;
   public final PayslipDetailFragment owner;

   @Override
   public final void onChanged(Object value) {
      switch (kind) {
         case 0: {
            LoadingDialog loadingManager = this.loadingManager;
            PayslipDetailFragment fragment = owner;
            Resource resource = (Resource) value;
            Intrinsics.checkNotNullParameter(loadingManager, "$loadingManager");
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Ordinal 0 alerts failure and then dismisses, 1 dismisses and inspects the response,
            // 3 only dismisses, and any other ordinal leaves the dialog showing.
            int ordinal = resource.status.ordinal();
            if (ordinal != 0) {
               if (ordinal == 1) {
                  loadingManager.dismiss();
                  GenericResponse response = (GenericResponse) resource.data;
                  // Null data shows no alert; a status other than "true" shows the failure.
                  if (response == null) {
                     return;
                  }
                  // Only the exact string "true" counts as success; a null status or any other
                  // text shows the failure alert.
                  if (!Intrinsics.areEqual(response.getStatus(), "true")) {
                     fragment.showAlert("Failed to apply");
                     return;
                  }
                  fragment.showAlert("Successfully Applied");
                  return;
               }
               if (ordinal != 3) {
                  return;
               }
            } else {
               // Shows the failure alert, then falls through to dismiss().
               fragment.showAlert("Failed to apply");
            }
            loadingManager.dismiss();
            return;
         }
         default: {
            LoadingDialog loadingManager = this.loadingManager;
            PayslipDetailFragment fragment = owner;
            Resource resource = (Resource) value;
            Intrinsics.checkNotNullParameter(loadingManager, "$loadingManager");
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            int ordinal = resource.status.ordinal();
            if (ordinal != 0) {
               if (ordinal == 1) {
                  loadingManager.dismiss();
                  GenericResponse response = (GenericResponse) resource.data;
                  if (response == null) {
                     return;
                  }
                  // The test is inverted from the apply branch, but the rule is the same: only
                  // "true" gives the success alert.
                  if (Intrinsics.areEqual(response.getStatus(), "true")) {
                     fragment.showAlert("Successfully Approved");
                     return;
                  }
                  fragment.showAlert("Failed to approve");
                  return;
               }
               // Ordinals other than 0, 1 and 3 return without calling dismiss().
               if (ordinal != 3) {
                  return;
               }
            } else {
               fragment.showAlert("Failed to approve");
            }
            loadingManager.dismiss();
            return;
         }
      }
   }

   /**
    * The dialog is expected to be showing already; this observer only ever dismisses it.
    */
   public ApprovalResultObserver(LoadingDialog loadingManager, PayslipDetailFragment owner, int kind) {
      this.kind = kind;
      this.loadingManager = loadingManager;
      this.owner = owner;
   }
}
